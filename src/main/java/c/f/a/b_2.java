package c.f.a;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import okio.Okio;
import okio.Source;

/**
 * General app assets loaded using Uri of Asset
 * such as: file:///android_asset/....
 * */
public class b_2 extends RequestHandler {
    public AssetManager c_4;
    public final Object b = new Object();
    public final Context a;

    /**
     * Opens the asset named by x1.uri after the prefix and reports it as read from disk.
     */
    @Override
    public Result load(Request x1, int i) {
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
            Source x2 = Okio.source(c_4.open(x1.uri.toString().substring(22)));
            return new Result(x2, Picasso.LoadedFrom.DISK);
        } catch (Throwable t) {
            // Exceptions from open, checked ones included, propagate unwrapped.
            throw sneakyThrow(t);
        }
    }

    public b_2(Context a) {
        this.a = a;
    }

    @Override
    public boolean canHandleRequest(Request x1) {
        Uri d1 = x1.uri;
        return "file".equals(d1.getScheme()) && !d1.getPathSegments().isEmpty()
                && "android_asset".equals(d1.getPathSegments().get(0));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
