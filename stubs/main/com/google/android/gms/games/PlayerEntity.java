/*
 * Stand-in for Play Services' PlayerEntity: a Play Games player, in the project's
 * PlayerEntityCreator layout (fields 1 to 5, version 1000).
 */
package com.google.android.gms.games;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike Play Services' PlayerEntity, this stub does not implement Player.
 */
public class PlayerEntity extends GamesParcel implements Parcelable {
    public static final Parcelable.Creator<PlayerEntity> CREATOR = new unnamed.SafePlayerEntityCreator();

    private final int versionCode;
    private final String playerId;
    private final String displayName;
    private final Uri iconImageUri;
    private final Uri hiResImageUri;
    private final long retrievedTimestamp;

    public PlayerEntity(
            int versionCode, String playerId, String displayName, Uri iconImageUri,
            Uri hiResImageUri, long retrievedTimestamp) {
        this.versionCode = versionCode;
        this.playerId = playerId;
        this.displayName = displayName;
        this.iconImageUri = iconImageUri;
        this.hiResImageUri = hiResImageUri;
        this.retrievedTimestamp = retrievedTimestamp;
    }

    public int g() {
        return versionCode;
    }

    public String b() {
        return playerId;
    }

    public String c() {
        return displayName;
    }

    public Uri d() {
        return iconImageUri;
    }

    public Uri e() {
        return hiResImageUri;
    }

    public long f() {
        return retrievedTimestamp;
    }

    /** The library version the parcel comes from (none for the older plain layout). */
    public static Integer h() {
        return libraryVersion();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.PlayerEntityCreator.writeToParcel(this, out, flags);
    }
}
