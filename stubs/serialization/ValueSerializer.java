// Stand-in for kotlinx.serialization's KSerializer under a renamed name: the real KSerializer,
// and also the renamed Lg.a_2 it stands for elsewhere.
package serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface ValueSerializer<T> extends KSerializer<T>, Lg.a_2<T> {

    @Override
    default T a(Og.c_2 decoder) {
        return deserialize(decoder.real);
    }

    @Override
    default void b(Og.d_2 encoder, T value) {
        serialize(encoder.real, value);
    }

    @Override
    default SerialDescriptor d() {
        return getDescriptor();
    }

    /** A real serializer under this name. */
    static <T> ValueSerializer<T> of(KSerializer<T> real) {
        return new ValueSerializer<T>() {
            @Override
            public SerialDescriptor getDescriptor() {
                return real.getDescriptor();
            }

            @Override
            public void serialize(Encoder encoder, T value) {
                real.serialize(encoder, value);
            }

            @Override
            public T deserialize(Decoder decoder) {
                return real.deserialize(decoder);
            }
        };
    }
}
