// Stand-in for the Mobile Ads SDK's full-screen ad, which no registry here serves. It fetches and
// shows nothing: a load finishes on the main thread after loadAd returns, and a shown ad closes on
// the main thread after show returns.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public class InterstitialAd {

    private final Handler mainThread;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        mainThread = new Handler(context.getMainLooper());
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        if (adUnitId == null) {
            throw new IllegalStateException("setAdUnitId must be called before loadAd");
        }
        // The request is ignored and the listener is never called; the SDK's InterstitialAd
        // fetches with the request and calls onAdLoaded or onAdFailedToLoad.
        mainThread.post(() -> loaded = true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Uses the loaded ad up; the listener set when the ad closes is told of it. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // No onAdOpened comes first and no user action is needed, unlike the SDK, which calls
        // onAdOpened on show and onAdClosed only when the user dismisses the ad.
        mainThread.post(() -> {
            if (adListener != null) {
                adListener.onAdClosed();
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
