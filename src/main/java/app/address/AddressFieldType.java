package app.address;

import kotlin.Lazy;
import kotlinx.serialization.SerializersKt;
import serialization.ValueSerializer;

/**
 * The kind of one address field, written by its name.
 */
public enum AddressFieldType {
    LINE1,
    LINE2,
    CITY,
    STATE,
    POSTAL_CODE,
    COUNTRY;

    public static final AddressFieldTypeCompanion Companion = new AddressFieldTypeCompanion();
    static final Lazy serializerDelegate = kotlin.LazyKt.lazy(() -> ValueSerializer.of(SerializersKt.serializer(AddressFieldType.class)));
}
