// Stand-in for Godot's plugin base: passes on only the signals that the plugin declares.
package org.godotengine.godot.plugin;

import org.godotengine.godot.Godot;

public abstract class GodotPlugin {
    private final Godot godot;

    public GodotPlugin(Godot godot) { this.godot = godot; }

    public abstract String getPluginName();

    public abstract java.util.Set<SignalInfo> getPluginSignals();

    protected android.app.Activity getActivity() { return godot.activity; }

    protected void emitSignal(String name, Object... args) {
        if (getPluginSignals().stream().noneMatch(s -> s.name.equals(name) && s.paramTypes.length == args.length))
            throw new IllegalArgumentException(name);
        // Passed on at once here; the engine queues it for its render thread.
        godot.game.accept(name, args);
    }
}
