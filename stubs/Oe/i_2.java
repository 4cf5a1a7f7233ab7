// Stand-in for the R8-renamed dagger.internal.SetFactory: hands on to the real SetFactory, whose
// constructor is private, through its builder.
package Oe;

import dagger.internal.SetFactory;
import java.util.List;
import java.util.Set;

public final class i_2 implements dagger.internal.Factory<Object> {

    private final SetFactory<Object> factory;

    public i_2(List individualProviders, List collectionProviders) {
        SetFactory.Builder<Object> builder = SetFactory.builder(individualProviders.size(), collectionProviders.size());
        for (Object provider : individualProviders) {
            builder.addProvider((dagger.internal.Provider<Object>) provider);
        }
        for (Object provider : collectionProviders) {
            builder.addCollectionProvider((dagger.internal.Provider<Set<Object>>) provider);
        }
        this.factory = builder.build();
    }

    /** A new set of every provider's current value. */
    @Override
    public Object get() {
        return this.factory.get();
    }
}
