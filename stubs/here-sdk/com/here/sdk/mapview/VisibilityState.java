// Stand-in for the HERE SDK's VisibilityState, not the vendor's code.
package com.here.sdk.mapview;

public enum VisibilityState { VISIBLE, HIDDEN }
