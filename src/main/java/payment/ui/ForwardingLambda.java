/*
 * Captures the eleven arguments of one r0.z_2.h call plus two changed masks, and replays that call
 * when invoked with a composer. invoke requires its second argument to be an Integer but never
 * uses its value, then forwards each field in the order the constructor takes them, followed by
 * the composer and both masks, and returns Unit.
 */
package payment.ui;

import hc.i0_2;

public final class ForwardingLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final s4.C_2 state;
   public final kotlin.jvm.functions.Function0 firstAction;
   public final kotlin.jvm.functions.Function0 secondAction;
   public final kotlin.jvm.functions.Function1 firstHandler;
   public final kotlin.jvm.functions.Function1 secondHandler;
   public final kotlin.jvm.functions.Function1 thirdHandler;
   public final kotlin.jvm.functions.Function1 fourthHandler;
   public final kotlin.jvm.functions.Function1 fifthHandler;
   public final kotlin.jvm.functions.Function0 thirdAction;
   public final i0_2 model;
   public final kotlin.jvm.functions.Function0 fourthAction;
   /**
    * The first mask has its low bit set before forwarding, and changed1 does not.
    */
   public final int changed;
   public final int changed1;

   /**
    * Parameter order matches the order invoke forwards, so the slots line up with r0.z_2.h.
    */
   public ForwardingLambda(s4.C_2 state, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function1 firstHandler, kotlin.jvm.functions.Function1 secondHandler, kotlin.jvm.functions.Function1 thirdHandler, kotlin.jvm.functions.Function1 fourthHandler, kotlin.jvm.functions.Function1 fifthHandler, kotlin.jvm.functions.Function0 thirdAction, i0_2 model, kotlin.jvm.functions.Function0 fourthAction, int changed, int changed1) {
      this.state = state;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.firstHandler = firstHandler;
      this.secondHandler = secondHandler;
      this.thirdHandler = thirdHandler;
      this.fourthHandler = fourthHandler;
      this.fifthHandler = fifthHandler;
      this.thirdAction = thirdAction;
      this.model = model;
      this.fourthAction = fourthAction;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      L0.p_2 composer = (L0.p_2) p1;
      ((Integer) p2).intValue();
      // Only changed is OR-ed with 1 before updateChangedFlags: with changed 4 and changed1 4, the
      // values going into the update are 5 and 4.
      r0.z_2.h(
         this.state,
         this.firstAction,
         this.secondAction,
         this.firstHandler,
         this.secondHandler,
         this.thirdHandler,
         this.fourthHandler,
         this.fifthHandler,
         this.thirdAction,
         this.model,
         this.fourthAction,
         composer,
         androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
         androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1)
      );
      return kotlin.Unit.INSTANCE;
   }
}
