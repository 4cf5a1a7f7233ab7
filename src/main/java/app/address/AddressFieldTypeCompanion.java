package app.address;

import serialization.ValueSerializer;

public final class AddressFieldTypeCompanion {
    public final ValueSerializer serializer() {
        // Reads the serializer through the Lazy stored in serializerDelegate.
        return (ValueSerializer)AddressFieldType.serializerDelegate.getValue();
    }
}
