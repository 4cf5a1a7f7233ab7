package app;

import app.sdk.SdkContent;

/**
 * The screens' composables. What they draw is not in the code: each shows the state it is given
 * (app.sdk.SdkContent), under the screen's name.
 */
public final class Screens {
    /** The component's default screen provider: a new object on each get(). */
    public static final dagger.internal.Provider defaultFactory = Object::new;
    /** The component's screen state provider: a new object on each get(). */
    public static final dagger.internal.Provider stateFactory = Object::new;

    private Screens() {
    }

    public static void Content(UiState state, L0.p_2 composer, int changed) {
        draw("Screens.Content", state, composer);
    }

    public static void Details(UiState state, L0.p_2 composer, int changed) {
        draw("Screens.Details", state, composer);
    }

    private static void draw(String screen, UiState state, L0.p_2 composer) {
        SdkContent.show(composer, screen, state.first, state.active, state.third, state.dismissed, state.fifth, state.sixth);
    }
}
