/*
 * Round-trips the Drive request, metadata and query objects through a Parcel and reads them back
 * with their creators. The tests cover nested objects, null and absent fields, skipped unknown
 * fields and the errors raised on malformed input. Each write goes through Parcels.roundTrip,
 * which rewinds the parcel to 0 before reading, so a test's lambda only has to write. The last
 * test looks up metadata fields by name in a shared registry.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.CloseContentsRequest;
import com.google.android.gms.drive.internal.CreateFileRequest;
import com.google.android.gms.drive.internal.GetMetadataRequest;
import com.google.android.gms.drive.internal.OpenFileIntentSenderRequest;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.Query;
import com.google.android.gms.drive.query.internal.ComparisonFilter;
import com.google.android.gms.drive.query.internal.FieldOnlyFilter;
import com.google.android.gms.drive.query.internal.FilterHolder;
import com.google.android.gms.drive.query.internal.InFilter;
import com.google.android.gms.drive.query.internal.LogicalFilter;
import com.google.android.gms.drive.query.internal.NotFilter;
import com.google.android.gms.drive.query.internal.Operator;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DriveParcelsTest {

    /**
     * Wraps a Bundle holding only a "title" string in a MetadataBundle with first argument 1; the
     * tests read it back through .b.getString("title") to tell nested bundles apart.
     */
    private static MetadataBundle bundle(String title) {
        Bundle values = new Bundle();
        values.putString("title", title);
        return new MetadataBundle(1, values);
    }

    @Test
    public void requestsRoundTripWithTheirNestedObjects() {
        // 1L << 40 is 1099511627776, beyond the int range, so the check on read.b.d shows that the
        // whole long survives, not just its low 32 bits.
        CreateFileRequest request = new CreateFileRequest(1, new DriveId(1, "root", 7L, 1L << 40), bundle("notes"), new Contents(42));
        CreateFileRequest read = Parcels.roundTrip(p -> CreateFileRequestCreator.writeToParcel(request, p, 0), new CreateFileRequestCreator());
        assertEquals(1, read.a);
        assertEquals("root", read.b.b);
        assertEquals(7L, read.b.c);
        assertEquals(1L << 40, read.b.d);
        assertEquals("notes", read.c.b.getString("title"));
        assertEquals(42, read.d.a);

        // The null last argument checks that an absent value is read back as null.
        OpenFileIntentSenderRequest open = new OpenFileIntentSenderRequest(2, "Pick", new String[] {"text/plain", "image/png"}, null);
        OpenFileIntentSenderRequest readOpen = Parcels.roundTrip(
                p -> OpenFileIntentSenderRequestCreator.writeOpenFileIntentSenderRequest(open, p, 0), new OpenFileIntentSenderRequestCreator());
        assertEquals("Pick", readOpen.b);
        assertArrayEquals(open.c, readOpen.c);
        assertNull(readOpen.d);
    }

    @Test
    public void absentValuesReadBackNull() {
        // A null second argument must come back null while the int before it still reads 3.
        GetMetadataRequest request = Parcels.roundTrip(
                p -> GetMetadataRequestCreator.writeToParcel(new GetMetadataRequest(3, null), p, 0), new GetMetadataRequestCreator());
        assertEquals(3, request.a);
        assertNull(request.b);
        // The optional Boolean: left out when null, an int when set.
        CloseContentsRequest none = Parcels.roundTrip(
                p -> CloseContentsRequestCreator.writeToParcel(new CloseContentsRequest(1, null, null), p, 0), new CloseContentsRequestCreator());
        assertNull(none.c);
        CloseContentsRequest yes = Parcels.roundTrip(
                p -> CloseContentsRequestCreator.writeToParcel(new CloseContentsRequest(1, new Contents(5), true), p, 0), new CloseContentsRequestCreator());
        assertEquals(Boolean.TRUE, yes.c);
        assertEquals(5, yes.b.a);
    }

    @Test
    public void unknownFieldsAreSkipped() {
        DriveId id = Parcels.roundTrip(p -> {
            // Builds a DriveId by hand inside one object: field 1, then a field 99 that DriveId
            // does not declare, then field 2. The reader must step over field 99 by its size and
            // still read field 2.
            int start = SafeParcelWriter.a(p, 20293);
            SafeParcelWriter.b(p, 1, 4);
            SafeParcelWriter.a(p, 99, "from a newer writer", false);
            SafeParcelWriter.a(p, 2, "file", false);
            SafeParcelWriter.b(p, start);
        }, DriveId.CREATOR);
        assertEquals(4, id.a);
        assertEquals("file", id.b);
    }

    @Test
    public void malformedParcelsAreRejected() {
        // A fixed-size field whose header gives another size.
        try {
            Parcels.roundTrip(p -> {
                int start = SafeParcelWriter.a(p, 20293);
                // Field 1 is written as a long of 8 bytes where the reader expects 4 for it, so
                // the size check fails before any value is used.
                SafeParcelWriter.a(p, 1, 8L);
                SafeParcelWriter.b(p, start);
            }, DriveId.CREATOR);
            fail();
        } catch (a$a expected) {
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("Expected size 4 got 8"));
        }
        // A field that runs past the end its object declares.
        try {
            Parcels.roundTrip(p -> {
                int start = SafeParcelWriter.a(p, 20293);
                SafeParcelWriter.b(p, 1, 1);
                SafeParcelWriter.a(p, 3, 9L);
                int end = p.dataPosition();
                // Rewrites the int four bytes before the position SafeParcelWriter.a returned with
                // 12, then goes back to the end. The reader must report an overread instead of
                // reading field 3 past that bound.
                p.setDataPosition(start - 4);
                p.writeInt(12);
                p.setDataPosition(end);
            }, DriveId.CREATOR);
            fail();
        } catch (a$a expected) {
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("Overread allowed size end="));
        }
        // Not an object at all.
        Parcel parcel = Parcel.obtain();
        // A bare field with no object header around it; creating a DriveId from it must throw at
        // the first int.
        SafeParcelWriter.b(parcel, 1, 1);
        parcel.setDataPosition(0);
        try {
            DriveId.CREATOR.createFromParcel(parcel);
            fail();
        } catch (a$a expected) {
            assertTrue(expected.getMessage().startsWith("Expected object header"));
        }
    }

    @Test
    public void nestedQueryTreesRoundTrip() {
        Operator and = new Operator(1, "and");
        // Each FilterHolder gets exactly one non-null filter in its five slots, and the slot that
        // is filled decides which getter (b, c or e) holds it after reading.
        FilterHolder compare = new FilterHolder(1, new ComparisonFilter<String>(1, new Operator(1, "="), bundle("notes")), null, null, null, null);
        FilterHolder starred = new FilterHolder(1, null, new FieldOnlyFilter(1, bundle("starred")), null, null, null);
        FilterHolder notIn = new FilterHolder(1, null, null, null,
                new NotFilter(1, new FilterHolder(1, null, null, null, null, new InFilter<String>(1, bundle("parents")))), null);
        // A LogicalFilter joins the three holders, and one of them is a NotFilter wrapping a
        // further holder, so the round trip covers three levels of nesting.
        Query query = new Query(1, new LogicalFilter(1, and, Arrays.asList(compare, starred, notIn)), "page-2");

        Query read = Parcels.roundTrip(p -> query.writeToParcel(p, 0), Query.CREATOR);
        assertEquals("page-2", read.b);
        assertEquals("and", read.a.a.j);
        assertEquals(3, read.a.b.size());
        assertEquals("=", read.a.b.get(0).b.b.j);
        assertEquals("notes", read.a.b.get(0).b.c.b.getString("title"));
        assertEquals("starred", read.a.b.get(1).c.a.b.getString("title"));
        assertNull(read.a.b.get(1).b);
        // Follows the third holder through the NotFilter into its inner holder's InFilter and down
        // to that filter's bundle.
        assertEquals("parents", read.a.b.get(2).e.a.f.b.b.getString("title"));
    }

    @Test
    public void metadataFieldsAreFoundByName() {
        // Each known field, standard or extended, must be found by its own name as the very same
        // instance, not as a copy.
        for (Field2<?> field : new Field2<?>[] {StandardFields.TITLE, StandardFields.PARENTS, ExtendedFields.MODIFIED_DATE, ExtendedFields.SHARED_WITH_ME}) {
            assertSame(field, FieldRegistry.getField(field.name));
        }
        assertEquals("title", FieldRegistry.getField("title").toString());
        // An unknown name gives null rather than an exception.
        assertNull(FieldRegistry.getField("no such field"));
    }
}
