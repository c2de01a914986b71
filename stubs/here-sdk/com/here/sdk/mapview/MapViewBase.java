// Stand-in for the HERE SDK's MapViewBase, not the vendor's code: only the pick callback type.
package com.here.sdk.mapview;

import androidx.annotation.Nullable;

public interface MapViewBase {
    interface PickMapItemsCallback {
        void onPickMapItems(@Nullable PickMapItemsResult pickMapItemsResult);
    }
}
