package app.address;

import serialization.ValueSerializer;
import util.LazyValue;

public final class AddressSerializersCompanion {
    public final ValueSerializer serializer() {
        // Reads the serializer through the LazyValue stored in serializerDelegate.
        return (ValueSerializer)((LazyValue)AddressSerializers.serializerDelegate).getValue();
    }
}
