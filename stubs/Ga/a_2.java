// Stand-in for an R8-renamed provider interface (javax.inject.Provider's role): callers store it in
// Oe.h_2 fields, so it is an Oe.h_2.
package Ga;

public interface a_2 extends Oe.h_2 {
}
