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
public class OooO0OOTest {

    @Test
    public void roundTripsThroughBundleListAndStream() {
        IconCompat icon = IconCompat.createWithContentUri("content://a/b");
        Bundle out = new Bundle();
        OooO0OO.OooO0o0(out, "one", icon);
        OooO0OO.OooO0o(out, "list", Arrays.asList(icon));
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(out);
        parcel.setDataPosition(0);
        Bundle in = parcel.readBundle(getClass().getClassLoader());
        assertEquals(icon.getUri(), ((IconCompat) OooO0OO.OooO0OO(in, "one")).getUri());
        assertEquals(icon.getUri(), ((IconCompat) OooO0OO.OooO0Oo(in, "list").get(0)).getUri());
        assertNull(OooO0OO.OooO0OO(in, "none"));
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        OooO0OO.OooO0oO(icon, stream);
        IconCompat back = OooO0OO.OooO00o(new ByteArrayInputStream(stream.toByteArray()));
        assertEquals(icon.getUri(), back.getUri());
        assertEquals("Invalid parcel", assertThrows(IllegalArgumentException.class, () -> OooO0OO.OooO0O0(new Bundle())).getMessage());
    }
}
