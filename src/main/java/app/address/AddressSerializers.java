package app.address;

import kotlin.Lazy;
import kotlinx.serialization.internal.ObjectSerializer;
import serialization.ValueSerializer;

/**
 * A single shared instance, written as an empty object.
 */
public final class AddressSerializers {
    public static final AddressSerializers INSTANCE = new AddressSerializers();
    public static final AddressSerializersCompanion Companion = new AddressSerializersCompanion();
    static final Lazy serializerDelegate = kotlin.LazyKt.lazy(() -> ValueSerializer.of(new ObjectSerializer<>("app.address.AddressSerializers", INSTANCE)));

    private AddressSerializers() {
    }
}
