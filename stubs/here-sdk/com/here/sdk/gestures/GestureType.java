// Stand-in for the HERE SDK's GestureType, not the vendor's code.
package com.here.sdk.gestures;

public enum GestureType { PINCH_ROTATE, DOUBLE_TAP, PAN, TWO_FINGER_PAN, TWO_FINGER_TAP }
