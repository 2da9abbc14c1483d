/*
 * Supplies the app-specific values the library's DownloaderService asks for: the licensing public
 * key, the salt, and the alarm receiver's class name, which links this service to
 * SimpleAlarmReceiver.
 */
package com.quatelio.expansion.downloader;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class SimpleDownloaderService  extends DownloaderService
{
	// You must use the public key belonging to your publisher account
	public static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
	// You should also modify this salt
	public static final byte[] SALT = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
	        20 };

	@Override
	public String getPublicKey()
	{
		return BASE64_PUBLIC_KEY;
	}

	@Override
	public byte[] getSALT()
	{
		return SALT;
	}

	@Override
	public String getAlarmReceiverClassName()
	{
		// The name is returned as a fully qualified class name string, as the base method's return
		// type requires.
		return SimpleAlarmReceiver.class.getName();
	}
}
