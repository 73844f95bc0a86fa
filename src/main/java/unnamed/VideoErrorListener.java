package unnamed;

import android.media.MediaPlayer;

import com.brivotec.quiz.movies.ui.ActivityVideo;

/**
 * A clip that cannot be played is skipped: the main menu opens as if it had ended.
 */
public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
	final ActivityVideo activity;

	public VideoErrorListener(ActivityVideo pActivity) {
		super();
		activity = pActivity;
	}

	@Override
	public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
		new VideoCompletionListener(activity).onCompletion(mediaPlayer);
		// true marks the error handled, so MediaPlayer does not also call the completion listener.
		return true;
	}
}
