/*
 * Packs many unrelated zero-argument actions into one function object. The kind number fixed at
 * construction picks a branch of invoke, which casts target to the type that branch expects and
 * then runs it. A branch either returns a value built from the target, runs a callback, or updates
 * fields on the target; most branches return Unit, and two return true. A target whose type does
 * not match its kind fails with ClassCastException when invoked. Any kind outside 0 to 28 is
 * treated as a reference cell holding a function to run.
 */
package app.actions

import kotlinx.coroutines.CoroutineScope
import Ag.F_2
import Ag.u_2
import X0.n_2
import android.content.Context
import androidx.lifecycle.k0_2
import androidx.lifecycle.v0_2
import k1.I_2
import kotlin.jvm.internal.Lambda
import animation.SplineBasedFloatDecayAnimationSpec
import q0.x_2
import app.proxy.h0_2
import app.ui.G_2
import app.ui.T_2
import s4.D_2
import s4.t_2
import t0.u0_2
import u1.b0_2
import u1.v_2
import w1.J_2
import w1.K_2
import w1.Z_2
import x0.Y_2
import x1.Q_2
import x1.S_2
import x1.e0_2

class DispatchAction(val target: Any, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val controller = target as CodecController
                // Kinds 0 and 1 pass the codec of a controller or of a session into the same
                // aa.a_2 call, so both targets end up on one path.
                return aa.a_2(controller.codec)
            }

            1 -> {
                val session = target as CodecSession
                return aa.a_2(session.codec)
            }

            2 -> {
                (target as androidx.lifecycle.i_2).m = null
                return Unit
            }

            3 -> {
                return k0_2.j(target as v0_2)
            }

            4 -> {
                val sender = target as I_2
                val value = sender.k
                val counter = sender.h
                // Calls D with v() + 1 only while the sender's k still equals h.v(). For example,
                // k = 3 with v() = 3 gives D(4), while k = 2 leaves the counter as it is.
                if (value == counter.v()) {
                    counter.D(counter.v() + 1)
                }
                return Unit
            }

            5 -> {
                return (target as u_2).I(Unit)
            }

            6 -> {
                val query = target as p1.d_2
                val value = query.c
                return value
            }

            7 -> {
                val query = target as p1.g_2
                return query.I0()
            }

            8 -> {
                val scope = target as CoroutineScope
                return q0.e_2.l(scope.coroutineContext)
            }

            9 -> {
                val timer = target as q0.d0_2
                // Falls back to 0 when e is null; otherwise the value held in l_2 must be a Number
                // and is converted with toLong.
                timer.f = timer.e?.let { (it.l_2.value as Number).toLong() } ?: 0L
                return Unit
            }

            10 -> {
                val dialog = target as r0.j_2
                dialog.Z.invoke()
                // Always returns true once Z has run.
                return true
            }

            11 -> {
                val decoration = target as G_2
                val onClick = decoration.n0
                if (onClick != null) {
                    onClick()
                }
                // Returns true even when n0 is null and nothing runs.
                return true
            }

            12 -> {
                val child = target as T_2
                // node walks the target's own chain, and stack holds extra branches once a node
                // has more than one delegate with bit 0x400 in c. found serves both as the
                // delegate count and as the final answer.
                var node: n_2? = child.a
                var stack: N0.e_2? = null
                var found = 0
                // Checks the node and its delegates first, then searches the children depth-first for a node with kind bit 0x400
                while (true) {
                    val direction = c1.i_2.f
                    // found is reset on each pass so that a delegate count left over from the
                    // previous node never becomes the result; only the c1.u_2 checks set the final
                    // value.
                    found = 0
                    // A null node means the delegate walk has yielded nothing more, so the search
                    // moves on to root's children.
                    if (node == null) {
                        val root = child.a
                        // The child search requires root.R to be true and throws otherwise.
                        if (!root.R) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        // The collection starts with room for 16 entries. When root.f is null,
                        // w1.f_2.b is handed the collection and root instead of adding a single
                        // entry.
                        val branches = N0.e_2(arrayOfNulls<n_2>(16))
                        val first = root.f
                        if (first == null) {
                            w1.f_2.b(branches, root)
                        } else {
                            branches.b(first)
                        }
                        search@ while (branches.m()) {
                            // Takes the entry at index c - 1, the most recently added one, which
                            // gives the depth-first order.
                            val popped = branches.o(branches.c - 1) as n_2
                            // An entry whose d lacks bit 0x400 is not examined itself; w1.f_2.b is
                            // called with it and the loop takes the next entry.
                            if ((popped.d and 0x400) == 0) {
                                w1.f_2.b(branches, popped)
                                continue
                            }
                            var current: n_2? = popped
                            while (current != null) {
                                // Scans the sibling chain through f until a node's c has bit
                                // 0x400. It then examines only that node and its delegates before
                                // leaving the chain at the break below.
                                if ((current.c and 0x400) != 0) {
                                    var delegates: N0.e_2? = null
                                    while (current != null) {
                                        if (current is c1.u_2) {
                                            // For a c1.u_2 node, I0().a chooses the test: B alone,
                                            // or i with 7 and the direction. Either answer ends
                                            // the whole search.
                                            found = if (current.I0().a) {
                                                if (c1.e_2.B(current)) 1 else 0
                                            } else {
                                                if (c1.e_2.i(current, 7, direction)) 1 else 0
                                            }
                                            break@search
                                        }
                                        if ((current.c and 0x400) != 0 && current is w1.n_2) {
                                            var delegate: n_2? = current.T
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.c and 0x400) != 0) {
                                                    // With exactly one matching delegate, the walk
                                                    // descends straight into it. A second match moves
                                                    // the first match and every later one onto
                                                    // delegates, so each is visited in turn.
                                                    if (++count == 1) {
                                                        current = delegate
                                                    } else {
                                                        if (delegates == null) {
                                                            delegates = N0.e_2(arrayOfNulls<n_2>(16))
                                                        }
                                                        if (current != null) {
                                                            delegates.b(current)
                                                            current = null
                                                        }
                                                        delegates.b(delegate)
                                                    }
                                                }
                                                delegate = delegate.f
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // The next node comes from w1.f_2.f on the collected
                                        // delegates. Null ends this chain, and the search goes on
                                        // with the next popped entry.
                                        current = w1.f_2.f(delegates)
                                    }
                                    break
                                }
                                current = current.f
                            }
                        }
                        // Leaving the child search ends the outer loop; found is 0 here unless a
                        // c1.u_2 check returned true.
                        break
                    }
                    // Applies the same test as in the child search, this time to the node reached
                    // along the target's own chain.
                    if (node is c1.u_2) {
                        found = if (node.I0().a) {
                            if (c1.e_2.B(node)) 1 else 0
                        } else {
                            if (c1.e_2.i(node, 7, direction)) 1 else 0
                        }
                        break
                    }
                    // Uses the same single-or-many delegate handling as in the child search, but
                    // the extra delegates go onto stack.
                    if ((node.c and 0x400) != 0 && node is w1.n_2) {
                        var delegate: n_2? = node.T
                        while (delegate != null) {
                            if ((delegate.c and 0x400) != 0) {
                                if (++found == 1) {
                                    node = delegate
                                } else {
                                    if (stack == null) {
                                        stack = N0.e_2(arrayOfNulls<n_2>(16))
                                    }
                                    if (node != null) {
                                        stack.b(node)
                                        node = null
                                    }
                                    stack.b(delegate)
                                }
                            }
                            delegate = delegate.f
                        }
                        if (found == 1) {
                            continue
                        }
                    }
                    node = w1.f_2.f(stack)
                }
                // Example: a c1.u_2 node whose I0().a is true and whose B check passes gives found
                // = 1 and returns true. A search that never meets a c1.u_2 node returns false.
                return found != 0
            }

            13 -> {
                return D_2()
            }

            14 -> {
                val value = target as String
                val query = t_2(value)
                return query
            }

            15 -> {
                val modifier = target as u0_2
                // The value read through w1.f_2.i with e0_2.f must be an R1.b_2. It seeds the
                // spline decay spec, and the x_2 wrapping that spec is stored in the target's
                // g0.a.
                val result = w1.f_2.i(modifier, e0_2.f) as R1.b_2
                val probe = SplineBasedFloatDecayAnimationSpec(result)
                val result2 = x_2(probe)
                modifier.g0.a = result2
                return Unit
            }

            16 -> {
                val context = target as Context
                return h0_2.c(context)
            }

            17 -> {
                val owner = target as b0_2
                val resource = owner.a()
                val node = resource.a
                val value = (node.p() as N0.b_2).a.c
                // Only when S differs from the value read through node.p() are all entries of f
                // flagged with d = true. The T call on node is skipped while c0.d is already true,
                // and S itself is not updated here.
                if (resource.S != value) {
                    for (entry in resource.f.entries) {
                        (entry.value as v_2).d = true
                    }
                    if (!node.c0.d) {
                        w1.D_2.T(node, false, 7)
                    }
                }
                return Unit
            }

            18 -> {
                val element = target as v1.d_2
                element.f = false
                // A set is used so that a w1.c_2 reached from several entries still gets K0 only
                // once at the end.
                val visitor = HashSet<w1.c_2>()
                val parent = element.d
                val len = parent.c
                var index = 0
                if (len > 0) {
                    val array = parent.a
                    var data = 0
                    do {
                        // d and e are walked in lockstep by index, so e must hold at least as many
                        // entries as d. Entries whose node has R false are skipped.
                        val value = array[data] as w1.D_2
                        val arrayElementData = element.e.a[data] as v1.h_2
                        val element2 = value.b0.d as n_2
                        if (element2.R) {
                            v1.d_2.b(element2, arrayElementData, visitor)
                        }
                        ++data
                    } while (data < len)
                }
                // Both paired lists get g only after the walk, because the loop reads them by
                // index.
                parent.g()
                element.e.g()
                val modLen = element.b
                val modCount = modLen.c
                if (modCount > 0) {
                    val array = modLen.a
                    do {
                        // The b and c lists are paired and processed in the same way as d and e.
                        val array2 = array[index] as w1.c_2
                        val arrayElementIndex = element.c.a[index] as v1.h_2
                        if (array2.R) {
                            v1.d_2.b(array2, arrayElementIndex, visitor)
                        }
                        ++index
                    } while (index < modCount)
                }
                modLen.g()
                element.c.g()
                val iterator = visitor.iterator()
                while (iterator.hasNext() != false) {
                    val value = iterator.next()
                    // K0 runs only after both walks and all four g calls.
                    value.K0()
                }
                return Unit
            }

            19 -> {
                val node = target as w1.D_2
                val placeable = node.c0
                // Sets b0 on r and, when s is present, Y on s.
                placeable.r.b0 = true
                placeable.s?.let {
                    it.Y = true
                }
                return Unit
            }

            20 -> {
                val element = target as J_2
                val layoutNode = element.m0
                // First pass: each child's M is saved into L and reset to Int.MAX_VALUE, Y is
                // cleared, and a P of 2 becomes 3. These resets must come before A0().c() so that
                // the later pass can compare the saved L with u().
                layoutNode.k = 0
                val node = layoutNode.a.w()
                run {
                    val parent = node.c
                    if (parent > 0) {
                        val array = node.a
                        var data = 0
                        do {
                            val value = (array[data] as w1.D_2).c0.r
                            value.L = value.M
                            value.M = Int.MAX_VALUE
                            value.Y = false
                            if (value.P == 2) {
                                value.P = 3
                            }
                            ++data
                        } while (data < parent)
                    }
                }

                // element.m0 is read again, and the later passes work on its a.
                val element2 = element.m0
                val otherNode = element2.a.w()
                val otherCount = otherNode.c
                var index = 0
                if (otherCount > 0) {
                    val array = otherNode.a
                    do {
                        ((array[index] as w1.D_2).c0.r.Z.d) = false
                        ++index
                    } while (index < otherCount)
                }
                element.e().A0().c()
                val layoutNode2 = element2.a
                val list = layoutNode2.w()
                run {
                    val parent = list.c
                    if (parent > 0) {
                        val array = list.a
                        var data = 0
                        do {
                            val value = array[data] as w1.D_2
                            val placeable = value.c0
                            // When a child's saved L differs from u(), K and z run on the parent
                            // node, and w0 also runs on the child when u() is Int.MAX_VALUE. For
                            // example, L = 2 with u() = 5 triggers only K and z.
                            if (placeable.r.L != value.u()) {
                                layoutNode2.K()
                                layoutNode2.z()
                                if (value.u() == Int.MAX_VALUE) {
                                    placeable.r.w0()
                                }
                            }
                            ++data
                        } while (data < parent)
                    }
                }

                run {
                    val list2 = layoutNode2.w()
                    run {
                        val parent = list2.c
                        if (parent > 0) {
                            val array = list2.a
                            var index = 0
                            do {
                                val state = (array[index] as w1.D_2).c0.r.Z
                                // The last pass copies each child's Z.d into Z.e, after A0().c()
                                // has had its chance to change d.
                                state.e = state.d
                                ++index
                            } while (index < parent)
                        }
                    }
                }
                return Unit
            }

            21 -> {
                val view = target as K_2
                view.a().u(view.t)
                return Unit
            }

            22 -> {
                val view = target as Z_2
                view.S?.let {
                    it.X0()
                }
                return Unit
            }

            23 -> {
                (target as A3.j_2).c(x2.a_2("Your device doesn't support credential manager", "androidx.credentials.TYPE_CLEAR_CREDENTIAL_UNSUPPORTED_EXCEPTION"))
                return Unit
            }

            24 -> {
                (target as D0.u_2).c(x2.g_2("Your device doesn't support credential manager"))
                return Unit
            }

            25 -> {
                val data = target as androidx.compose.foundation.lazy.layout.a_2
                data.j?.let {
                    w1.f_2.n(it)
                }
                return Unit
            }

            26 -> {
                val generator = emptyMap<Any?, Any?>()
                // Builds Y_2 from the target and an empty map.
                return Y_2(target as U0.k_2, generator)
            }

            27 -> {
                val provider = target as Q_2
                // Calls F_2.f with the provider's c and null.
                F_2.f(provider.c, null)
                return Unit
            }

            28 -> {
                (target as S_2).b = null
                return Unit
            }

            else -> {
                ((target as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element as Function0<*>).invoke()
                // The function is read from the cell's element at invocation time, so whatever was
                // assigned last is what runs. An element that is not a Function0 fails the cast.
                return Unit
            }
        }
    }
}
