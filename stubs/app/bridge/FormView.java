// Stand-in for Stripe React Native's BECS debit form view (not served): keeps each property it is
// given.
package app.bridge;

import android.content.Context;
import android.widget.FrameLayout;
import java.util.Map;

public class FormView extends FrameLayout {
   public String companyName;
   public Map<String, Object> formStyle;

   public FormView(Context context) {
      super(context);
   }

   public void setCompanyName(String value) {
      this.companyName = value;
   }

   public void setFormStyle(Map<String, Object> value) {
      this.formStyle = value;
   }
}
