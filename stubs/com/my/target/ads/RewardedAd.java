// Stand-in for the myTarget SDK's rewarded ad: a positive slot has one; shown, it plays through.
package com.my.target.ads;

import com.my.target.common.models.IAdLoadingError;

public final class RewardedAd {
    public interface RewardedAdListener {
        void onLoad(RewardedAd ad);
        void onNoAd(IAdLoadingError error, RewardedAd ad);
        void onFailedToShow(RewardedAd ad);
        void onDismiss(RewardedAd ad);
        void onReward(Reward reward, RewardedAd ad);
        void onClick(RewardedAd ad);
        void onDisplay(RewardedAd ad);
    }

    private final int slot;
    private RewardedAdListener listener;
    private boolean loaded;

    public RewardedAd(int slot, android.content.Context context) { this.slot = slot; }

    public void setListener(RewardedAdListener listener) { this.listener = listener; }

    public void load() {
        // A positive slot alone means an ad, reported at once, unlike the real SDK, which fetches
        // ads over the network.
        loaded = slot > 0;
        if (listener == null) return;
        if (loaded) listener.onLoad(this);
        else listener.onNoAd(() -> "no ad for slot " + slot, this);
    }

    public void show() {
        if (listener == null) return;
        if (!loaded) listener.onFailedToShow(this);
        else {
            loaded = false;
            listener.onDisplay(this);
            listener.onReward(new Reward(), this);
            listener.onDismiss(this);
        }
    }

    public void destroy() { listener = null; }
}
