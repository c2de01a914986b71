// Stand-in for the HERE SDK's MapError, not the vendor's code: the stand-in's scenes never fail to load.
package com.here.sdk.mapview;

public enum MapError {}
