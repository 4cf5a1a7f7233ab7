/*
 * Supplies AddressSpec's serializer by returning the static AddressSpecSerializer instance.
 */
package app.address;

import serialization.ValueSerializer;

public final class AddressSpecCompanion {
    public final ValueSerializer serializer() {
        return AddressSpecSerializer.INSTANCE;
    }
}
