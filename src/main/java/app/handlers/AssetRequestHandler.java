/*
 * Lets Picasso read images from the app's assets: canHandleRequest accepts file URIs whose first
 * path segment is android_asset, and load strips that prefix and opens the rest through the
 * context's AssetManager, which is fetched on first use and kept in a field for later loads.
 */
package app.handlers;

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
public class AssetRequestHandler extends RequestHandler {
    public AssetManager assetManager;
    public final Object lock = new Object();
    public final Context context;

    /**
     * Opens the asset named by request.uri after the prefix and reports it as read from disk.
     */
    @Override
    public Result load(Request request, int networkPolicy) {
        try {
            if (assetManager == null) {
                synchronized (lock) {
                    // Checked again inside the lock so concurrent first calls fetch the manager
                    // only once.
                    if (assetManager == null) {
                        assetManager = context.getAssets();
                    }
                }
            }
            // 22 is the length of the "file:///android_asset/" prefix
            Source source = Okio.source(assetManager.open(request.uri.toString().substring(22)));
            return new Result(source, Picasso.LoadedFrom.DISK);
        } catch (Throwable t) {
            // Exceptions from open, checked ones included, propagate unwrapped.
            throw sneakyThrow(t);
        }
    }

    public AssetRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandleRequest(Request request) {
        Uri uri = request.uri;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    /**
     * T is inferred as RuntimeException at the call, so the unchecked cast rethrows any Throwable
     * as it is; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
