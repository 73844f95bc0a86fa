/*
 * Stand-in for the expansion downloader library's service. Before downloading it checks the
 * app's licence with Google Play's licensing server, which is not rebuilt: its stand-in always
 * refuses, so nothing is ever downloaded and a download is always required. Clients talk to it by
 * Messenger: they connect (MSG_REQUEST_CLIENT_UPDATE with their Messenger as replyTo) and are told
 * of each state; a pause request pauses, and a continue request checks the licence again.
 */
package com.google.android.vending.expansion.downloader.impl;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public abstract class DownloaderService extends Service {
    public static final int NO_DOWNLOAD_REQUIRED = 0;
    public static final int LVL_CHECK_REQUIRED = 1;

    public static final int STATE_IDLE = 1;
    public static final int STATE_CONNECTING = 3;
    public static final int STATE_DOWNLOADING = 4;
    public static final int STATE_COMPLETED = 5;
    public static final int STATE_PAUSED_BY_REQUEST = 7;
    public static final int STATE_FAILED_UNLICENSED = 15;

    /** From a client: connect, with the client's Messenger as replyTo. */
    public static final int MSG_REQUEST_CLIENT_UPDATE = 1;
    public static final int MSG_REQUEST_PAUSE_DOWNLOAD = 2;
    public static final int MSG_REQUEST_CONTINUE_DOWNLOAD = 3;
    /** To a client: the state, in arg1. */
    public static final int MSG_ONDOWNLOADSTATE_CHANGED = 10;
    /** To a client: a DownloadProgressInfo, in the data under EXTRA_PROGRESS. */
    public static final int MSG_ONDOWNLOADPROGRESS = 11;
    public static final String EXTRA_PROGRESS = "progress";
    /** The activity to open from the download's notification. */
    public static final String EXTRA_PENDING_INTENT = "EPI";

    private int state = STATE_IDLE;
    private Messenger client;
    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case MSG_REQUEST_CLIENT_UPDATE:
                    client = message.replyTo;
                    setState(state);
                    break;
                case MSG_REQUEST_PAUSE_DOWNLOAD:
                    setState(STATE_PAUSED_BY_REQUEST);
                    break;
                case MSG_REQUEST_CONTINUE_DOWNLOAD:
                    download();
                    break;
                default:
                    super.handleMessage(message);
            }
        }
    });

    /** The app's licence key, base64. */
    public abstract String getPublicKey();

    /** The salt of the licence check's cache. */
    public abstract byte[] getSALT();

    /** The receiver the retry alarm is sent to. */
    public abstract String getAlarmReceiverClassName();

    /**
     * Starts the service unless the expansion files are all downloaded; this service never
     * completes a download, so it is always started.
     *
     * @return LVL_CHECK_REQUIRED
     */
    public static int startDownloadServiceIfRequired(Context context, PendingIntent notificationClient, Class<?> serviceClass)
            throws PackageManager.NameNotFoundException {
        context.startService(new Intent(context, serviceClass).putExtra(EXTRA_PENDING_INTENT, notificationClient));
        return LVL_CHECK_REQUIRED;
    }

    /** The same, from an alarm whose intent carries the notification's activity. */
    public static int startDownloadServiceIfRequired(Context context, Intent intent, Class<?> serviceClass)
            throws PackageManager.NameNotFoundException {
        return startDownloadServiceIfRequired(context, (PendingIntent) intent.getParcelableExtra(EXTRA_PENDING_INTENT), serviceClass);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        download();
        return START_NOT_STICKY;
    }

    /** Downloads once the licence is checked. */
    private void download() {
        setState(STATE_CONNECTING);
        setState(isLicensed(getPublicKey(), getSALT()) ? STATE_DOWNLOADING : STATE_FAILED_UNLICENSED);
    }

    /** Google Play's licensing server, not rebuilt: it always refuses. */
    private static boolean isLicensed(String publicKey, byte[] salt) {
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    private void setState(int newState) {
        state = newState;
        if (client != null) {
            try {
                client.send(Message.obtain(null, MSG_ONDOWNLOADSTATE_CHANGED, newState, 0));
            } catch (RemoteException e) {
                client = null;
            }
        }
    }
}
