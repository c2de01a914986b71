// Stand-in for the HERE SDK's SearchEngine, not the vendor's code: reverse geocoding only, answered on the main looper
// by addressOf: the coordinates as text by default; null = nothing found, reported as NO_RESULTS_FOUND with a null list.
package com.here.sdk.search;

import android.os.Handler;
import android.os.Looper;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.errors.InstantiationErrorException;
import java.util.Collections;
import java.util.function.Function;

public final class SearchEngine {
    public static Function<GeoCoordinates, String> addressOf =
            c -> String.format(java.util.Locale.ROOT, "%.5f, %.5f", c.latitude, c.longitude);

    public SearchEngine() throws InstantiationErrorException {}

    /**
     * options is ignored in this stub, unlike the HERE SDK, which applies them to the search.
     */
    public void search(GeoCoordinates coordinates, SearchOptions options, SearchCallback callback) {
        String text = addressOf.apply(coordinates);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (text == null) callback.onSearchCompleted(SearchError.NO_RESULTS_FOUND, null);
            else callback.onSearchCompleted(null, Collections.singletonList(new Place(new Address(text))));
        });
    }
}
