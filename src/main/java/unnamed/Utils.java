package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.io.File;

/**
 * Network state, links and sharing.
 */
public final class Utils {
    private Utils() {
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no network, and that case reads as
        // offline.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Opens the address in the browser. */
    public static void openUrl(Context context, String url) {
        // Throws ActivityNotFoundException when no app handles the address; callers must expect
        // it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Hands a text, and the picture at imagePath when given, to the apps that share, for a result.
     */
    static void share(Activity activity, String text, String imagePath, int requestCode) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, text);
        if (imagePath != null) {
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        } else {
            share.setType("text/plain");
        }
        // A null chooser title leaves the system default.
        activity.startActivityForResult(Intent.createChooser(share, null), requestCode);
    }
}
