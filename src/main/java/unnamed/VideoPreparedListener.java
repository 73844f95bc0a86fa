/*
 * Used as the video's prepared callback: it hides the blank cover with GONE, then starts the video
 * view, and ignores the player it is passed.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.brivotec.quiz.movies.ui.ActivityVideo;

/**
 * Shows and plays the intro clip once it is ready.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
	final ActivityVideo activity;

	public VideoPreparedListener(ActivityVideo pActivity) {
		super();
		activity = pActivity;
	}

	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		ActivityVideo.getBlankView(activity).setVisibility(View.GONE);
		ActivityVideo.getVideoView(activity).start();
	}
}
