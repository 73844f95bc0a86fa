/*
 * Restarts the expansion-file download when an alarm broadcast arrives.
 */
package com.brivotec.videogamesquiz.core.expansionpack;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class VideoGamesQuizAlarmReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		try
		{
			// The library starts VideoGamesQuizDownloaderService only when it finds the download
			// still required.
			DownloaderService.startDownloadServiceIfRequired(context, intent, VideoGamesQuizDownloaderService.class);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			// A failed package lookup is only logged, and the broadcast ends quietly.
			e.printStackTrace();
		}
	}
}
