/*
 * Holds one record of four values and writes them as numbered fields 1 to 4: kind (default 1),
 * label (default empty), timestamp and duration (both default -1). getSerializedSize adds up a
 * byte count for the four fields and stores it in cachedSize, and writeTo emits the same fields in
 * the same order. The label is written by hand as its UTF-8 byte count followed by the bytes
 * themselves.
 */
package unnamed;

import com.google.android.gms.internal.hr$a;

import java.io.UnsupportedEncodingException;

public final class RecordMessage extends ProtoMessage {
  /**
   * A shared zero-length array; since it has no elements, it can stand for any empty result of
   * this type.
   */
  public static final RecordMessage[] EMPTY_ARRAY = new RecordMessage[0];
  public int kind = 1;
  public String label = "";
  public long timestamp = -1;
  public long duration = -1;

  @Override
  public final int getSerializedSize() {
    // a negative int takes a 10-byte varint
    int size = com.google.android.gms.internal.hr.a(1)
        + (this.kind >= 0 ? com.google.android.gms.internal.hr.c(this.kind) : 10)
        + com.google.android.gms.internal.hr.a(2) + com.google.android.gms.internal.hr.a(this.label)
        + com.google.android.gms.internal.hr.b(3, this.timestamp)
        + com.google.android.gms.internal.hr.b(4, this.duration);
    // The total is kept in cachedSize as well as returned.
    this.cachedSize = size;
    return size;
  }

  @Override
  public final void writeTo(com.google.android.gms.internal.hr output) throws hr$a, UnsupportedEncodingException {
    output.a(1, 0);
    // Non-negative kinds go through b. Negative ones are widened to long, which keeps the sign,
    // and go through a, matching the separate negative case in getSerializedSize.
    if (this.kind >= 0) {
      output.b(this.kind);
    } else {
      output.a((long) this.kind);
    }
    output.a(2, 2);
    // The length counts bytes, not chars: "é" is one char but two UTF-8 bytes, so 2 is written.
    byte[] bytes = this.label.getBytes("UTF-8");
    output.b(bytes.length);
    int length = bytes.length;
    // The bytes are copied only if output.b - output.c is at least their count. For example, with
    // 3 label bytes and 2 left, hr$a is thrown with output.c and output.b and nothing is copied.
    if (output.b - output.c < length) {
      throw new hr$a(output.c, output.b);
    }
    System.arraycopy(bytes, 0, output.a, output.c, length);
    // Moving output.c past the copied bytes makes the writes for fields 3 and 4 land after the
    // label.
    output.c += length;
    output.a(3, this.timestamp);
    output.a(4, this.duration);
  }
}
