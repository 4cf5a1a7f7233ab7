// Stand-in for the R8-renamed kotlin.Unit: a is Unit itself.
package ag;

public final class A_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private A_2() {
    }
}
