// Stand-in for the HERE SDK's PinchRotateListener, not the vendor's code (rotation in degrees).
package com.here.sdk.gestures;

import com.here.sdk.core.Point2D;

public interface PinchRotateListener {
    void onPinchRotate(GestureState state, Point2D pinchOrigin, Point2D rotationOrigin, double twoFingerDistance, double rotationChange);
}
