package app.address;

import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import serialization.ValueSerializer;

/**
 * Reads and writes a group of address fields as a JSON array of AddressSpec.
 */
public final class GroupSerializer {
    public static final ValueSerializer<List<AddressSpec>> INSTANCE =
        ValueSerializer.of(BuiltinSerializersKt.ListSerializer(AddressSpecSerializer.INSTANCE));
}
