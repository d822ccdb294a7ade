package c.f.a;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

/**
 * General app assets loaded using Uri of Asset
 * such as: file:///android_asset/....
 * */
public class b_2 extends z {
    public AssetManager c_4;
    public final Object b = new Object();
    public final Context a;

    /**
     * Opens the asset named by x1.d after the prefix and reports it as read from disk.
     */
    @Override
    public z.a_2 a(x x1, int i) {
        try {
            if (c_4 == null) {
                synchronized (b) {
                    // Checked again inside the lock so concurrent first calls fetch the manager
                    // only once.
                    if (c_4 == null) {
                        c_4 = a.getAssets();
                    }
                }
            }
            // 22 is the length of the "file:///android_asset/" prefix
            e.x x2 = e.o.a(c_4.open(x1.d.toString().substring(22)));
            return new z.a_2(x2, u.d_2.DISK);
        } catch (Throwable t) {
            // Exceptions from open, checked ones included, propagate unwrapped.
            throw sneakyThrow(t);
        }
    }

    public b_2(Context a) {
        this.a = a;
    }

    @Override
    public boolean a(x x1) {
        Uri d1 = x1.d;
        return "file".equals(d1.getScheme()) && !d1.getPathSegments().isEmpty()
                && "android_asset".equals(d1.getPathSegments().get(0));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
