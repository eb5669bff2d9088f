// Stand-in for the myTarget SDK's reward for a watched ad.
package com.my.target.ads;

public final class Reward {}
