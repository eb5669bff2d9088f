// Stand-in for Godot's mark on what a script calls.
package org.godotengine.godot.plugin;

/**
 * Lacks Godot's runtime retention.
 */
public @interface UsedByGodot {}
