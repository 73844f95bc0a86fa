package com.brivotec.videogamesquiz.core.managers;

import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

public final class ManagerSound
{
	public final void playSound(ManagerSound$Sound sound)
	{
		// The two volume strings below are built but never used; playback always uses full
		// relative volume.
		float streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		String volumeMessage = "streamVolume:" + streamVolume;
		String relativeVolumeMessage = "result streamVolume:" + (streamVolume / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		// Looks up the pool ID by the enum ordinal, so soundIds must be filled with the same
		// ordinals.
		soundPool.play(soundIds.get(sound.ordinal()), 1f, 1f, 1, 0, 1f);
	}

	public SoundPool soundPool;
	public SparseIntArray soundIds;
	AudioManager audioManager;
}
