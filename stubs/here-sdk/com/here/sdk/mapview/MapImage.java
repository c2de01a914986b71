// Stand-in for the HERE SDK's MapImage, not the vendor's code: keeps the bitmap or the drawable id it came from.
package com.here.sdk.mapview;

import android.graphics.Bitmap;

public final class MapImage {
    public final Bitmap bitmap;
    public final int resourceId;

    MapImage(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
