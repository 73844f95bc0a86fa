/*
 * Expansion-file download service that gives the library the key and salt held by
 * ManagerManagers$SINGLETON and names its own alarm receiver.
 */
package com.brivotec.videogamesquiz.core.expansionpack;

import android.app.Service;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;

public class VideoGamesQuizDownloaderService extends DownloaderService
{
	@Override
	public void onCreate()
	{
		super.onCreate();

		// Set after super.onCreate and cleared in onDestroy, so INJECT_SERVICE is non-null only
		// while the service lives.
		INJECT_SERVICE = this;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		INJECT_SERVICE = null;
	}

	@Override
	public final String getPublicKey()
	{
		return ManagerManagers$SINGLETON.INSTANCE.getPublicKey();
	}

	@Override
	public final byte[] getSALT()
	{
		return ManagerManagers$SINGLETON.INSTANCE.getSalt();
	}

	@Override
	public final String getAlarmReceiverClassName()
	{
		return VideoGamesQuizAlarmReceiver.class.getName();
	}

	public static Service INJECT_SERVICE;
}
