package app.address;

import serialization.ValueSerializer;
import kotlin.Lazy;

public final class AddressSerializersCompanion {
    public final ValueSerializer serializer() {
        // Reads the serializer through the Lazy stored in serializerDelegate.
        return (ValueSerializer)((Lazy)AddressSerializers.serializerDelegate).getValue();
    }
}
