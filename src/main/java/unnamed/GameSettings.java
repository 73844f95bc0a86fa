package unnamed;

import android.content.SharedPreferences;

import com.brivotec.videogamesquiz.core.Constants;

import java.util.ArrayList;

/**
 * The player's settings and progress kept in the shared preferences: the coins, the current level
 * and game, the total score, the hints bought for each game, and the flags the screens read
 * ("f"/"g" done shares, "i" to "s" completed levels, "t" perfect answers, "u" hints bought, "aa"
 * the screenshot height). Listeners are told of every change of the coins.
 */
public final class GameSettings {
    public SharedPreferences sharedPreferences;
    /** One editor shared by every writer. */
    public SharedPreferences.Editor editor;
    public SignatureHelper managerInAppPurchases;
    public String packageName;
    /** Told of every change of the coins. */
    public ArrayList<DownloadStateListener> coinListeners;
    /** Key of the level whose unlocking has not been announced yet (-1 when none). */
    public final String unlockedLevelNoticeKey = "level_unlocked_notice";
    /** Key of the path of the screenshot the player asks a friend about. */
    public final String screenshotPathKey = "current_text";

    private static final String COINS_KEY = "coins";
    private static final String PROMPT_SHOWN_KEY = "sign_in_prompt_shown";
    private static final String SHARE_COMMENT_KEY = "name";

    public int getCoins() {
        // A player who never set the coins starts with Constants.defaultCoins.
        return sharedPreferences.getInt(COINS_KEY, Constants.defaultCoins);
    }

    public void setCoins(int coins) {
        editor.putInt(COINS_KEY, coins);
        editor.apply();
        // Iterates over a copy, so a listener may remove itself while being told without a
        // ConcurrentModificationException.
        for (DownloadStateListener listener : new ArrayList<>(coinListeners)) {
            listener.onCoinsChanged(coins);
        }
    }

    /** The current level, from 0. */
    public int getCurrentLevel() {
        return sharedPreferences.getInt("b", 0);
    }

    /** The position of the current game in its level, from 0. */
    public int getCurrentGame() {
        return sharedPreferences.getInt("c", 0);
    }

    /** The total score. */
    public int getScore() {
        return sharedPreferences.getInt("h", 0);
    }

    /** Stores the level (from 1) whose unlocking is to be announced, or -1 for none. */
    public void setUnlockedLevelNotice(int level) {
        editor.putInt(unlockedLevelNoticeKey, level);
        editor.apply();
    }

    /**
     * Listeners are kept until removed, so each screen that adds one must also remove it.
     */
    public void addListener(DownloadStateListener listener) {
        coinListeners.add(listener);
    }

    public void removeListener(DownloadStateListener listener) {
        coinListeners.remove(listener);
    }

    /** Whether hint n (1 to 3), or the solution (4), was bought for the current game. */
    public boolean isHintBought(int n) {
        return sharedPreferences.getBoolean(hintKey(n), false);
    }

    /** Records that hint n (1 to 3), or the solution (4), was bought for the current game. */
    public void markHintBought(int n) {
        editor.putBoolean(hintKey(n), true);
        editor.apply();
    }

    private String hintKey(int n) {
        // The key uses the level and game current at the time of the call. For example, level 2,
        // game 5, hint 3 gives "hint_2_5_3". The current game must be set before hints are read or
        // marked.
        return "hint_" + getCurrentLevel() + "_" + getCurrentGame() + "_" + n;
    }

    /** Whether the sign-in prompt has been shown once. */
    public boolean isPromptShown() {
        return sharedPreferences.getBoolean(PROMPT_SHOWN_KEY, false);
    }

    public void markPromptShown() {
        editor.putBoolean(PROMPT_SHOWN_KEY, true);
        editor.apply();
    }

    /** The hash of the signature stored for a bought product, 0 when none. */
    public int getStoredHash(String sku) {
        // Products are kept under "hash_" plus their SKU, so they share one key space.
        return sharedPreferences.getInt("hash_" + sku, 0);
    }

    public void setStoredHash(String sku, int hash) {
        editor.putInt("hash_" + sku, hash);
        editor.apply();
    }

    /** The comment the player typed for a pending share. */
    public String getShareComment() {
        // Without a stored comment, this gives an empty string rather than null.
        return sharedPreferences.getString(SHARE_COMMENT_KEY, "");
    }

    public void setShareComment(String comment) {
        editor.putString(SHARE_COMMENT_KEY, comment);
        editor.apply();
    }
}
