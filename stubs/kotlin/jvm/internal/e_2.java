// Stand-in for the R8-renamed kotlin.jvm.internal.ClassReference: the Java class it names.
package kotlin.jvm.internal;

public final class e_2 {
    public final Class<?> jClass;

    public e_2(Class<?> jClass) {
        this.jClass = jClass;
    }
}
