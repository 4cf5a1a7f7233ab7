package app.address;

import serialization.ValueSerializer;

public final class AddressSerializersCompanion {
    public final ValueSerializer serializer() {
        // Reads the serializer through the Lazy stored in serializerDelegate.
        return (ValueSerializer)AddressSerializers.serializerDelegate.getValue();
    }
}
