// Stand-in for the R8-renamed kotlin.jvm.internal.Intrinsics: k = throwUninitializedPropertyAccessException.
package kotlin.jvm.internal;

public class l {
    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
