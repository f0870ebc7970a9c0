/*
 * Supplies two composable bodies chosen by mode, reading the three captured fields differently in
 * each. Mode 0 builds a decorated text field through ComposeSurface.decorationBox, taking its text
 * from items, an interaction source from tabHolder and FieldColors from selection. Mode 1 lays out
 * a box holding a strip and a row, then one column per TabItem. The tab whose route equals the
 * destination's X is drawn as selected. Each box, row and column runs the same fixed setup
 * sequence, and the trailing calls after each column and after the loop pair with that setup.
 */
package app.ui.compose

import tabs.TabItem
import kotlin.jvm.internal.Lambda

/**
 * Mode 0 casts the fields to k3.b0_2, v0.m_2 and FieldColors. Mode 1 casts them to a List of
 * TabItem, u5.x_2 and u5.c0_2. Pairing a mode with the wrong values throws ClassCastException.
 */
class TabContentLambda(
    val items: Any?,
    val tabHolder: Any?,
    val selection: Any?,
    val mode: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        val zero: Int = 0
        when (mode) {
            0 -> {
                val innerField = p1 as Function2<*, *, *>?
                val composer = p2 as q1.m_2
                var dirty = (p3 as Number).toInt()
                // When neither bit 2 nor bit 4 is set, one of them is filled in from
                // i(innerField): 4 when it returns true, otherwise 2. For example, 0 becomes 4 or
                // 2.
                if (dirty and 6 == 0) {
                    dirty = dirty or if ((composer as q1.q_2).i(innerField)) 4 else 2
                }
                // The skip path needs bits 0x10 and 0x2 set and bit 0x1 clear. Dirty 0x12 gives
                // 0x12 & 0x13 = 18, so U() runs if G() is true. Dirty 0x14 gives 0x10 and falls
                // through to emit.
                if (dirty and 0x13 == 18) {
                    val composerImpl = composer as q1.q_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return unit
                    }
                }
                val surface = ComposeSurface
                // The text is read from items' a.Q, so in this mode items must be a k3.b0_2.
                val text = (items as k3.b0_2).a.Q
                val transformation = k3.k0_2.a
                val padValue = 0f
                // All four padding values come from padValue, so changing it changes them
                // together.
                val contentPadding = w0.t0_2(padValue, padValue, padValue, padValue)
                // The same interactionSource and colors go both to decorationBox and to the
                // SlotContent with tag 12. The first flag word is dirty shl 3 and 0x70 or 0x36d80:
                // dirty 4 gives 32, which yields 0x36da0.
                val interactionSource = tabHolder as v0.m_2?
                val colors = selection as FieldColors?
                surface.decorationBox(text, innerField, true, true, transformation, interactionSource, false, null, null, null, null, null, null, null, colors,
                    contentPadding, y1.g_2.s(composer, -968963953, SlotContent(interactionSource, 12, colors)), composer,
                    dirty shl 3 and 0x70 or 0x36d80, 14352384, 16320)
                return unit
            }
            else -> {
                // p1 is never read in this mode, and p3 is converted only to check its type.
                val composer = p2 as q1.m_2
                (p3 as Number).toInt()
                val modifier = c2.o_2.b
                val containerModifier = androidx.compose.foundation.layout.d_2.s(
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.a_2.e(modifier, i2.u_2.h, i2.o0_2.a), 1.0f)
                )
                val alignment = c2.b_2.X
                // All three casts happen before any layout work, so a wrong type throws before the
                // box is set up.
                val tabs = items as List<*>
                val destination = tabHolder as u5.x_2?
                val navController = selection as u5.c0_2?
                val composerImpl = composer as q1.q_2
                composerImpl.Z(733328855)
                val boxPolicy = w0.n_2.c(alignment, false, composerImpl)
                composerImpl.Z(-1323940314)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.p()
                val nodeFactory = x2.k_2.b
                val boxSkippable = androidx.compose.ui.layout.a_2.i(containerModifier)
                // validApplier is computed once here and reused before the row and each column.
                // When it is false, no node is created.
                val validApplier = composerImpl.a_3 is q1.d_2
                if (!validApplier) {
                    // i0 reports an invalid applier and never returns normally
                    u7.a_2.i0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                // O chooses between o(nodeFactory) and n0(). The row and each column repeat this
                // choice with the same factory.
                if (composerImpl.O) composerImpl.o(nodeFactory) else composerImpl.n0()
                val setPolicy = x2.k_2.f
                kotlin.jvm.internal.j_2.J(composerImpl, boxPolicy, setPolicy)
                val setLocals = x2.k_2.e
                kotlin.jvm.internal.j_2.J(composerImpl, boxLocals, setLocals)
                val setHash = x2.k_2.i
                // C runs only when O is true or P() no longer equals the boxHash read before
                // setup. The row and column blocks repeat this check with their own saved hash.
                if (composerImpl.O || composerImpl.P() != boxHash) {
                    q2.a_2.C(boxHash, composerImpl, boxHash, setHash)
                }
                q2.a_2.I(composerImpl, boxSkippable, composerImpl, zero, 2058660585)
                // horizontal and vertical are shared by the strip and by each unselected item. The
                // row uses 20f instead of horizontal, together with the same vertical.
                val horizontal = 16f
                val vertical = 8f
                // The strip is a contentless w0.n_2.a colored with AppColors.primary. It comes
                // before the row in the same box.
                w0.n_2.a(
                    androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.a_2.e(
                                androidx.compose.foundation.layout.a_2.n(modifier, horizontal, vertical),
                                (composerImpl.m(LocalAppColors) as AppColors).primary,
                                c1.f_2.a(26)
                            ), 1.0f
                        ), 80f
                    ), composerImpl, 0
                )
                val rowAlignment = c2.b_2.b0
                val rowModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.n(modifier, 20f, vertical), 1.0f)
                composerImpl.Z(693286680)
                val rowPolicy = w0.z0_2.a(w0.i_2.a, rowAlignment, composerImpl)
                composerImpl.Z(-1323940314)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.p()
                val rowSkippable = androidx.compose.ui.layout.a_2.i(rowModifier)
                if (!validApplier) {
                    u7.a_2.i0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) composerImpl.o(nodeFactory) else composerImpl.n0()
                kotlin.jvm.internal.j_2.J(composerImpl, rowPolicy, setPolicy)
                kotlin.jvm.internal.j_2.J(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != rowHash) {
                    q2.a_2.C(rowHash, composerImpl, rowHash, setHash)
                }
                q2.a_2.I(composerImpl, rowSkippable, composerImpl, zero, 2058660585)
                val rowScope = w0.b1_2.a
                // Tabs are visited in list order. An empty list still produces the box, the strip
                // and an empty row.
                composerImpl.Z(1096034162)
                // The Iterable<TabItem> cast is unchecked, so an element that is not a TabItem
                // throws ClassCastException only when its fields are read.
                for (tab in tabs as Iterable<TabItem>) {
                    // A null destination puts null on the left, so no tab is selected unless its
                    // route is itself null. If several tabs share the destination's route, each of
                    // them is drawn as selected.
                    val selected = destination?.X == tab.route
                    val columnAlignment = c2.b_2.d0
                    val titleRes = tab.titleRes
                    // Selected tabs get a column with 4f spacing and 12f passed through a_2.q.
                    // They show u6.b_2.R in iconContainer with primaryContainer and
                    // onPrimaryContainer, and the tab goes into the r0.j_2 slot with tag 14.
                    if (selected) {
                        composerImpl.Z(-2008396665)
                        val arrangement = w0.i_2.a
                        val spacing = w0.f_2(4f)
                        val itemModifier = androidx.compose.foundation.layout.a_2.q(q2.a_2.O(rowScope, modifier, 1.0f), 0f, 0f, 0f, 12f, 7)
                        composerImpl.Z(-483455358)
                        val columnPolicy = w0.t_2.a(spacing, columnAlignment, composerImpl)
                        composerImpl.Z(-1323940314)
                        val columnHash = composerImpl.P
                        val columnLocals = composerImpl.p()
                        val columnFactory = x2.k_2.b
                        val columnSkippable = androidx.compose.ui.layout.a_2.i(itemModifier)
                        if (!validApplier) {
                            u7.a_2.i0()
                            throw NullPointerException()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) composerImpl.o(columnFactory) else composerImpl.n0()
                        kotlin.jvm.internal.j_2.J(composerImpl, columnPolicy, x2.k_2.f)
                        kotlin.jvm.internal.j_2.J(composerImpl, columnLocals, x2.k_2.e)
                        val columnSetHash = x2.k_2.i
                        if (composerImpl.O || composerImpl.P() != columnHash) {
                            q2.a_2.C(columnHash, composerImpl, columnHash, columnSetHash)
                        }
                        q2.a_2.I(composerImpl, columnSkippable, composerImpl, zero, 2058660585)
                        val selectedIcon = u6.b_2.R
                        val shape = c1.f_2.a
                        val colorsLocal = LocalAppColors
                        IconContainerKt.iconContainer(selectedIcon, null, shape, (composerImpl.m(colorsLocal) as AppColors).primaryContainer, (composerImpl.m(colorsLocal) as AppColors).onPrimaryContainer, null, null, y1.g_2.s(composerImpl, -520410755, r0.j_2(14, tab)), composerImpl, 12582918, 98)
                        // The selected title passes j3.d0_2.Z and onPrimary. The unselected label
                        // below keeps onPrimary but passes y1.g_2.Q(12) as fontSize and null in
                        // that position.
                        val title = y1.g_2.t0(titleRes, composerImpl)
                        val bold = j3.d0_2.Z
                        LabelTextKt.labelText(title, null, (composerImpl.m(colorsLocal) as AppColors).onPrimary, 0L, null, bold, null, 0L, null, p3.i_2(3), 0L, 2, false, 1, 0, null, null, composerImpl, 196608, 3120, 120282)
                        // Every column, selected or not, ends with this J call and t(false) after
                        // its content.
                        q2.a_2.J(composerImpl, false, true, false, false)
                        composerImpl.t(false)
                    } else {
                        // The two branches open with different Z keys.
                        composerImpl.Z(-2008395099)
                        val arrangement = w0.i_2.a
                        val iconPadding = 4f
                        val spacing = w0.f_2(iconPadding)
                        // Each unselected item's modifier captures navController and its own tab
                        // through t0.t0_2 with tag 18, along with c1.f_2.a(24). A null
                        // navController is still captured.
                        val itemModifier = androidx.compose.foundation.a_2.j(
                            androidx.compose.ui.draw.a_2.b(
                                androidx.compose.foundation.layout.a_2.n(q2.a_2.O(rowScope, modifier, 1.0f), horizontal, vertical),
                                c1.f_2.a(24)
                            ),
                            t0.t0_2(navController, 18, tab)
                        )
                        composerImpl.Z(-483455358)
                        val columnPolicy = w0.t_2.a(spacing, columnAlignment, composerImpl)
                        composerImpl.Z(-1323940314)
                        val columnHash = composerImpl.P
                        val columnLocals = composerImpl.p()
                        val columnFactory = x2.k_2.b
                        val columnSkippable = androidx.compose.ui.layout.a_2.i(itemModifier)
                        if (!validApplier) {
                            u7.a_2.i0()
                            throw NullPointerException()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) composerImpl.o(columnFactory) else composerImpl.n0()
                        kotlin.jvm.internal.j_2.J(composerImpl, columnPolicy, x2.k_2.f)
                        kotlin.jvm.internal.j_2.J(composerImpl, columnLocals, x2.k_2.e)
                        val columnSetHash = x2.k_2.i
                        if (composerImpl.O || composerImpl.P() != columnHash) {
                            q2.a_2.C(columnHash, composerImpl, columnHash, columnSetHash)
                        }
                        q2.a_2.I(composerImpl, columnSkippable, composerImpl, zero, 2058660585)
                        val icon = tab.icon
                        // Here titleRes goes through y1.g_2.t0 twice, once for the icon's
                        // description and once for the label.
                        val description = y1.g_2.t0(titleRes, composerImpl)
                        val colorsLocal = LocalAppColors
                        val tint = (composerImpl.m(colorsLocal) as AppColors).primary
                        // The icon's modifier adds secondaryContainer with c1.f_2.a and then
                        // iconPadding, the same 4f used for the column spacing.
                        TextImageKt.vectorIcon(icon, description, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(modifier, (composerImpl.m(colorsLocal) as AppColors).secondaryContainer, c1.f_2.a), iconPadding), tint, composerImpl, 0, 0)
                        val label = y1.g_2.t0(titleRes, composerImpl)
                        val fontSize = y1.g_2.Q(12)
                        LabelTextKt.labelText(label, null, (composerImpl.m(colorsLocal) as AppColors).onPrimary, fontSize, null, null, null, 0L, null, p3.i_2(3), 0L, 2, false, 1, 0, null, null, composerImpl, 3072, 3120, 120306)
                        q2.a_2.J(composerImpl, false, true, false, false)
                        composerImpl.t(false)
                    }
                }
                // These trailing calls pair with the row and box setup above and must stay after
                // the loop. Changing one side alone unbalances the sequence.
                q2.a_2.J(composerImpl, false, false, true, false)
                q2.a_2.J(composerImpl, false, false, true, false)
                composerImpl.t(false)
                return unit
            }
        }
    }
}
