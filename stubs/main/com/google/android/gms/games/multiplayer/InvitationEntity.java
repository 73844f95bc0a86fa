/*
 * Stand-in for Play Services' InvitationEntity: a multiplayer invitation, in the project's
 * InvitationEntityCreator layout (fields 1 to 7, version 1000).
 */
package com.google.android.gms.games.multiplayer;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.GamesParcel;
import java.util.ArrayList;

/**
 * Play Services' InvitationEntity is Parcelable, but this stub is not, so it has no CREATOR and no
 * writeToParcel.
 */
public class InvitationEntity extends GamesParcel {
    private final int versionCode;
    private final GameEntity game;
    private final String invitationId;
    private final long creationTimestamp;
    private final int invitationType;
    private final ParticipantEntity inviter;
    private final ArrayList<ParticipantEntity> participants;
    private final int variant;

    public InvitationEntity(
            int versionCode, GameEntity game, String invitationId, long creationTimestamp,
            int invitationType, ParticipantEntity inviter,
            ArrayList<ParticipantEntity> participants, int variant) {
        this.versionCode = versionCode;
        this.game = game;
        this.invitationId = invitationId;
        this.creationTimestamp = creationTimestamp;
        this.invitationType = invitationType;
        this.inviter = inviter;
        this.participants = participants;
        this.variant = variant;
    }

    public int h() {
        return versionCode;
    }

    public GameEntity b() {
        return game;
    }

    public String c() {
        return invitationId;
    }

    public long e() {
        return creationTimestamp;
    }

    public int f() {
        return invitationType;
    }

    public ParticipantEntity d() {
        return inviter;
    }

    public ArrayList<ParticipantEntity> i() {
        return participants;
    }

    public int g() {
        return variant;
    }

    /** The library version the parcel comes from (none for the older plain layout). */
    public static Integer j() {
        return libraryVersion();
    }
}
