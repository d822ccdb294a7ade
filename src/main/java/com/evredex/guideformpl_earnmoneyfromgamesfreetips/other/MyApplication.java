/*
 * onCreate runs before any activity, so the Picasso singleton is configured before the first image
 * request.
 */
package com.evredex.guideformpl_earnmoneyfromgamesfreetips.other;

import android.app.Application;

import com.squareup.picasso.Picasso;

import app.handlers.AssetRequestHandler;

/**
 * Holds the game URL that the splash reads, and builds the Picasso singleton with the asset
 * request handler so file:///android_asset/ images load through it.
 */
public class MyApplication extends Application {

    public String gameZopUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        // Picasso refuses a second singleton, so this can run only once per process.
        Picasso.setSingletonInstance(new Picasso.Builder(this).addRequestHandler(new AssetRequestHandler(this)).build());
    }
}
