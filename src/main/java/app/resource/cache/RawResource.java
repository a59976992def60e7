package app.resource.cache;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

// A raw resource's text; the key (a hidden value, not decoded) and the type are not read.
public class RawResource extends Resource {
    public RawResource(Context context) {
    }

    public boolean load(InputStream is, String key, int type) {
        try (InputStream in = is) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            content = out.toString("UTF-8");
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
