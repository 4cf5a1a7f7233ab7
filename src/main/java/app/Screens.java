package app;

/**
 * The screens' composables. What they draw is not in the code: each keeps the screen's name,
 * state and changed flags it was last drawn with.
 */
public final class Screens {
    public static String drawnScreen;
    public static UiState drawnState;
    public static int drawnFlags;
    /** The component's default screen provider: a new object on each get(). */
    public static final Oe.h_2 defaultFactory = Object::new;
    /** The component's screen state provider: a new object on each get(). */
    public static final Oe.h_2 stateFactory = Object::new;

    private Screens() {
    }

    public static void Content(UiState state, L0.p_2 composer, int changed) {
        draw("Content", state, changed);
    }

    public static void Details(UiState state, L0.p_2 composer, int changed) {
        draw("Details", state, changed);
    }

    private static void draw(String screen, UiState state, int changed) {
        drawnScreen = screen;
        drawnState = state;
        drawnFlags = changed;
    }
}
