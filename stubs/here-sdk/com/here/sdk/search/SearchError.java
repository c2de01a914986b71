// Stand-in for the HERE SDK's SearchError, not the vendor's code.
package com.here.sdk.search;

public enum SearchError { NO_RESULTS_FOUND }
