// Stand-in for the myTarget SDK's setup: keeps what it is told.
package com.my.target.common;

public final class MyTargetManager {
    public static Boolean debugMode;
    public static android.content.Context initialized;

    public static void setDebugMode(boolean on) { debugMode = on; }

    /**
     * Only stores it, unlike real SDK setup.
     */
    public static void initSdk(android.content.Context context) { initialized = context; }
}
