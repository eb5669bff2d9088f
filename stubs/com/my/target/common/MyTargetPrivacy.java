// Stand-in for the myTarget SDK's privacy: keeps what it is told.
package com.my.target.common;

public final class MyTargetPrivacy {
    public static Boolean userAgeRestricted;

    public static void setUserAgeRestricted(boolean on) { userAgeRestricted = on; }
}
