// Stand-in for an R8-renamed provider interface (javax.inject.Provider's role): callers store it in
// dagger.internal.Provider fields, so it is one.
package Ga;

public interface a_2 extends dagger.internal.Provider<Object> {
}
