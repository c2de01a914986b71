// Stand-in for the HERE SDK's DoubleTapListener, not the vendor's code.
package com.here.sdk.gestures;

import com.here.sdk.core.Point2D;

public interface DoubleTapListener {
    void onDoubleTap(Point2D origin);
}
