/*
 * Mutable holder for one Function0 action, which is null until a caller assigns it.
 */
package app;

public final class ScreenHolder {

    public kotlin.jvm.functions.Function0 action;
}
