/*
 * Holds one shared set of app managers, created eagerly when the enum constant loads, and wires
 * them together in initialize. initialize fills the settings with preferences, an editor and the
 * package name, sets up purchases and ads, and gives the database the settings, the progress and
 * asset databases, the OBB manager, a stage count and the title mode. It then cross-links the
 * Twitter and awards managers. The getters hand out those same instances, so every caller shares
 * their state. The downloader's key and salt are stored separately through setPublicKeyAndSalt.
 */
package com.brivotec.videogamesquiz.core.managers;

import android.content.Context;
import android.preference.PreferenceManager;

import com.brivotec.videogamesquiz.core.db.ManagerDatabase;
import com.brivotec.videogamesquiz.core.db.ManagerDatabase$TITLE_MANAGEMENT_TYPE;

import java.util.ArrayList;

import unnamed.AssetDatabaseHelper;
import unnamed.AwardsManager;
import unnamed.ChartboostManager;
import unnamed.ExpansionPackManager;
import unnamed.FacebookShareManager;
import unnamed.GameSettings;
import unnamed.ObbManager;
import unnamed.QuizDatabaseHelper;
import unnamed.SignatureHelper;
import unnamed.TwitterShareManager;

public enum ManagerManagers$SINGLETON
{
    INSTANCE;


    /**
     * Must run before the managers are used; calling it again replaces the settings' coin listener
     * list, dropping listeners added earlier.
     */
    public final void initialize(Context context, Class mainActivityClass, String publicKey, final ManagerDatabase$TITLE_MANAGEMENT_TYPE titleManagementType, final int mainVersion)
    {
        mManagerSettings.managerInAppPurchases = mManagerInAppPurchases;
        mManagerSettings.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // One editor is created from the preferences and kept on the settings for later writes.
        mManagerSettings.editor = mManagerSettings.sharedPreferences.edit();
        mManagerSettings.packageName = context.getPackageName();
        mManagerSettings.coinListeners = new ArrayList<>();
        // The publicKey argument goes only to the purchase helper; getPublicKey does not return
        // it.
        mManagerInAppPurchases.setUp(context, publicKey);
        mManagerChartBoost.init();
        mManagerDatabase.settings = mManagerSettings;
        mManagerDatabase.progressDatabase = QuizDatabaseHelper.getInstance(context);
        mManagerDatabase.gamesDatabase = AssetDatabaseHelper.openDatabase(context);
        // The OBB manager is a static instance made once, so a later call keeps the first
        // mainVersion.
        if (ObbManager.instance == null)
        {
            ObbManager.instance = new ObbManager(context, mainVersion);
        }
        mManagerDatabase.obbManager = ObbManager.instance;
        mManagerDatabase.stageCount = 10;
        mManagerDatabase.titleManagementType = titleManagementType;

        mManagerExpansionPack.setup(context);

        mManagerTwitter.managerSettings = mManagerSettings;
        mManagerTwitter.managerAwards = mManagerAwards;
        mManagerAwards.managerSettings = mManagerSettings;
        mManagerAwards.database = mManagerDatabase;

        FacebookShareManager.init();
        mActivityMainClass = mainActivityClass;
    }


    /**
     * Each is created once with the enum constant; initialize only configures them.
     */
    private AwardsManager mManagerAwards = new AwardsManager();
    private GameSettings mManagerSettings = new GameSettings();
    private SignatureHelper mManagerInAppPurchases = new SignatureHelper();
    private ChartboostManager mManagerChartBoost = new ChartboostManager();
    private ManagerSound mManagerSound = new ManagerSound();
    private ManagerDatabase mManagerDatabase = new ManagerDatabase();
    private ExpansionPackManager mManagerExpansionPack = new ExpansionPackManager();
    private TwitterShareManager mManagerTwitter = new TwitterShareManager();
    private FacebookShareManager mManagerFacebook = new FacebookShareManager();
    private Class mActivityMainClass;


    /**
     * Null until setPublicKeyAndSalt runs; initialize does not set it.
     */
    public final String getPublicKey()
    {
        return mPublicKey;
    }


    public final byte[] getSalt()
    {
        return mSalt;
    }


    /**
     * Stores both values as given, without copying the byte array.
     */
    public final void setPublicKeyAndSalt(String publicKey, byte[] bytes)
    {
        mPublicKey = publicKey;
        mSalt = bytes;
    }


    private String mPublicKey;
    private byte[] mSalt;


    public final SignatureHelper getManagerInAppPurchases()
    {
        return mManagerInAppPurchases;
    }


    public final GameSettings getManagerSettings()
    {
        return mManagerSettings;
    }


    public final ManagerDatabase getManagerDatabase()
    {
        return mManagerDatabase;
    }


    public final AwardsManager getManagerAwards()
    {
        return mManagerAwards;
    }


    public final ExpansionPackManager getManagerExpansionPack()
    {
        return mManagerExpansionPack;
    }


    public final ManagerSound getManagerSound()
    {
        return mManagerSound;
    }


    public final ChartboostManager getManagerChartBoost()
    {
        return mManagerChartBoost;
    }


    public final FacebookShareManager getManagerFacebook()
    {
        return mManagerFacebook;
    }


    public final TwitterShareManager getManagerTwitter()
    {
        return mManagerTwitter;
    }


    /**
     * Null until initialize records the main activity class.
     */
    public final Class getActivityMainClass()
    {
        return mActivityMainClass;
    }
}
