/*
 * Holds one address field's type, required flag and optional extras. Instances are built either
 * directly or by the serialization plugin's constructor, which checks a bitmask of the fields it
 * saw.
 */
package app.address;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import serialization.ValueSerializer;

@Serializable
public final class AddressSpec {
    public static final AddressSpecCompanion Companion = new AddressSpecCompanion();
    /**
     * Slots follow the property order type, required, extras, and only the type slot names a
     * serializer here.
     */
    public static final ValueSerializer[] $childSerializers = new ValueSerializer[]{AddressFieldType.Companion.serializer(), null, null};
    public final AddressFieldType type;
    public final boolean required;
    public final AddressExtras extras;

    public AddressSpec(AddressFieldType type, boolean required, AddressExtras extras) {
        this.type = type;
        this.required = required;
        this.extras = extras;
    }

    // Deserialization constructor: each bit of seenFields marks a field that was present
    public AddressSpec(int seenFields, AddressFieldType type, boolean required, AddressExtras extras) {
        // Bits 1 and 2 (type and required) must both be set. For example, seenFields 5 gives 5 & 3
        // = 1, so the missing-field exception is raised.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, AddressSpecSerializer.INSTANCE.getDescriptor());
            // Ends the constructor here even if throwMissingFieldException returns.
            throw null;
        } else {
            this.type = type;
            this.required = required;
            // Bit 4 marks extras, so seenFields 3 leaves extras null while 7 keeps the passed
            // value.
            if ((seenFields & 4) == 0) {
                this.extras = null;
            } else {
                this.extras = extras;
            }
        }
    }
}
