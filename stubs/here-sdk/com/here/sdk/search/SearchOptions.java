// Stand-in for the HERE SDK's SearchOptions, not the vendor's code: the app sets no option.
package com.here.sdk.search;

public final class SearchOptions {}
