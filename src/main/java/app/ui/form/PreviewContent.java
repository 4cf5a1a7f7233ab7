/*
 * Two shared instances, primary with index 0 and secondary with index 1, act as composable bodies.
 * Either one calls FormRenderer.renderPreview with FormComposables.previewLambda and flag 6. The
 * exception is when the second argument's low two bits equal 2 and composer.x() is true; it then
 * calls composer.K() instead.
 */
package app.ui.form;

import app.proxy.FormRenderer;

/**
 * Composable content that renders the preview unless the composer can skip it.
 */
public final class PreviewContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final PreviewContent primary;
    public static final PreviewContent secondary;
    public final int index;

    public PreviewContent(int index) {
        this.index = index;
    }

    static {
        primary = new PreviewContent(0);
        secondary = new PreviewContent(1);
    }

    @Override
    public final Object invoke(Object argA, Object argB) {
        // Both branches run identical steps, and any index other than 0, not only 1, takes the
        // default branch.
        switch (this.index) {
            case 0:
                L0.p_2 composer = (L0.p_2) argA;
                if ((((Number) argB).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    FormRenderer.renderPreview(FormComposables.previewLambda, composer, 6);
                }
                return kotlin.Unit.INSTANCE;
            default:
                L0.p_2 composer2 = (L0.p_2) argA;
                if ((((Number) argB).intValue() & 3) == 2 && composer2.x()) {
                    composer2.K();
                } else {
                    FormRenderer.renderPreview(FormComposables.previewLambda, composer2, 6);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
