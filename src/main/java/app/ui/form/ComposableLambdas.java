package app.ui.form;

/**
 * Cached composable lambdas wrapping the {@link PreviewContent} instances.
 */
public abstract class ComposableLambdas {
    public static final T0.b_2 primaryLambda;
    public static final T0.b_2 secondaryLambda;

    static {
        // Built once at class load, so every caller shares the same wrapper around each
        // PreviewContent instance.
        primaryLambda = new T0.b_2(-673700069, PreviewContent.primary, false);
        secondaryLambda = new T0.b_2(-1133341087, PreviewContent.secondary, false);
    }
}
