package app.address;

import serialization.ValueSerializer;
import kotlin.Lazy;

public final class AddressFieldTypeCompanion {
    public final ValueSerializer serializer() {
        // Reads the serializer through the Lazy stored in serializerDelegate.
        return (ValueSerializer)((Lazy)AddressFieldType.serializerDelegate).getValue();
    }
}
