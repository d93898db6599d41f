// Stand-in for Google Mobile Ads, which is not served here: no ad network is reached.
package com.google.android.gms.ads;

/** Stand-in: each callback does nothing unless overridden. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
