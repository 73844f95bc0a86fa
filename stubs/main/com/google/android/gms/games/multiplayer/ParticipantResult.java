/*
 * Stand-in for Play Services' ParticipantResult: the result of one participant of a match, in the
 * project's ParticipantResultCreator layout.
 */
package com.google.android.gms.games.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;

public class ParticipantResult implements Parcelable {
    public static final Parcelable.Creator<ParticipantResult> CREATOR = new unnamed.ParticipantResultCreator();

    private final int versionCode;
    private final String participantId;
    private final int result;
    private final int placing;

    public ParticipantResult(int versionCode, String participantId, int result, int placing) {
        this.versionCode = versionCode;
        this.participantId = participantId;
        this.result = result;
        this.placing = placing;
    }

    public int a() {
        return versionCode;
    }

    public String b() {
        return participantId;
    }

    public int c() {
        return result;
    }

    public int d() {
        return placing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.ParticipantResultCreator.writeToParcel(this, out);
    }
}
