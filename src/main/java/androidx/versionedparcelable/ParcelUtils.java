/*
 * Wraps VersionedParcelable objects so they can travel as Parcelable values in a Bundle, or be
 * written to and read from byte streams. A value is stored as a ParcelImpl inside an inner Bundle
 * under INNER_BUNDLE_KEY. That inner Bundle is put in the caller's Bundle under the caller's key,
 * and the get methods undo the same two levels.
 */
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

public class ParcelUtils {
    /**
     * The only key used inside each inner Bundle; the put and get methods must agree on it.
     */
    private static final String INNER_BUNDLE_KEY = "a";

    private ParcelUtils() {
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static <T extends VersionedParcelable> T fromInputStream(InputStream inputStream) {
        // The stream is built for reading only, with no output stream.
        return new VersionedParcelStream(inputStream, null).readVersionedParcelable();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static <T extends VersionedParcelable> T fromParcelable(Parcelable parcelable) {
        if (parcelable instanceof ParcelImpl) {
            // The cast to T is unchecked, so a caller asking for the wrong type fails only where
            // it uses the result.
            return (T) ((ParcelImpl) parcelable).getVersionedParcel();
        }
        throw new IllegalArgumentException("Invalid parcel");
    }

    @Nullable
    public static <T extends VersionedParcelable> T getVersionedParcelable(@NonNull Bundle bundle, @NonNull String key) {
        try {
            Bundle innerBundle = bundle.getParcelable(key);
            if (innerBundle == null) {
                return null;
            }
            // The inner Bundle needs this library's class loader to rebuild the ParcelImpl inside
            // it.
            innerBundle.setClassLoader(ParcelUtils.class.getClassLoader());
            return fromParcelable(innerBundle.getParcelable(INNER_BUNDLE_KEY));
        } catch (RuntimeException unused) {
            // Any runtime failure, including the Invalid parcel error from fromParcelable, is
            // reported as null rather than thrown.
            return null;
        }
    }

    @Nullable
    public static <T extends VersionedParcelable> List<T> getVersionedParcelableList(Bundle bundle, String key) {
        ArrayList arrayList = new ArrayList();
        try {
            Bundle innerBundle = bundle.getParcelable(key);
            innerBundle.setClassLoader(ParcelUtils.class.getClassLoader());
            for (Parcelable unwrap : innerBundle.getParcelableArrayList(INNER_BUNDLE_KEY)) {
                arrayList.add(fromParcelable(unwrap));
            }
            return arrayList;
        } catch (RuntimeException unused) {
            // A missing key or a missing inner list throws NullPointerException above and ends
            // here as null, not as an empty list.
            return null;
        }
    }

    public static void putVersionedParcelableList(@NonNull Bundle bundle, @NonNull String key, @NonNull List<? extends VersionedParcelable> list) {
        Bundle innerBundle = new Bundle();
        ArrayList arrayList = new ArrayList();
        for (VersionedParcelable wrap : list) {
            arrayList.add(toParcelable(wrap));
        }
        innerBundle.putParcelableArrayList(INNER_BUNDLE_KEY, arrayList);
        bundle.putParcelable(key, innerBundle);
    }

    public static void putVersionedParcelable(@NonNull Bundle bundle, @NonNull String key, @Nullable VersionedParcelable value) {
        // A null value writes nothing, so an earlier entry under the key stays.
        if (value != null) {
            Bundle innerBundle = new Bundle();
            innerBundle.putParcelable(INNER_BUNDLE_KEY, toParcelable(value));
            bundle.putParcelable(key, innerBundle);
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void toOutputStream(VersionedParcelable value, OutputStream outputStream) {
        VersionedParcelStream stream = new VersionedParcelStream(null, outputStream);
        stream.writeVersionedParcelable(value);
        // closeField is called after the write; fromInputStream is the matching reader.
        stream.closeField();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static Parcelable toParcelable(VersionedParcelable value) {
        return new ParcelImpl(value);
    }
}
