// Stand-in for the HERE SDK's Address, not the vendor's code: only the address text.
package com.here.sdk.search;

public final class Address {
    public final String addressText;

    public Address(String addressText) {
        this.addressText = addressText;
    }
}
