// Stand-in for the HERE SDK's InstantiationErrorException, not the vendor's code.
package com.here.sdk.core.errors;

public class InstantiationErrorException extends Exception {
    public InstantiationErrorException(String message) {
        super(message);
    }
}
