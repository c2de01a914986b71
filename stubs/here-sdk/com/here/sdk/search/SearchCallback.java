// Stand-in for the HERE SDK's SearchCallback, not the vendor's code.
package com.here.sdk.search;

import androidx.annotation.Nullable;
import java.util.List;

public interface SearchCallback {
    void onSearchCompleted(@Nullable SearchError searchError, @Nullable List<Place> places);
}
