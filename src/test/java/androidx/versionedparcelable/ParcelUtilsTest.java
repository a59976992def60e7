/*
 * Round-trips an IconCompat through ParcelUtils and compares the content URI each time. It covers
 * a single bundle entry and a list entry after the bundle is written to a Parcel and read back,
 * and a byte-stream round trip. It also checks that a missing key reads as null and that
 * fromParcelable rejects a plain Bundle with the message "Invalid parcel".
 */
package androidx.versionedparcelable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.Parcel;

import androidx.core.graphics.drawable.IconCompat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelUtilsTest {

    @Test
    public void roundTripsThroughBundleListAndStream() {
        IconCompat icon = IconCompat.createWithContentUri("content://a/b");
        Bundle out = new Bundle();
        ParcelUtils.putVersionedParcelable(out, "one", icon);
        ParcelUtils.putVersionedParcelableList(out, "list", Arrays.asList(icon));
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(out);
        // Rewinds the parcel so that readBundle starts at the data just written instead of its
        // end.
        parcel.setDataPosition(0);
        // A class loader is passed so the parcelable classes stored in the bundle can be resolved
        // when it is read.
        Bundle in = parcel.readBundle(getClass().getClassLoader());
        assertEquals(icon.getUri(), ((IconCompat) ParcelUtils.getVersionedParcelable(in, "one")).getUri());
        assertEquals(icon.getUri(), ((IconCompat) ParcelUtils.getVersionedParcelableList(in, "list").get(0)).getUri());
        assertNull(ParcelUtils.getVersionedParcelable(in, "none"));
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ParcelUtils.toOutputStream(icon, stream);
        IconCompat back = ParcelUtils.fromInputStream(new ByteArrayInputStream(stream.toByteArray()));
        assertEquals(icon.getUri(), back.getUri());
        assertEquals("Invalid parcel", assertThrows(IllegalArgumentException.class, () -> ParcelUtils.fromParcelable(new Bundle())).getMessage());
    }
}
