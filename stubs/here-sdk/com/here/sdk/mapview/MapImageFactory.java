// Stand-in for the HERE SDK's MapImageFactory, not the vendor's code.
package com.here.sdk.mapview;

import android.content.res.Resources;
import android.graphics.Bitmap;

public final class MapImageFactory {
    public static MapImage fromBitmap(Bitmap bitmap) {
        return new MapImage(bitmap, 0);
    }

    public static MapImage fromResource(Resources resources, int drawableId) {
        // No drawable is decoded here, so hits treat such markers as points.
        return new MapImage(null, drawableId);
    }
}
