// Stand-in for the R8-renamed kotlin.Unit: a is its one value. Callers hold it typed as A_2, and
// kotlin.Unit is final, so this is a class of its own; a stands where Unit is returned.
package ag;

public final class A_2 {
    public static final A_2 a = new A_2();

    private A_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
