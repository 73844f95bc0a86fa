/*
 * When the media player finishes, starts the main activity class that the managers singleton
 * reports. It then finishes the video activity, so going back does not return to the clip.
 */
package unnamed;

import android.content.Intent;
import android.media.MediaPlayer;

import com.brivotec.quiz.movies.ui.ActivityVideo;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;

/**
 * Opens the main menu once the intro clip has ended.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
	final ActivityVideo activity;

	public VideoCompletionListener(ActivityVideo pActivity) {
		super();
		activity = pActivity;
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		activity.startActivity(new Intent(activity, ManagerManagers$SINGLETON.INSTANCE.getActivityMainClass()));
		activity.finish();
	}
}
