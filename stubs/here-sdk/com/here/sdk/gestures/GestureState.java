// Stand-in for the HERE SDK's GestureState, not the vendor's code.
package com.here.sdk.gestures;

public enum GestureState { BEGIN, UPDATE, END }
