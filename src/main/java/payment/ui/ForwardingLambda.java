package payment.ui;

import hc.i0_2;

/**
 * Holds every argument of r0.z_2.h so the same call can run again through invoke with whatever
 * composer is passed. The argument order must match that call exactly.
 */
public final class ForwardingLambda implements og.e_2 {
   public final s4.C_2 state;
   public final og.a_2 firstAction;
   public final og.a_2 secondAction;
   public final og.c_2 firstHandler;
   public final og.c_2 secondHandler;
   public final og.c_2 thirdHandler;
   public final og.c_2 fourthHandler;
   public final og.c_2 fifthHandler;
   public final og.a_2 thirdAction;
   public final i0_2 model;
   public final og.a_2 fourthAction;
   public final int changed;
   public final int changed1;

   public ForwardingLambda(s4.C_2 state, og.a_2 firstAction, og.a_2 secondAction, og.c_2 firstHandler, og.c_2 secondHandler, og.c_2 thirdHandler, og.c_2 fourthHandler, og.c_2 fifthHandler, og.a_2 thirdAction, i0_2 model, og.a_2 fourthAction, int changed, int changed1) {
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
      // p2 must be an Integer or the cast throws, but its value is ignored. The low bit of changed
      // is forced on (4 becomes 5), while changed1 passes through X without it.
      L0.p_2 composer = (L0.p_2) p1;
      ((Integer) p2).intValue();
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
         L0.d_2.X(this.changed | 1),
         L0.d_2.X(this.changed1)
      );
      return ag.A_2.a;
   }
}
