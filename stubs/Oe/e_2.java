// Stand-in for the R8-renamed dagger.internal.InstanceFactory: own, since callers read its instance as
// the field a, which the real final class keeps private.
package Oe;

import java.util.Objects;

public final class e_2 implements dagger.internal.Factory<Object> {

    public final Object a;

    private e_2(Object instance) {
        this.a = instance;
    }

    /** InstanceFactory.create: a null instance throws NullPointerException. */
    public static e_2 a(Object instance) {
        return new e_2(Objects.requireNonNull(instance, "instance cannot be null"));
    }

    /** InstanceFactory.createNullable. */
    public static e_2 b(Object instance) {
        // A null instance gets a new factory here, where Dagger hands back one shared null
        // factory.
        return new e_2(instance);
    }

    @Override
    public Object get() {
        return this.a;
    }
}
