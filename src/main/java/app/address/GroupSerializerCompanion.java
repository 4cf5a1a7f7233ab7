/*
 * Returns the static GroupSerializer instance to callers that ask for a ValueSerializer.
 */
package app.address;

import serialization.ValueSerializer;

public final class GroupSerializerCompanion {
    public final ValueSerializer serializer() {
        return GroupSerializer.INSTANCE;
    }
}
