/*
 * Sets up the app-wide manager singleton when the process starts, then fills in the sound,
 * database and awards managers it returns. Billing and expansion pack settings go in through
 * initialize and setPublicKeyAndSalt. Every ManagerSound$Sound is loaded into a SoundPool. The
 * award id arrays are sized from the database's stage count and total game count, as read at this
 * point.
 */
package com.brivotec.quiz.movies;

import android.app.Application;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.brivotec.quiz.movies.ui.ActivityMain;
import com.brivotec.videogamesquiz.core.db.ManagerDatabase;
import com.brivotec.videogamesquiz.core.db.ManagerDatabase$TITLE_MANAGEMENT_TYPE;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;
import com.brivotec.videogamesquiz.core.managers.ManagerSound;
import com.brivotec.videogamesquiz.core.managers.ManagerSound$Sound;

import java.util.Locale;

import unnamed.AwardsManager;
import unnamed.BillingKey;
import unnamed.ExpansionPackConfig;

/**
 * Wires the managers once for the process: the settings, databases, billing, expansion pack,
 * sounds, bitmap sizes and awards.
 */
public class MoviesQuizApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ManagerManagers$SINGLETON managers = ManagerManagers$SINGLETON.INSTANCE;
        String publicKey = new BillingKey().publicKey;
        managers.initialize(this, ActivityMain.class, publicKey, ManagerDatabase$TITLE_MANAGEMENT_TYPE.MOVIES_QUIZ, ExpansionPackConfig.DATA);
        managers.setPublicKeyAndSalt(publicKey, ExpansionPackConfig.SALT);
        managers.getManagerExpansionPack().setExpansionFileSize(ExpansionPackConfig.SIZE);

        // One sound per ManagerSound$Sound, found by its name.
        ManagerSound sound = managers.getManagerSound();
        sound.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        sound.soundIds = new SparseIntArray();
        for (ManagerSound$Sound effect : ManagerSound$Sound.values()) {
            int raw = getResources().getIdentifier(effect.name().toLowerCase(Locale.ROOT), "raw", getPackageName());
            // The sample id that load returns is stored under the constant's ordinal.
            sound.soundIds.put(effect.ordinal(), sound.soundPool.load(this, raw, 1));
        }

        // The screenshot height and the thumbnail size.
        ManagerDatabase database = managers.getManagerDatabase();
        database.screenshotHeight = getResources().getDimensionPixelSize(R.dimen.game_screenshot_height);
        database.thumbnailWidth = getResources().getDimensionPixelSize(R.dimen.level_thumbnail_width);
        database.thumbnailHeight = getResources().getDimensionPixelSize(R.dimen.level_thumbnail_height);

        // Awards by level completed (1 to 10, 13 for all), by level unlocked (2 to 10), by number
        // of perfect answers and by number of hints bought (each up to what the games allow).
        AwardsManager awards = managers.getManagerAwards();
        awards.leaderboardId = getString(R.string.leaderboard_global_scores);
        // Fourteen slots so that index 13, the all-levels award, fits; slot 0 stays null.
        awards.levelAwards = new String[14];
        // One slot per stage plus slot 0, so level numbers 1 to stageCount index it directly.
        awards.unlockAwards = new String[database.stageCount + 1];
        for (int level = 1; level <= database.stageCount; level++) {
            awards.levelAwards[level] = getString(R.string.achievement_level_completed, level);
            awards.unlockAwards[level] = getString(R.string.achievement_level_unlocked, level);
        }
        awards.levelAwards[13] = getString(R.string.achievement_all_levels_completed);
        int games = 0;
        // countGamesInLevel counts levels from 0, so this loop runs from 0 to stageCount - 1.
        for (int level = 0; level < database.stageCount; level++) {
            games += database.countGamesInLevel(level);
        }
        // At least 11 slots, so index 10 fits even with few games; 150 games give 151 slots.
        awards.perfectAwards = new String[Math.max(games, 10) + 1];
        awards.perfectAwards[1] = getString(R.string.achievement_first_perfect);
        awards.perfectAwards[10] = getString(R.string.achievement_ten_perfects);
        // Three slots per game, for hints 1 to 3; 150 games give 451 slots.
        awards.hintAwards = new String[Math.max(games * 3, 10) + 1];
        awards.hintAwards[1] = getString(R.string.achievement_first_hint);
        awards.hintAwards[10] = getString(R.string.achievement_ten_hints);
    }
}
