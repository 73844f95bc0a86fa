/*
 * Stand-in for Play Services' GameEntity: a Play Games game, in the project's GameEntityCreator
 * layout (fields 1 to 17, version 1000).
 */
package com.google.android.gms.games;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * There is no equals, hashCode or toString here, so two games with the same fields are unequal.
 * Play Services' GameEntity compares games field by field.
 */
public class GameEntity extends GamesParcel implements Parcelable {
    public static final Parcelable.Creator<GameEntity> CREATOR = new unnamed.SafeGameEntityCreator();

    private final int versionCode;
    private final String applicationId;
    private final String displayName;
    private final String primaryCategory;
    private final String secondaryCategory;
    private final String description;
    private final String developerName;
    private final Uri iconImageUri;
    private final Uri hiResImageUri;
    private final Uri featuredImageUri;
    private final boolean playEnabled;
    private final boolean installed;
    private final String packageName;
    private final int gameplayAclStatus;
    private final int achievementCount;
    private final int leaderboardCount;
    private final boolean realTimeMultiplayer;
    private final boolean turnBasedMultiplayer;

    public GameEntity(
            int versionCode, String applicationId, String displayName, String primaryCategory,
            String secondaryCategory, String description, String developerName, Uri iconImageUri,
            Uri hiResImageUri, Uri featuredImageUri, boolean playEnabled, boolean installed,
            String packageName, int gameplayAclStatus, int achievementCount, int leaderboardCount,
            boolean realTimeMultiplayer, boolean turnBasedMultiplayer) {
        this.versionCode = versionCode;
        this.applicationId = applicationId;
        this.displayName = displayName;
        this.primaryCategory = primaryCategory;
        this.secondaryCategory = secondaryCategory;
        this.description = description;
        this.developerName = developerName;
        this.iconImageUri = iconImageUri;
        this.hiResImageUri = hiResImageUri;
        this.featuredImageUri = featuredImageUri;
        this.playEnabled = playEnabled;
        this.installed = installed;
        this.packageName = packageName;
        this.gameplayAclStatus = gameplayAclStatus;
        this.achievementCount = achievementCount;
        this.leaderboardCount = leaderboardCount;
        this.realTimeMultiplayer = realTimeMultiplayer;
        this.turnBasedMultiplayer = turnBasedMultiplayer;
    }

    public int s() {
        return versionCode;
    }

    public String b() {
        return applicationId;
    }

    public String c() {
        return displayName;
    }

    public String d() {
        return primaryCategory;
    }

    public String e() {
        return secondaryCategory;
    }

    public String f() {
        return description;
    }

    public String g() {
        return developerName;
    }

    public Uri h() {
        return iconImageUri;
    }

    public Uri i() {
        return hiResImageUri;
    }

    public Uri j() {
        return featuredImageUri;
    }

    public boolean k() {
        return playEnabled;
    }

    public boolean l() {
        return installed;
    }

    public String m() {
        return packageName;
    }

    public int n() {
        return gameplayAclStatus;
    }

    public int o() {
        return achievementCount;
    }

    public int p() {
        return leaderboardCount;
    }

    public boolean q() {
        return realTimeMultiplayer;
    }

    public boolean r() {
        return turnBasedMultiplayer;
    }

    /** The library version the parcel comes from (none for the older plain layout). */
    public static Integer t() {
        return libraryVersion();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.GameEntityCreator.writeToParcel(this, out, flags);
    }
}
