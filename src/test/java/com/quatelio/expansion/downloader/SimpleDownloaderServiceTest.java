package com.quatelio.expansion.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class SimpleDownloaderServiceTest
{
	@Test
	public void withoutNetworkAnAlarmRestartsTheDownloadThroughTheReceiver() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		Intent start = new Intent(app, SimpleDownloaderService.class);
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

		// With a network the licensing server's stand-in refuses: no alarm, no download.
		Robolectric.buildIntentService(SimpleDownloaderService.class, start).create().handleIntent();
		assertNull(alarms.getNextScheduledAlarm());

		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Robolectric.buildIntentService(SimpleDownloaderService.class, start).create().handleIntent();
		ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());

		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(SimpleDownloaderService.class.getName(),
		        shadowOf(app).getNextStartedService().getComponent().getClassName());
	}
}
