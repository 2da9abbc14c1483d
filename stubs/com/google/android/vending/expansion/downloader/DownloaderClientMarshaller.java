/*
 * Stand-in for the Play expansion downloader library's DownloaderClientMarshaller, which no
 * registry this project reaches serves. It holds only the call SimpleAlarmReceiver makes: the
 * download service is started unless this version's main expansion file is already in place.
 */
package com.google.android.vending.expansion.downloader;

import java.io.File;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Environment;

public class DownloaderClientMarshaller
{
	public static void startDownloadServiceIfRequired(Context context, Intent notificationClient,
	        Class<?> serviceClass) throws NameNotFoundException
	{
		String packageName = context.getPackageName();
		int versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		File obbDir = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + packageName);
		if (new File(obbDir, "main." + versionCode + "." + packageName + ".obb").exists())
			return;
		Intent service = new Intent(context, serviceClass);
		service.putExtras(notificationClient);
		context.startService(service);
	}
}
