/*
 * Builds one of three composable bodies behind a single Function2, chosen by kind, taking the
 * composer as its first argument and changed flags as its second. Kind 1 wraps a new kind-0
 * instance that carries the same fields and passes it to rc.j_2.a. Kind 0 sizes the stored
 * modifier, outlines it only for u0_2.WHITE, tags it, picks colors by the theme's ordinal and
 * calls pb.D_2.c. Any other kind reads a pb.l config and calls f0_2.d. The generic fields mean
 * different things per kind, so each branch casts them to its own types, and every kind returns
 * Unit.
 */
package payment.ui;

import G0.W_2;
import G0.g0_2;
import G0.i0_2;
import G0.q0_2;
import G0.r0_2;

import app.ui.f0_2;

import rd.u0_2;

public final class ContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Selects which composable body invoke runs.
    public final int kind;
    /**
     * Holds an X0.o_2 in kinds 0 and 1 and a pb.l in kind 2; a value stored under the wrong kind
     * fails the cast in invoke with ClassCastException.
     */
    public final Object modifier;
    /**
     * A u0_2 mode in kinds 0 and 1; in kind 2 it is the String passed as the first argument of
     * f0_2.d.
     */
    public final Object theme;
    /**
     * Holds the onClick Function0 in kinds 0 and 1, which pb.D_2.c receives; in kind 2 it holds
     * the contentDesc String.
     */
    public final Object label;
    /**
     * Kind 0 passes this to pb.D_2.c; kind 2 uses it to choose config.a when true and config.b
     * when false.
     */
    public final boolean enabled;
    /**
     * Holds an r0.y_2 for Bb.v_2 in kinds 0 and 1, and the fallback j1.c_2 for Zb.x_2 in kind 2.
     */
    public final Object extra;

    /**
     * The caller picks kind; kinds 0 and 1 read the fields as the types this constructor takes.
     */
    public ContentLambda(int kind, X0.o_2 modifier, kotlin.jvm.functions.Function0 onClick, r0.y_2 local, u0_2 theme, boolean enabled) {
        this.kind = kind;
        this.modifier = modifier;
        this.theme = theme;
        this.label = onClick;
        this.enabled = enabled;
        this.extra = local;
    }

    /**
     * Always builds kind 2, so invoke takes its default branch.
     */
    public ContentLambda(boolean enabled, pb.l config, String label, String contentDesc, j1.c_2 fallbackPainter) {
        this.kind = 2;
        this.enabled = enabled;
        this.modifier = config;
        this.theme = label;
        this.label = contentDesc;
        this.extra = fallbackPainter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                L0.p_2 composer = (L0.p_2) p1;
                // Only flags whose low two bits are 10 can skip: 2 or 6 skip when composer.x() is
                // true, while 0 or 3 always run the body.
                int flags = ((Number) p2).intValue();
                // Skip when nothing changed and the composer allows skipping.
                if ((flags & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    X0.o_2 padded = androidx.compose.foundation.layout.c_2.a(
                            androidx.compose.foundation.layout.c_2.d((X0.o_2) this.modifier, 1.0F),
                            Float.NaN,
                            o1.c_2.K(composer).c
                    );

                    // On every path that reaches pb.D_2.c, Q and p(false) calls balance: the two Q
                    // calls here close after the border step, and the Q before the color switch
                    // closes after it.
                    composer.Q(-599650077);
                    composer.Q(2087703904);

                    // border stays null for DEFAULT, so only WHITE gets an outline; any other u0_2
                    // throws A7.v_2 before colors are chosen.
                    e1.t_2 border = null;
                    u0_2 mode = (u0_2) this.theme;
                    if (mode == u0_2.WHITE) {
                        border = new e1.t_2(pe.r_2.k(composer).b);
                    } else if (mode != u0_2.DEFAULT) {
                        throw new A7.v_2();
                    }

                    composer.p(false);

                    if (border != null) {
                        A0.e_2 shape = A0.f_2.a(pe.p_2.e.c.a);
                        X0.o_2 bordered = r0.s_2.g(padded, 1, border.a, shape);
                        // If g returns null, the modifier without the border is kept.
                        if (bordered != null) {
                            padded = bordered;
                        }
                    }

                    composer.p(false);

                    // The tag goes on after the border, so it wraps the bordered modifier.
                    padded = androidx.compose.ui.platform.a_2.a(padded, "LinkButtonTestTag");

                    // Built from the same pe.p_2.e.c.a value as the border's shape, so the outline
                    // and the button share one corner value.
                    A0.e_2 buttonShape = A0.f_2.a(pe.p_2.e.c.a);
                    G0.u0_2 elevations = W_2.b(0f, 0f, 0f, 0f, 0f, composer, 28086, 0);

                    r0_2 colors;

                    composer.Q(1183860712);

                    // Only ordinals 0 and 1 reach pb.D_2.c; any other ordinal throws through
                    // af.e_2.h.
                    switch (mode.ordinal()) {
                        case 0:
                            composer.Q(-1197332337);

                            rc.e_2.e(composer);
                            long defaultContainerVal = rc.b_2.l;

                            rc.e_2.e(composer);
                            long defaultContentVal = rc.b_2.a;

                            rc.e_2.e(composer);
                            rc.e_2.e(composer);
                            long contentColorVal = ((e1.t_2) composer.k(q0_2.a)).a;
                            if (((g0_2) composer.k(i0_2.a)).i()) {
                                e1.J_2.w(contentColorVal);
                            } else {
                                e1.J_2.w(contentColorVal);
                            }

                            // The container and disabled container share one color, and the
                            // disabled content is the content color passed through e1.t_2.b with
                            // 0.38f.
                            colors = W_2.a(
                                    defaultContainerVal,
                                    defaultContentVal,
                                    defaultContainerVal,
                                    e1.t_2.b(0.38f, defaultContentVal),
                                    composer,
                                    0,
                                    0
                            );
                            composer.p(false);
                            break;

                        case 1:
                            composer.Q(-1197338086);
                            long darkColor = rc.b_2.q;

                            // darkColor fills both container slots; the 0L slots are passed on as
                            // they stand.
                            colors = W_2.a(darkColor, 0L, darkColor, 0L, composer, 390, 10);
                            composer.p(false);
                            break;

                        default:
                            throw af.e_2.h(-1197339527, composer, false);
                    }

                    composer.p(false);

                    // The first and third values share sc.q_2.b, and the second and fourth share
                    // sc.q_2.a_3.
                    v0.T_2 padding = new v0.T_2(
                            sc.q_2.b,
                            sc.q_2.a_3,
                            sc.q_2.b,
                            sc.q_2.a_3
                    );

                    T0.b_2 content = T0.g_2.b(-1137735920, new Bb.v_2(6, (r0.y_2) this.extra, mode), composer);

                    // label is cast to Function0 as the click target here.
                    pb.D_2.c((kotlin.jvm.functions.Function0) this.label, padded, this.enabled, null, elevations, buttonShape, null, colors, padding, content, composer, 905969664, 72);
                }

                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                L0.p_2 composer = (L0.p_2) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.label;
                    r0.y_2 local = (r0.y_2) this.extra;

                    // Kind 1 builds kind 0 from its own fields and hands it to rc.j_2.a as
                    // content.
                    T0.b_2 content = T0.g_2.b(
                            812086528,
                            new ContentLambda(0, (X0.o_2) this.modifier, onClick, local, (u0_2) this.theme, this.enabled),
                            composer
                    );

                    rc.j_2.a(null, content, composer, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                L0.p_2 composer = (L0.p_2) p1;
                int flags = ((Number) p2).intValue();

                if ((flags & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    X0.l base = X0.l.a;

                    pb.l config = (pb.l) this.modifier;
                    // An enabled of false, for example, sizes the wrapper with config.b.
                    X0.o_2 wrapper = androidx.compose.foundation.layout.c_2.k(
                            base,
                            this.enabled ? config.a : config.b
                    );

                    ye.y_2 provider = (ye.y_2) composer.k(Yb.l.c);

                    j1.c_2 painter = a.a_2.V(2131231211, composer, 0);
                    u1.L_2 contentScale = u1.i_2.a;
                    String label;

                    // label is assigned inside this argument, so it is definitely assigned before
                    // f0_2.d reads it; the call order must keep this statement first.
                    T0.b_2 content = T0.g_2.b(
                            -1183890906,
                            new Zb.x_2((j1.c_2) this.extra, config, label = (String) this.label, 1),
                            composer
                    );

                    // theme carries a String here, not a u0_2.
                    f0_2.d((String) this.theme, provider, label, wrapper, contentScale, null, painter, null, false, content, null, composer, 805331008, 0, 1440);
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
