/*
 * Bridges Godot to the myTarget SDK's rewarded video ads, exposing init, load, is_loaded and show
 * and reporting results as the Godot signals declared below. init must configure the SDK before
 * load creates a RewardedAd for a slot, and the ad's listener turns SDK callbacks into signals.
 * The shared ready flag is set when an ad loads and cleared on no-ad, show failure, dismissal or a
 * show attempt, so each loaded ad can be shown once.
 */
package ru.dorrelio.vkads;

import android.app.Activity;

import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetPrivacy;
import com.my.target.common.models.IAdLoadingError;

import java.util.HashSet;
import java.util.Set;

import org.godotengine.godot.Godot;
import org.godotengine.godot.plugin.GodotPlugin;
import org.godotengine.godot.plugin.SignalInfo;
import org.godotengine.godot.plugin.UsedByGodot;

public class VkAds extends GodotPlugin {
    private RewardedAd rewarded;
    /**
     * Written inside UI-thread tasks and listener callbacks but read directly by is_loaded on the
     * caller's thread, so volatile makes those writes visible there.
     */
    private volatile boolean ready = false;

    public VkAds(Godot godot) { super(godot); }

    @Override
    public String getPluginName() { return "VkAds"; }

    @Override
    public Set<SignalInfo> getPluginSignals() {
        Set<SignalInfo> s = new HashSet<>();
        s.add(new SignalInfo("loaded"));
        // The single String argument carries the SDK's loading error message.
        s.add(new SignalInfo("no_ad", String.class));
        s.add(new SignalInfo("rewarded"));
        s.add(new SignalInfo("closed"));
        s.add(new SignalInfo("failed_to_show"));
        return s;
    }

    /**
     * Инициализация SDK для Android
     */
    @UsedByGodot
    public void init(boolean adultsOnly, boolean testMode) {
        Activity activity = getActivity();
        // Without an activity the call does nothing and emits no signal.
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            MyTargetPrivacy.setUserAgeRestricted(adultsOnly);
            MyTargetManager.setDebugMode(testMode);
            MyTargetManager.initSdk(activity.getApplicationContext());
        });
    }

    /**
     * Загрузка rewarded-рекламы
     */
    @UsedByGodot
    public void load(final int slot) {
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            // Any previous ad is destroyed and ready cleared first, so a new load never reports
            // the old ad as ready.
            if (rewarded != null) {
                rewarded.destroy();
            }
            ready = false;
            rewarded = new RewardedAd(slot, activity);
            rewarded.setListener(new RewardedAd.RewardedAdListener() {
                @Override
                public void onLoad(RewardedAd rewardedAd) {
                    ready = true;
                    emitSignal("loaded");
                }

                @Override
                public void onNoAd(IAdLoadingError iAdLoadingError, RewardedAd rewardedAd) {
                    ready = false;
                    emitSignal("no_ad", iAdLoadingError.getMessage());
                }

                @Override
                public void onFailedToShow(RewardedAd rewardedAd) {
                    ready = false;
                    emitSignal("failed_to_show");
                }

                @Override
                public void onDismiss(RewardedAd rewardedAd) {
                    ready = false;
                    emitSignal("closed");
                }

                @Override
                public void onReward(Reward reward, RewardedAd rewardedAd) {
                    // Leaves ready untouched because show already cleared it.
                    emitSignal("rewarded");
                }

                @Override
                public void onClick(RewardedAd rewardedAd) {
                }

                @Override
                public void onDisplay(RewardedAd rewardedAd) {
                }
            });
            rewarded.load();
        });
    }

    /**
     * Проверка готовности рекламы
     */
    @UsedByGodot
    public boolean is_loaded() {
        return ready;
    }

    /**
     * Показ ранее загруженной рекламы
     */
    @UsedByGodot
    public void show() {
        Activity activity = getActivity();
        // A show before any load fails at once on the caller's thread.
        if (activity == null || rewarded == null) {
            emitSignal("failed_to_show");
            return;
        }
        activity.runOnUiThread(() -> {
            if (ready) {
                // Clearing ready before showing makes a repeat show fail until load runs again.
                ready = false;
                rewarded.show();
            } else {
                emitSignal("failed_to_show");
            }
        });
    }
}
