// Stand-in for an R8 switch-map class: StripeIntent.Status ordinals to the setup result cases
// (1-4 done, 5 needs action, 6 needs a payment method, 7 canceled).
package app.bridge;

import com.stripe.android.model.StripeIntent;

public final class F_2 {
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Status = new int[StripeIntent.Status.values().length];

    static {
        $SwitchMap$com$stripe$android$model$StripeIntent$Status[StripeIntent.Status.Succeeded.ordinal()] = 1;
        $SwitchMap$com$stripe$android$model$StripeIntent$Status[StripeIntent.Status.Processing.ordinal()] = 2;
        $SwitchMap$com$stripe$android$model$StripeIntent$Status[StripeIntent.Status.RequiresConfirmation.ordinal()] = 3;
        $SwitchMap$com$stripe$android$model$StripeIntent$Status[StripeIntent.Status.RequiresCapture.ordinal()] = 4;
        $SwitchMap$com$stripe$android$model$StripeIntent$Status[StripeIntent.Status.RequiresAction.ordinal()] = 5;
        $SwitchMap$com$stripe$android$model$StripeIntent$Status[StripeIntent.Status.RequiresPaymentMethod.ordinal()] = 6;
        $SwitchMap$com$stripe$android$model$StripeIntent$Status[StripeIntent.Status.Canceled.ordinal()] = 7;
    }
}
