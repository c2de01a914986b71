// Stand-in for the HERE SDK's Place, not the vendor's code: only its address.
package com.here.sdk.search;

public final class Place {
    private final Address address;

    public Place(Address address) {
        this.address = address;
    }

    public Address getAddress() { return address; }
}
