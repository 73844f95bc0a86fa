/*
 * Sets up a title-less screen that plays one video bundled in this package's resources. onCreate
 * inflates the layout, attaches error, completion and prepared listeners that each receive this
 * activity, and points the VideoView at a resource URI. Those listener classes reach the private
 * video and blank views through the two static getters at the end. onPause and onResume pair
 * PopUtils.hideWindow and PopUtils.showWindow around each visible period.
 */
package com.brivotec.quiz.movies.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.VideoView;

import com.muzhiwan.embed.sdk.PopUtils;
import com.muzhiwan.embed.utils.SDKUtils;
import com.brivotec.quiz.movies.R;

import java.io.File;
import java.lang.reflect.Method;

import unnamed.VideoCompletionListener;
import unnamed.VideoErrorListener;
import unnamed.VideoPreparedListener;

public class ActivityVideo extends Activity {
	private VideoView videoView;
	private View blankView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PopUtils.xiaozemaliya(ActivityVideo.this);
		SDKUtils.setUnCaughtHandler(ActivityVideo.this);
		// requestWindowFeature has to run before setContentView, because the framework throws if a
		// window feature is requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_video);
		// Makes the hardware volume keys change the media stream while this screen is in front.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		videoView = (VideoView) findViewById(R.id.video);
		blankView = findViewById(R.id.blankView);

		// Set listener for when there is a video error
		videoView.setOnErrorListener(new VideoErrorListener(this));

		videoView.setOnCompletionListener(new VideoCompletionListener(this));

		videoView.setOnPreparedListener(new VideoPreparedListener(this));

		videoView.requestFocus();
		videoView.stopPlayback();
		Uri video = Uri.parse("android.resource://" + getPackageName() + File.separator + "2131034124");
		videoView.setVideoURI(video);

	}

	@Override
	public Resources getResources() {
		Resources r;
		// getBaseContext is looked up and invoked by reflection. If that fails for any reason, the
		// stack trace is printed and the resources inherited from the superclass are returned
		// instead.
		try {
			Method method = getClass().getMethod("getBaseContext");
			Context context = (Context) method.invoke(this);
			r = context.getResources();
		} catch (Exception e) {
			e.printStackTrace();
			r = super.getResources();
		}
		return r;
	}

	@Override
	protected void onPause() {
		super.onPause();
		PopUtils.hideWindow(ActivityVideo.this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		PopUtils.showWindow(ActivityVideo.this);
	}

	public static VideoView getVideoView(ActivityVideo avideo) {
		return avideo.videoView;
	}

	public static View getBlankView(ActivityVideo avideo) {
		return avideo.blankView;
	}
}
