/*
 * Checks a small protocol-buffer message's bytes, text form and failure on a too-small buffer. It
 * then checks the Binder pattern, where asInterface picks the local object or a proxy and a proxy
 * carries each call through a Parcel to a stub and back. The last test checks that delivering a
 * result stores it, runs each pending callback and clears the pending state.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.hr;
import com.google.android.gms.internal.hr$a;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtoAndBinderTest {

    @Test
    public void recordMessageSerializesAndPrints() throws Exception {
        RecordMessage message = new RecordMessage();
        message.kind = 2;
        message.label = "ab";
        message.timestamp = 300;
        message.duration = 1;
        // This is the standard protobuf wire format: 0x08 is field 1 as a varint, 0x12 is field 2
        // length-delimited (length 2, then "ab"), 0x18 is field 3 and 0x20 is field 4. 300 splits
        // into seven-bit groups 44 and 2, giving 0xAC (44 with the continuation bit) and 0x02.
        assertArrayEquals(new byte[] {0x08, 2, 0x12, 2, 'a', 'b', 0x18, (byte) 0xAC, 0x02, 0x20, 1}, ProtoMessage.toByteArray(message));
        assertEquals("kind: 2\nlabel: \"ab\"\ntimestamp: 300\nduration: 1\n", message.toString());

        // Defaults: -1 takes ten bytes.
        assertEquals(2 + 2 + 11 + 11, ProtoMessage.toByteArray(new RecordMessage()).length);

        try {
            // A four-byte array cannot hold the 26 bytes of a default message, so writeTo must
            // throw hr$a.
            new RecordMessage().writeTo(new hr(new byte[4], 4));
            fail();
        } catch (hr$a expected) {
            // the buffer is too small
        }
    }

    /** A button object that lives in this process. */
    private static final class LocalButton extends ObjectWrapperStub {
    }

    @Test
    public void binderStubsAnswerAndProxiesReachThem() throws Exception {
        assertNull(ObjectWrapperStub.asInterface(null));
        LocalButton button = new LocalButton();
        // A binder that is itself the local implementation is returned as is, with no proxy
        // between.
        assertSame(button, ObjectWrapperStub.asInterface(button));
        assertTrue(ObjectWrapperStub.asInterface(new Binder()) instanceof ObjectWrapperProxy);

        Parcel reply = Parcel.obtain();
        // INTERFACE_TRANSACTION is answered by writing the interface descriptor into the reply.
        assertTrue(button.onTransact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        reply.setDataPosition(0);
        assertEquals("com.google.android.gms.dynamic.IObjectWrapper", reply.readString());

        Object[] received = new Object[5];
        LocalButton created = new LocalButton();
        PlusOneButtonCreatorStub stub = new PlusOneButtonCreatorStub() {
            @Override
            public IBinder asBinder() {
                return this;
            }

            @Override
            public ButtonWithoutVisibility createPlusOneButton(ButtonWithoutVisibility butt, int size, int color, String annotation, int code) {
                received[0] = butt;
                received[1] = size;
                received[2] = color;
                received[3] = annotation;
                received[4] = code;
                return created;
            }

            @Override
            public ButtonWithoutVisibility createPlusOneButtonForUrl(ButtonWithoutVisibility butt, int size, int color, String annotation, String url) {
                received[4] = url;
                return null;
            }
        };
        // A stub seen from another process: the proxy marshals the call through the binder.
        PlusOneButtonCreator proxy = new PlusOneButtonCreatorProxy(stub);
        // The button crosses as a binder and, being local, arrives in the stub as the same object;
        // the returned button must likewise be the one the stub gave.
        assertSame(created, proxy.createPlusOneButton(button, 1, 2, "inline", 7));
        assertArrayEquals(new Object[] {button, 1, 2, "inline", 7}, received);
        assertNull(proxy.createPlusOneButtonForUrl(null, 1, 2, null, "https://example.com"));
        assertEquals("https://example.com", received[4]);
        assertTrue(PlusOneButtonCreatorStub.asInterface(new Binder()) instanceof PlusOneButtonCreatorProxy);
    }

    private static final class Status implements Result {
    }

    @Test
    public void deliveredResultIsKeptAndThePendingOnesCleared() {
        PendingResultHolder<Status> holder = new PendingResultHolder<Status>() {
        };
        holder.pendingCallbacks = new LinkedList<>();
        List<Result> received = new ArrayList<>();
        holder.pendingCallbacks.add(received::add);
        holder.pendingBundle = new Bundle();
        Status status = new Status();
        // ResultDelivery stores the result on the holder, hands it to each pending callback, then
        // empties the list and drops the bundle.
        new ResultDelivery<Status>(holder).onResult(status);
        assertSame(status, holder.result);
        assertEquals(List.of(status), received);
        assertTrue(holder.pendingCallbacks.isEmpty());
        assertNull(holder.pendingBundle);
    }
}
