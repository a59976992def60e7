package androidx.versionedparcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.RestrictTo;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class OooO0OO {
    private static final String OooO00o = "a";

    private OooO0OO() {
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static <T extends VersionedParcelable> T OooO00o(InputStream inputStream) {
        return new VersionedParcelStream(inputStream, null).readVersionedParcelable();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static <T extends VersionedParcelable> T OooO0O0(Parcelable parcelable) {
        if (parcelable instanceof ParcelImpl) {
            return (T) ((ParcelImpl) parcelable).getVersionedParcel();
        }
        throw new IllegalArgumentException("Invalid parcel");
    }

    @Nullable
    public static <T extends VersionedParcelable> T OooO0OO(@NonNull Bundle bundle, @NonNull String str) {
        Object parcelable;
        try {
            Bundle bundle2 = (Bundle) bundle.getParcelable(str);
            if (bundle2 == null) {
                return null;
            }
            bundle2.setClassLoader(OooO0OO.class.getClassLoader());
            parcelable = bundle2.getParcelable(OooO00o);
            return OooO0O0((Parcelable) parcelable);
        } catch (RuntimeException unused) {
            return null;
        }
    }

    @Nullable
    public static <T extends VersionedParcelable> List<T> OooO0Oo(Bundle bundle, String str) {
        ArrayList arrayList = new ArrayList();
        try {
            Bundle bundle2 = (Bundle) bundle.getParcelable(str);
            bundle2.setClassLoader(OooO0OO.class.getClassLoader());
            for (Parcelable unwrap : bundle2.getParcelableArrayList(OooO00o)) {
                arrayList.add(OooO0O0(unwrap));
            }
            return arrayList;
        } catch (RuntimeException unused) {
            return null;
        }
    }

    public static void OooO0o(@NonNull Bundle bundle, @NonNull String str, @NonNull List<? extends VersionedParcelable> list) {
        Bundle bundle2 = new Bundle();
        ArrayList arrayList = new ArrayList();
        for (VersionedParcelable wrap : list) {
            arrayList.add(OooO0oo(wrap));
        }
        bundle2.putParcelableArrayList(OooO00o, arrayList);
        bundle.putParcelable(str, bundle2);
    }

    public static void OooO0o0(@NonNull Bundle bundle, @NonNull String str, @Nullable VersionedParcelable value) {
        if (value != null) {
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable(OooO00o, OooO0oo(value));
            bundle.putParcelable(str, bundle2);
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void OooO0oO(VersionedParcelable value, OutputStream outputStream) {
        VersionedParcelStream f = new VersionedParcelStream(null, outputStream);
        f.writeVersionedParcelable(value);
        f.closeField();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static Parcelable OooO0oo(VersionedParcelable value) {
        return new ParcelImpl(value);
    }
}
