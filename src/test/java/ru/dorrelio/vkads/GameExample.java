/*
 * Plays the plugin through once under Robolectric, printing every signal with its arguments; the
 * slot comes from the slot system property, else 1.
 */
package ru.dorrelio.vkads;

import org.godotengine.godot.Godot;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        VkAds ads = new VkAds(new Godot(Robolectric.buildActivity(android.app.Activity.class).setup().get(),
                (name, args) -> System.out.println(name + " " + java.util.List.of(args))));
        ads.init(false, true);
        ads.load(Integer.getInteger("slot", 1));
        System.out.println("is_loaded " + ads.is_loaded());
        ads.show();
        // The first show used up the ad, so this one has nothing to play.
        ads.show();
    }
}
