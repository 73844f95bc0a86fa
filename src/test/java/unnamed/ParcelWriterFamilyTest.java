/*
 * Round-trips a family of parcelable objects through a Parcel with their creators. The tests cover
 * lists and arrays of nested objects, bundles, Uris, floats, shorts and longs, null strings and
 * objects, a writer that leaves fields out, and field sets that write only the fields whose ids
 * they hold. Floats and doubles are compared with a delta of 0, so they must come back exactly.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.ai;
import com.google.android.gms.internal.fn;
import com.google.android.gms.internal.fs;
import com.google.android.gms.internal.fu;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.fz;
import com.google.android.gms.internal.gb;
import com.google.android.gms.internal.gd;
import com.google.android.gms.internal.gg;
import com.google.android.gms.internal.ha$f;
import com.google.android.gms.internal.ha$g;
import com.google.android.gms.internal.ha$h;
import com.google.android.gms.internal.v;
import com.google.android.gms.internal.x;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelWriterFamilyTest {

    @Test
    public void activityRecognitionResultRoundTripsWithItsActivities() {
        // The two activities have different confidences, 80 and 20, so the checks show that the
        // list keeps its order.
        ActivityRecognitionResult result = new ActivityRecognitionResult(
                Arrays.asList(new DetectedActivity(1, 3, 80), new DetectedActivity(1, 0, 20)), 1000L, 2000L);
        ActivityRecognitionResult read = Parcels.roundTrip(
                p -> ActivityRecognitionResultCreator.writeToParcel(result, p), new ActivityRecognitionResultCreator());
        assertEquals(1000L, read.c);
        assertEquals(2000L, read.d);
        assertEquals(2, read.b.size());
        assertEquals(3, read.b.get(0).b);
        assertEquals(80, read.b.get(0).c);
        assertEquals(20, read.b.get(1).c);
    }

    @Test
    public void mapOptionsWithNestedValuesRoundTrip() {
        Bundle extras = new Bundle();
        extras.putInt("zoom", 3);
        LatLng here = new LatLng(41.4, 2.17);
        // The second account has a null name, which must survive inside the list.
        ArrayList<fw> accounts = new ArrayList<>(Arrays.asList(new fw(1, "ann@example.com"), new fw(1, null)));
        gd details = new gd(1, "desc", "short", null, "https://example.com", new ArrayList<>(Arrays.asList("a", "b")));
        // 1L << 33 is 8589934592, past the int range, so reading it back shows that the long is
        // kept whole.
        gb options = new gb(2, "hybrid", accounts, extras, details, here, 1.5f, new LatLngBounds(here, new LatLng(42, 3)),
                "label", Uri.parse("https://example.com/logo.png"), true, 0.25f, 18, 1L << 33);
        // The holder carries an array of gb objects beside a float array, so one round trip covers
        // typed arrays of both nested objects and primitives.
        fz holder = new fz(1, new gb[] {options}, new float[] {0.5f, 2f});

        fz read = Parcels.roundTrip(p -> FloatArrayHolderCreator.write(holder, p, 0), new FloatArrayHolderCreator());
        assertArrayEquals(new float[] {0.5f, 2f}, read.b(), 0f);
        gb o = read.a()[0];
        assertEquals(2, o.b);
        assertEquals("hybrid", o.a());
        assertEquals("ann@example.com", o.b().get(0).bx);
        assertNull(o.b().get(1).bx);
        assertEquals(3, o.k().getInt("zoom"));
        assertEquals("short", o.l().d);
        // The fourth argument to gd was null and must come back null.
        assertNull(o.l().e);
        assertEquals(Arrays.asList("a", "b"), o.l().g);
        assertEquals(2.17, o.c().longitude, 0);
        assertEquals(1.5f, o.d(), 0);
        assertEquals(42, o.e().northeast.latitude, 0);
        assertEquals("label", o.m());
        assertEquals("https://example.com/logo.png", o.f().toString());
        assertTrue(o.g());
        assertEquals(0.25f, o.h(), 0);
        assertEquals(18, o.i());
        assertEquals(1L << 33, o.j());
    }

    @Test
    public void locationValuesRoundTrip() {
        // The fifth argument is null; c() must read it back null while the list and flag around it
        // survive.
        fs items = new fs(1, 4, new ArrayList<>(Arrays.asList(new fw(1, "bob"))), "desc", null, true);
        fu entry = Parcels.roundTrip(p -> LocationRequestEntryCreator.write(new fu(1, new LocationRequest(100, 5000L), items), p, 0),
                new LocationRequestEntryCreator());
        assertEquals(100, entry.a().priority);
        assertEquals(5000L, entry.a().interval);
        assertEquals(4, entry.b().a());
        assertEquals("bob", entry.b().c.get(0).bx);
        assertNull(entry.b().c());
        assertTrue(entry.b().d());

        // The short -3 checks that a negative short keeps its sign through the parcel.
        fn sample = Parcels.roundTrip(p -> MotionSampleCreator.write(new fn(1, "walk", 2, (short) -3, 2.5, -1.25, 0.5f, 77L, 4, 9), p),
                new MotionSampleCreator());
        assertEquals("walk", sample.f());
        assertEquals(-3, sample.b());
        assertEquals(2.5, sample.c(), 0);
        assertEquals(-1.25, sample.d(), 0);
        assertEquals(77L, sample.g());
        assertEquals(9, sample.j());
        // A writer that leaves out field 9 gives -1.
        fn old = Parcels.roundTrip(p -> {
            // Only field 1 is written inside the header begun here and closed by
            // finishVariableData, so every other field of fn is missing when the creator reads.
            int start = ParcelWriter.beginVariableData(p, 20293);
            ParcelWriter.writeString(p, 1, "run", false);
            ParcelWriter.finishVariableData(p, start);
        }, new MotionSampleCreator());
        assertEquals(-1, old.j());

        Location location = new Location("gps");
        location.setLatitude(1.5);
        // The null third argument, the nested ai and the Location check that a null, a parcelable
        // of this program and a platform parcelable all pass through one object.
        v request = new v(1, 60L, null, 2, Arrays.asList("x"), true, 3, false, "tag", new ai(8), location);
        v readRequest = Parcels.roundTrip(p -> LocationRequestCreator.writeToParcel(request, p, 0), new LocationRequestCreator());
        assertEquals(60L, readRequest.c);
        assertNull(readRequest.d);
        assertEquals(Arrays.asList("x"), readRequest.f);
        assertTrue(readRequest.g);
        assertEquals("tag", readRequest.j);
        assertEquals(8, readRequest.k.value);
        assertEquals(1.5, readRequest.l.getLatitude(), 0);

        gg pair = Parcels.roundTrip(p -> StringPairCreator.write(new gg(1, "k", "v"), p), new StringPairCreator());
        assertEquals("k", pair.c);
        assertEquals("v", pair.d);
    }

    @Test
    public void nestedNodesRoundTrip() {
        x leaf = new x(1, "leaf", 1, 2, true, 3, 4, null);
        // The root holds the leaf in an array while the leaf's own array is null, so reading
        // checks both a nested array and a null one.
        x root = new x(1, "root", 5, 6, false, 7, 8, new x[] {leaf});
        x read = Parcels.roundTrip(p -> TypedArrayCreator.writeToParcel(root, p, 0), new TypedArrayCreator());
        assertEquals("root", read.c);
        assertEquals(8, read.h);
        assertEquals("leaf", read.i[0].c);
        assertTrue(read.i[0].f);
        assertNull(read.i[0].i);
    }

    @Test
    public void fieldSetsWriteOnlyTheFieldsTheyHold() {
        // The set holds ids 1, 3, 7 and 10. "not written" belongs to a field outside it and is
        // dropped, so g() reads null, while "three", true and 10 come back.
        ha$f set = new ha$f(new HashSet<>(Arrays.asList(1, 3, 7, 10)), 1, "not written", "three", null, null, null, true, null, null, 10);
        ha$f read = Parcels.roundTrip(p -> FieldSetCreator.writeToParcel(set, p), new FieldSetCreator());
        // The set of ids comes back equal, so the object read still records which fields were
        // present.
        assertEquals(set.e(), read.e());
        assertNull(read.g());
        assertEquals("three", read.h());
        assertTrue(read.l());
        assertEquals(10, read.o());

        // Present but null: written as an empty field, read back null and still present.
        ha$g subset = Parcels.roundTrip(p -> SubsetCreator.writeToParcel(new ha$g(new HashSet<>(Arrays.asList(2, 3)), 1, true, null), p),
                new SubsetCreator());
        assertEquals(new HashSet<>(Arrays.asList(2, 3)), subset.e());
        assertTrue(subset.g());
        assertNull(subset.h());

        // Here "five" belongs to a field outside the set {1, 3, 4, 6} and is dropped, so g() reads
        // null and the set still lacks 5, while 2, 6 and "four" come back.
        ha$h item = Parcels.roundTrip(p -> ItemCreator.writeToParcel(new ha$h(new HashSet<>(Arrays.asList(1, 3, 4, 6)), 2, "five", 6, "four"), p),
                new ItemCreator());
        assertEquals(new HashSet<>(Arrays.asList(1, 3, 4, 6)), item.e());
        assertEquals(2, item.f());
        assertEquals("four", item.j());
        assertNull(item.g());
        assertEquals(6, item.i());
        assertFalse(item.e().contains(5));
    }
}
