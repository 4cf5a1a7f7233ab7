package app;

/**
 * The screens' no-argument providers, which the component caches.
 */
public final class Screens {

    /** A new default screen object on each get(). */
    public static final Oe.h_2 defaultFactory = Object::new;
    /** A new screen state object on each get(). */
    public static final Oe.h_2 stateFactory = Object::new;

    private Screens() {
    }
}
