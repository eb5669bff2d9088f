/*
 * Tests the plugin under Robolectric against the stub classes. Each signal is appended to heard as
 * its name, its argument list and a space, so a test checks the whole signal sequence with one
 * string.
 */
package ru.dorrelio.vkads;

import static org.junit.Assert.*;

import android.app.Activity;

import com.my.target.common.*;

import java.nio.file.*;

import org.godotengine.godot.Godot;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class VkAdsTest {
    /**
     * Starts empty in every test, because JUnit builds a fresh instance for each test method.
     */
    private String heard = "";
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final VkAds ads = new VkAds(new Godot(activity, (name, args) -> heard += name + java.util.List.of(args) + " "));

    @Test
    public void initHandsFlagsToSdkOnlyWithActivity() {
        // The stub's static state outlives a test, so it is cleared first.
        MyTargetManager.initialized = null;
        // This listener appends bare names, which is why the expected string has no brackets or
        // spaces.
        VkAds detached = new VkAds(new Godot(null, (name, args) -> heard += name));
        detached.init(false, true);
        detached.load(7);
        detached.show();
        assertEquals("failed_to_show", heard);
        assertNull(MyTargetManager.initialized);
        ads.init(false, true);
        assertTrue(!MyTargetPrivacy.userAgeRestricted && MyTargetManager.debugMode);
        assertSame(activity.getApplicationContext(), MyTargetManager.initialized);
    }

    @Test
    public void hostLoadsPluginThatShowsLoadedAdOnce() throws Exception {
        assertTrue(Files.readString(Path.of("src/main/AndroidManifest.xml")).contains(
                "\"org.godotengine.plugin.v2." + ads.getPluginName() + "\" android:value=\"" + VkAds.class.getName() + "\""));
        // The stand-in rejects undeclared signals; tests emit all five.
        assertEquals(5, ads.getPluginSignals().size());
        // A show before any load fails. After the load come loaded, rewarded and closed, and then
        // the spent ad fails again.
        ads.show();
        ads.load(7);
        assertTrue(ads.is_loaded());
        ads.show();
        assertFalse(ads.is_loaded());
        ads.show();
        assertEquals("failed_to_show[] loaded[] rewarded[] closed[] failed_to_show[] ", heard);
    }

    @Test
    public void newLoadReplacesAdAndNoAdCarriesMessage() {
        ads.load(7);
        // Slot 0 has no ad, so the earlier ad is gone and the stub's message arrives.
        ads.load(0);
        assertFalse(ads.is_loaded());
        ads.show();
        assertEquals("loaded[] no_ad[no ad for slot 0] failed_to_show[] ", heard);
    }
}
