// Stand-in for Godot's plugin signal.
package org.godotengine.godot.plugin;

public class SignalInfo {
    public final String name;
    public final Class<?>[] paramTypes;

    /**
     * This stub accepts any signal name, unlike Godot, which throws on an empty or null name.
     */
    public SignalInfo(String name, Class<?>... paramTypes) { this.name = name; this.paramTypes = paramTypes; }
}
