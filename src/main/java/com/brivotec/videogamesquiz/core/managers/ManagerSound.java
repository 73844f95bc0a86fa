package com.brivotec.videogamesquiz.core.managers;

import android.media.SoundPool;
import android.util.SparseIntArray;

public final class ManagerSound
{
	public final void playSound(ManagerSound$Sound sound)
	{
		// Playback always uses full relative volume.
		// Looks up the pool ID by the enum ordinal, so soundIds must be filled with the same
		// ordinals.
		soundPool.play(soundIds.get(sound.ordinal()), 1f, 1f, 1, 0, 1f);
	}

	public SoundPool soundPool;
	public SparseIntArray soundIds;
}
