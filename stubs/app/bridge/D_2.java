// Stand-in for an R8 switch-map class: StripeIntent.NextActionType ordinals to cases, 1-6 for the
// types whose setup counts as done, 7-14 for the others.
package app.bridge;

import com.stripe.android.model.StripeIntent.NextActionType;

public final class D_2 {
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType = new int[NextActionType.values().length];

    static {
        NextActionType[] done = {NextActionType.DisplayOxxoDetails, NextActionType.VerifyWithMicrodeposits, NextActionType.DisplayBoletoDetails,
            NextActionType.DisplayKonbiniDetails, NextActionType.DisplayMultibancoDetails, NextActionType.DisplayPayNowDetails};
        NextActionType[] pending = {NextActionType.RedirectToUrl, NextActionType.UseStripeSdk, NextActionType.AlipayRedirect, NextActionType.BlikAuthorize,
            NextActionType.WeChatPayRedirect, NextActionType.UpiAwaitNotification, NextActionType.CashAppRedirect, NextActionType.SwishRedirect};
        for (int i = 0; i < done.length; i++) $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType[done[i].ordinal()] = i + 1;
        for (int i = 0; i < pending.length; i++) $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType[pending[i].ordinal()] = i + 7;
    }
}
