// Stand-in for the HERE SDK's MapScheme, not the vendor's code.
package com.here.sdk.mapview;

public enum MapScheme { NORMAL_DAY, HYBRID_DAY }
