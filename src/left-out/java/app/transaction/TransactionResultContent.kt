/*
 * Lays out the transaction result screen as a content lambda that receives padding from its host.
 * It draws a header background, then a scrolling column whose sections fade in one after another.
 * The header is sized from the three size values, and the column scrolls with the given
 * ScrollState. Every section's visibility follows the single boolean state, so setting it to true
 * starts the staggered entrance. The transaction response and the item list are passed on to the
 * section lambdas that render them.
 */
package app.transaction

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.lorvaria.banksampah.data.api.response.TransactionResponse
import com.lorvaria.banksampah.utility.Helper

class TransactionResultContent(
    val configuration: Int,
    val resources: Int,
    val resources_displayMetrics: Helper.ScreenSize,
    val context: ScrollState,
    val state: MutableState<Boolean>,
    val editable: TransactionResponse?,
    val hasBackground: List<Any?>
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        val paddingValues = p1
        val composer = p2
        val q = composer
        val changed = p3
        // When the caller leaves the padding bits unknown, the composer is asked whether
        // paddingValues changed. With p3 = 0, new padding gives i = 4 and unchanged padding gives
        // i = 2.
        val i = if ((changed and 14) == 0) {
            changed or (if (q.changed(paddingValues)) 4 else 2)
        } else {
            changed
        }
        // Only i under mask 91 equal to 18 lets a skipping pass jump ahead. For example, p3 = 16
        // plus unchanged padding gives i = 18, while p3 = 0 never skips.
        if ((i and 91) == 18 && q.skipping) {
            q.skipToGroupEnd()
        } else {
            // HeaderBackground is emitted before the column, so it comes ahead of the column among
            // the host's children.
            TransactionScreens.HeaderBackground(
                configuration,
                resources,
                resources_displayMetrics,
                composer,
                0
            )
            // Padding is applied before verticalScroll, so the scrolling area sits inside the
            // host's padding instead of scrolling beneath it.
            val q2 = Modifier.fillMaxWidth().padding(paddingValues).verticalScroll(context)
            // The groups opened here and the node started below are closed in reverse order at the
            // end; every start needs its matching end.
            q.startReplaceableGroup(-483455358)
            val a = columnMeasurePolicy(
                Arrangement.Top,
                Alignment.CenterHorizontally,
                q,
                0
            )
            q.startReplaceableGroup(-1323940314)
            val l = q.compoundKeyHash
            val d = q.currentCompositionLocalMap
            val b = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(q2)
            if (q.applier !is Applier<*>) {
                invalidApplier()
            }
            q.startNode()
            if (q.inserting) {
                q.createNode(b)
            } else {
                q.useNode()
            }
            Updater<ComposeUiNode>(q).set(a, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(q).set(d, ComposeUiNode.SetResolvedCompositionLocals)
            val c = ComposeUiNode.SetCompositeKeyHash
            if (q.inserting || q.rememberedValue() != l) {
                q.updateRememberedValue(l)
                q.apply(l, c)
            }
            materializer(SkippableUpdater<ComposeUiNode>(q), q, 0)
            q.startReplaceableGroup(2058660585)
            val coc = ColumnScopeInstance
            // A 24 dp gap comes first. InfoRow receives the current state value directly, not
            // through AnimatedVisibility.
            Spacer(Modifier.height(24.dp), q)
            TransactionScreens.InfoRow(state.value, q, 0)
            val sp = state.value
            val easing = s0.b0_2.b
            // Every tween lasts 500 ms. Delays of 450, 550, 650 and 750 ms make the four sections
            // below start appearing 100 ms apart once state turns true.
            val sp1 = TweenSpec(500, 450, easing)
            // ColumnScopeInstance is passed as the receiver so the column-scoped
            // AnimatedVisibility is used. This first section renders TransactionContent for
            // editable with variant 0.
            AnimatedVisibility(
                coc,
                sp,
                null as Modifier?,
                fadeIn(sp1, 0.0F),
                null,
                null,
                composableLambda(
                    q,
                    1494603953,
                    true,
                    TransactionContent(editable, 0)
                ),
                q,
                1572870,
                26
            )
            AnimatedVisibility(
                coc,
                state.value,
                null as Modifier?,
                fadeIn(TweenSpec(500, 550, easing), 0.0F),
                null,
                null,
                TransactionComposableSingletons.visibilityContent,
                q,
                1572870,
                26
            )
            AnimatedVisibility(
                coc,
                state.value,
                null as Modifier?,
                fadeIn(TweenSpec(500, 650, easing), 0.0F),
                null,
                null,
                composableLambda(
                    q,
                    -2089638871,
                    true,
                    TransactionContent(editable, 1)
                ),
                q,
                1572870,
                26
            )
            val sp2 = state.value
            val sp3 = TweenSpec(500, 750, easing)
            // The last section's enter transition is built around
            // TransactionTransitions.slideOffset and the 750 ms tween, unlike the plain fades
            // above. Its content is the item table for hasBackground.
            val e = r0.w0_2(
                5,
                TransactionTransitions.slideOffset
            )
            AnimatedVisibility(
                coc,
                sp2,
                null as Modifier?,
                r0.b1_2(
                    r0.n1_2(
                        null,
                        r0.k1(sp3, e),
                        null,
                        null,
                        false,
                        null,
                        61
                    )
                ),
                null,
                null,
                composableLambda(
                    q,
                    -1162884118,
                    true,
                    ItemTableContent(resources_displayMetrics, hasBackground)
                ),
                q,
                1572870,
                26
            )
            // Closes the content group, then the node, then the two outer groups, the reverse of
            // the order they were opened.
            q.endReplaceableGroup()
            q.endNode()
            q.endReplaceableGroup()
            q.endReplaceableGroup()
        }
    }
}
