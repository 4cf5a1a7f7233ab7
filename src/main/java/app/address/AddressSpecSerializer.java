package app.address;

import Pg.S_2;
import Pg.z_2;
import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import serialization.ValueSerializer;

/**
 * Reads and writes an AddressSpec as {"type", "required", "extras"}; extras is optional.
 */
public final class AddressSpecSerializer implements ValueSerializer<AddressSpec>, z_2<AddressSpec> {
    public static final AddressSpecSerializer INSTANCE = new AddressSpecSerializer();
    private static final KSerializer<AddressExtras> extrasSerializer = AddressExtras.Companion.serializer();
    private static final S_2 descriptor = new S_2("app.address.AddressSpec", INSTANCE, 3);

    static {
        descriptor.k("type", false);
        descriptor.k("required", false);
        descriptor.k("extras", true);
    }

    @Override
    public Lg.a_2<?>[] c() {
        return new Lg.a_2<?>[]{
            AddressSpec.$childSerializers[0],
            ValueSerializer.of(BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE)),
            ValueSerializer.of(BuiltinSerializersKt.getNullable(extrasSerializer))
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public AddressSpec deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        AddressFieldType type = null;
        boolean required = false;
        AddressExtras extras = null;
        for (int index = input.decodeElementIndex(descriptor); index != -1; index = input.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    type = (AddressFieldType) input.decodeSerializableElement(descriptor, 0, AddressSpec.$childSerializers[0], type);
                    seen |= 1;
                    break;
                case 1:
                    required = input.decodeBooleanElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    extras = input.decodeNullableSerializableElement(descriptor, 2, extrasSerializer, extras);
                    seen |= 4;
                    break;
                default:
                    throw new Lg.h_2(index);
            }
        }
        input.endStructure(descriptor);
        return new AddressSpec(seen, type, required, extras);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void serialize(Encoder encoder, AddressSpec value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, AddressSpec.$childSerializers[0], value.type);
        output.encodeBooleanElement(descriptor, 1, value.required);
        // extras is left out when absent, so it reads back as absent.
        if (value.extras != null) {
            output.encodeNullableSerializableElement(descriptor, 2, extrasSerializer, value.extras);
        }
        output.endStructure(descriptor);
    }
}
