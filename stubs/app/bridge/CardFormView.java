// Stand-in for Stripe React Native's card form view (not served): keeps each property it is given.
package app.bridge;

import android.content.Context;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.Map;

public class CardFormView extends FrameLayout {
   public Map<String, Object> cardStyle;
   public boolean postalCodeEnabled;
   public Map<String, Object> placeholders;
   public boolean autofocus;
   public boolean dangerouslyGetFullCardDetails;
   public boolean disabled;
   public Map<String, Object> defaultValues;
   public ArrayList<Integer> preferredNetworks;

   public CardFormView(Context context) {
      super(context);
   }

   /**
    * Stripe's form restyles its inputs from this map; this stub only stores it.
    */
   public void setCardStyle(Map<String, Object> value) {
      this.cardStyle = value;
   }

   public void setPostalCodeEnabled(boolean value) {
      this.postalCodeEnabled = value;
   }

   public void setPlaceHolders(Map<String, Object> value) {
      this.placeholders = value;
   }

   public void setAutofocus(boolean value) {
      this.autofocus = value;
   }

   public void setDangerouslyGetFullCardDetails(boolean value) {
      this.dangerouslyGetFullCardDetails = value;
   }

   public void setDisabled(boolean value) {
      this.disabled = value;
   }

   public void setDefaultValues(Map<String, Object> value) {
      this.defaultValues = value;
   }

   public void setPreferredNetworks(ArrayList<Integer> value) {
      this.preferredNetworks = value;
   }
}
