/*
 * Restarts the expansion file download when an alarm broadcast arrives: the received intent is
 * passed to the library, which decides whether SimpleDownloaderService needs starting.
 */
package com.quatelio.expansion.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;

public class SimpleAlarmReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		try
		{
			DownloaderClientMarshaller.startDownloadServiceIfRequired(context, intent, SimpleDownloaderService.class);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			// A missing package entry is only logged, so the broadcast finishes without starting
			// the service.
			e.printStackTrace();
		}
	}

}
