/*
 * Stand-in for Play Services' ParticipantEntity: a participant of a multiplayer match, in the
 * project's ParticipantEntityCreator layout (fields 1 to 10, version 1000).
 */
package com.google.android.gms.games.multiplayer;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.games.GamesParcel;
import com.google.android.gms.games.PlayerEntity;

/**
 * Unlike Play Services' ParticipantEntity, this stub does not implement Participant.
 */
public class ParticipantEntity extends GamesParcel implements Parcelable {
    public static final Parcelable.Creator<ParticipantEntity> CREATOR = new unnamed.SafeParticipantEntityCreator();

    private final int versionCode;
    private final String participantId;
    private final String displayName;
    private final Uri iconImageUri;
    private final Uri hiResImageUri;
    private final int status;
    private final String clientAddress;
    private final boolean connectedToRoom;
    private final PlayerEntity player;
    private final int capabilities;
    private final ParticipantResult result;

    public ParticipantEntity(
            int versionCode, String participantId, String displayName, Uri iconImageUri,
            Uri hiResImageUri, int status, String clientAddress, boolean connectedToRoom,
            PlayerEntity player, int capabilities, ParticipantResult result) {
        this.versionCode = versionCode;
        this.participantId = participantId;
        this.displayName = displayName;
        this.iconImageUri = iconImageUri;
        this.hiResImageUri = hiResImageUri;
        this.status = status;
        this.clientAddress = clientAddress;
        this.connectedToRoom = connectedToRoom;
        this.player = player;
        this.capabilities = capabilities;
        this.result = result;
    }

    public int l() {
        return versionCode;
    }

    public String b() {
        return participantId;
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

    public int f() {
        return status;
    }

    public String g() {
        return clientAddress;
    }

    public boolean h() {
        return connectedToRoom;
    }

    public PlayerEntity i() {
        return player;
    }

    public int j() {
        return capabilities;
    }

    public ParticipantResult k() {
        return result;
    }

    /** The library version the parcel comes from (none for the older plain layout). */
    public static Integer m() {
        return libraryVersion();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.ParticipantEntityCreator.writeToParcel(this, out, flags);
    }
}
