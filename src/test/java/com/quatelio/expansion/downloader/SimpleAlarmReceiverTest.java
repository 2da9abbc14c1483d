package com.quatelio.expansion.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class SimpleAlarmReceiverTest
{
	@Test
	public void alarmStartsTheDownloadUnlessThisVersionsMainFileIsInPlace() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		Intent alarm = new Intent().setClassName(app, SimpleAlarmReceiver.class.getName()).putExtra("extra", 7);

		// A package the PackageManager does not know: nothing is started, nothing is thrown.
		new SimpleAlarmReceiver().onReceive(new ContextWrapper(app)
		{
			@Override
			public String getPackageName()
			{
				return "com.quatelio.unknown";
			}
		}, alarm);
		assertNull(shadowOf(app).getNextStartedService());

		// No expansion file: the service is started with the alarm's extras.
		app.sendBroadcast(alarm);
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(SimpleDownloaderService.class.getName(), started.getComponent().getClassName());
		assertEquals(7, started.getIntExtra("extra", 0));

		// This version's main file in place: nothing is started.
		File obbDir = new File(Environment.getExternalStorageDirectory(), "Android/obb/com.quatelio.FILSeason1");
		obbDir.mkdirs();
		new File(obbDir, "main.1.com.quatelio.FILSeason1.obb").createNewFile();
		app.sendBroadcast(alarm);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(app).getNextStartedService());
	}
}
