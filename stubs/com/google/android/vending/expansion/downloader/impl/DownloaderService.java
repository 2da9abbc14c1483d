/*
 * Stand-in for the Play expansion downloader library's DownloaderService, which no registry this
 * project reaches serves. Without a network the download pauses and an alarm is set for the
 * receiver that getAlarmReceiverClassName() names; with one, Google Play's licensing server is
 * asked for the expansion files, and that server's stand-in below always refuses.
 */
package com.google.android.vending.expansion.downloader.impl;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public abstract class DownloaderService extends IntentService
{
	private static final String TAG = "DownloaderService";
	private static final long RETRY_DELAY_MILLIS = 60 * 1000;

	public DownloaderService()
	{
		super("DownloaderService");
	}

	public abstract String getPublicKey();

	public abstract byte[] getSALT();

	public abstract String getAlarmReceiverClassName();

	@Override
	protected void onHandleIntent(Intent intent)
	{
		NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))
		        .getActiveNetworkInfo();
		if (network == null || !network.isConnected())
		{
			Log.i(TAG, "Download paused: no network");
			Intent alarm = new Intent().setClassName(getPackageName(), getAlarmReceiverClassName());
			PendingIntent operation = PendingIntent.getBroadcast(this, 0, alarm, PendingIntent.FLAG_IMMUTABLE);
			((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
			        System.currentTimeMillis() + RETRY_DELAY_MILLIS, operation);
			return;
		}
		if (!isLicensed(getPublicKey(), getSALT()))
			Log.w(TAG, "Download failed: unlicensed");
	}

	// Stand-in for Google Play's licensing server, which can't be had here: it always refuses.
	private static boolean isLicensed(String publicKey, byte[] salt)
	{
		return false;
	}
}
