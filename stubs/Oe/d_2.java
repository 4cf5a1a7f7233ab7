// Stand-in for the R8-renamed dagger.internal.Factory: the real interface from dagger 2.61, as an Oe.h_2.
package Oe;

public interface d_2 extends h_2, dagger.internal.Factory<Object> {
}
