package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Consumer;

/** Writes into a fresh parcel and reads the result back with a creator. */
final class Parcels {
    private Parcels() {
    }

    @SuppressWarnings("unchecked")
    static <T> T roundTrip(Consumer<Parcel> write, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            write.accept(parcel);
            // Writing leaves the position at the end, and the creator must read from byte 0.
            parcel.setDataPosition(0);
            return (T) creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
