// Stand-in for the HERE SDK's TapListener, not the vendor's code.
package com.here.sdk.gestures;

import com.here.sdk.core.Point2D;

public interface TapListener {
    void onTap(Point2D origin);
}
