// Stand-in for the R8-renamed dagger.internal.Provider: the real interface from dagger 2.61, over Object.
package Oe;

public interface h_2 extends dagger.internal.Provider<Object> {
}
