/*
 * Base for messages that serialise through hr. toByteArray sizes an array from getSerializedSize,
 * has writeTo fill it through an hr over that array, and checks the fill afterwards. toString
 * hands the message to ProtoPrinter.
 */
package unnamed;

import com.google.android.gms.internal.hr;
import com.google.android.gms.internal.hr$a;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public abstract class ProtoMessage {
    /**
     * Holds -1 until getSerializedSize runs; the base version sets it to 0.
     */
    protected int cachedSize;

    public ProtoMessage() {
        this.cachedSize = -1;
    }

    public final static byte[] toByteArray(ProtoMessage message) {
        // The array length comes from getSerializedSize alone, so an override must report exactly
        // the number of bytes writeTo produces.
        byte[] result = new byte[message.getSerializedSize()];
        int len = result.length;
        try {
            hr m = new hr(result, len);
            message.writeTo(m);
            // the whole buffer must have been filled
            if (m.b - m.c != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return result;
        } catch(IOException ex) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", ex);
        }
    }

    /**
     * Without an override a message reports 0 bytes, so toByteArray allocates an empty array for
     * it.
     */
    public int getSerializedSize() {
        this.cachedSize = 0;
        return 0;
    }

    public abstract void writeTo(hr output) throws hr$a, UnsupportedEncodingException;

    @Override
    public String toString() {
        return ProtoPrinter.toDebugString(this);
    }
}
