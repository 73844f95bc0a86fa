/*
 * Holds one level's progress, as built by ManagerDatabase.loadLevelInformation: the screens
 * solved, the total screens and the unlock flag.
 */
package com.brivotec.videogamesquiz.core.datastructures;

import java.io.Serializable;

public class LevelInformation implements Serializable {

    /**
     * Kept fixed, so the serialized form's version does not change with unrelated edits to the
     * class.
     */
    private static final long serialVersionUID = -4927565127720593197L;

    private int mLevel;
    private int mNumberOfScreensSolved;
    private boolean mLevelUnlocked;
    private int mNumberOfScreensInTotal;
    
    public final int getSolvedScreens() {
        return mNumberOfScreensSolved;
    }
    
    public final int getTotalScreens() {
        return mNumberOfScreensInTotal;
    }
    
    public final boolean isLevelUnlocked() {
        return mLevelUnlocked;
    }
    
    public LevelInformation(int pLevel, int pNumberOfScreensSolved, boolean pLevelUnlocked, int pNumberOfScreensInTotal) {
	mLevel = pLevel;
	mNumberOfScreensSolved = pNumberOfScreensSolved;
	mLevelUnlocked = pLevelUnlocked;
	mNumberOfScreensInTotal = pNumberOfScreensInTotal;
    }
}
