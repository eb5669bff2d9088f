// Stand-in for Godot's engine: the game's Activity and what hears the plugin's signals.
package org.godotengine.godot;

public class Godot {
    public final android.app.Activity activity;
    public final java.util.function.BiConsumer<String, Object[]> game;

    public Godot(android.app.Activity activity, java.util.function.BiConsumer<String, Object[]> game) {
        this.activity = activity;
        this.game = game;
    }
}
