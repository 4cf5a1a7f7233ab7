// Stand-in for kotlinx.serialization's PluginExceptionsKt under a renamed name: the same as Pg.P_2,
// which it hands on to.
package plugin;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class AddressParcel {
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        Pg.P_2.h(seen, goldenMask, descriptor);
    }
}
