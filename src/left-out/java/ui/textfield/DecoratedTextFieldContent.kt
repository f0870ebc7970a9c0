/*
 * Composes a horizontal row of dotCount equal boxes, one per character slot, built by hand through
 * the Composer API. Each box's fill and border colours come from DotColors, highlighted and
 * whether text has a character at that index. The box shows that character, maskChar when masked,
 * or nothing. When showCursor is true, the first empty slot also gets a remembered alpha state, an
 * effect built around CursorFlashOnce, and a translucent rectangle whose alpha follows that state.
 * Every startReplaceableGroup and startReusableNode opened here is closed by a matching end call
 * in reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ui.textfield

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import ui.colors.DotColors

/**
 * showCursor is read during composition, so changing its value makes this content recompose with
 * the cursor added or removed. No new instance is needed for that.
 */
class DecoratedTextFieldContent(
    val text: String,
    val dotCount: Int,
    val dotSize: Float,
    val colors: DotColors,
    val highlighted: Boolean,
    val textStyle: TextStyle,
    val masked: Boolean,
    val maskChar: Char,
    val changedFlags: Int,
    val showCursor: MutableState<Boolean>
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, dirty: Int) {
        // When the masked flag bits equal 16 and the composer permits skipping, the previous
        // output is kept as is. skipToGroupEnd keeps the slot table aligned with that skipped
        // output.
        if ((dirty and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Row holding one box per character
        val containerModifier = androidx.compose.foundation.layout.a_2.t(Modifier, 1)
        // The group keys opened here must be closed by the end calls at the bottom in exact
        // reverse order. If they are not, the composer's slot table falls out of step.
        composer.startReplaceableGroup(693286680)
        val measurePolicy = w0.z0_2.a(w0.i_2.a, c2.b_2.Z, composer)
        composer.startReplaceableGroup(-1323940314)
        val density = composer.consume(LocalDensity)
        val layoutDirection = composer.consume(LocalLayoutDirection)
        val viewConfiguration = composer.consume(LocalViewConfiguration)
        val factory = ComposeUiNode.Constructor
        val materializer = materializerOf(containerModifier)
        // This is checked once, and the same result is reused for every box node created in the
        // loop.
        val hasApplier = composer.applier is Applier<*>
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        // A node is created only while inserting (first composition); on later passes the existing
        // node is reused in place.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        composer.disableReusing()
        // Updater.set applies a value to the node only when inserting or when the value differs
        // from the one stored on the previous pass.
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(density, ComposeUiNode.SetDensity)
        Updater<ComposeUiNode>(composer).set(layoutDirection, ComposeUiNode.SetLayoutDirection)
        Updater<ComposeUiNode>(composer).set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
        composer.enableReusing()
        materializer(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val length = text.length
        composer.startReplaceableGroup(2141215497)
        // The loop runs over dotCount, not text.length. For example, with text "12" and dotCount
        // 4, boxes 0 and 1 are filled, box 2 can hold the cursor and box 3 stays empty. Any
        // characters at or beyond dotCount are never shown.
        for (index in 0 until dotCount) {
            val sizeModifier = androidx.compose.foundation.layout.d_2.o(Modifier, dotSize, dotSize)
            // A slot counts as filled only when index lies inside text; every later slot uses
            // emptyColor.
            val containerColor = if (index < length && text[index].toString().length > 0) {
                colors.filledColor
            } else {
                colors.emptyColor
            }
            val backgroundModifier = sizeModifier.background(containerColor, c1.f_2.a(5f))
            // highlighted overrides everything else for the border. A filled slot borders in
            // textStyle.color, and an empty slot uses emptyColor, the same colour as its fill.
            val borderColor = if (highlighted) {
                colors.highlightColor
            } else if (index < length && text[index].toString().length > 0) {
                textStyle.color
            } else {
                colors.emptyColor
            }
            val boxShape = c1.f_2.a(5f)
            val rect = BorderModifierNodeElement(1.dp, SolidColor(borderColor), boxShape)
            val boxModifier = androidx.compose.foundation.layout.a_2.m(backgroundModifier.then(rect), 1f)
            val contentAlignment = c2.b_2.U
            composer.startReplaceableGroup(733328855)
            val boxMeasurePolicy = w0.n_2.c(contentAlignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxDensity = composer.consume(LocalDensity)
            val boxLayoutDirection = composer.consume(LocalLayoutDirection)
            val boxViewConfiguration = composer.consume(LocalViewConfiguration)
            val boxFactory = ComposeUiNode.Constructor
            val boxMaterializer = materializerOf(boxModifier)
            if (!hasApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(boxDensity, ComposeUiNode.SetDensity)
            Updater<ComposeUiNode>(composer).set(boxLayoutDirection, ComposeUiNode.SetLayoutDirection)
            Updater<ComposeUiNode>(composer).set(boxViewConfiguration, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            boxMaterializer(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The shown string is maskChar when masked (so "12" shows maskChar twice) or the real
            // character otherwise. Slots past the end of text get an empty string.
            o1.wc.c(
                if (index < length) (if (masked) maskChar else text[index]).toString() else "",
                BoxScopeInstance.run { Modifier.align(contentAlignment) },
                0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, null,
                textStyle, composer, 0, (changedFlags shr 12) and 0x70000, 32764
            )
            // Wrapping the optional cursor in its own group keeps slot positions stable whether or
            // not the cursor branch runs.
            composer.startReplaceableGroup(113537156)
            // Blinking cursor in the first empty box
            if (index == length && showCursor.value) {
                composer.startReplaceableGroup(-492369756)
                // The alpha state is created at 1f on the first pass through this slot and then
                // kept across recompositions.
                var alphaState = composer.rememberedValue()
                if (alphaState == Composer.Empty) {
                    alphaState = mutableStateOf(1f, structuralEqualityPolicy())
                    composer.updateRememberedValue(alphaState)
                }
                composer.endReplaceableGroup()
                val cursorAlpha = alphaState as MutableState<Float>
                composer.startReplaceableGroup(1157296644)
                // The effect lambda is rebuilt only when the cursorAlpha object itself changes, or
                // when nothing has been remembered yet.
                val alphaChanged = composer.changed(cursorAlpha)
                var flashEffect = composer.rememberedValue()
                if (alphaChanged || flashEffect == Composer.Empty) {
                    val effect: suspend CoroutineScope.() -> Unit = { CursorFlashOnce(cursorAlpha) }
                    flashEffect = effect
                    composer.updateRememberedValue(flashEffect)
                }
                composer.endReplaceableGroup()
                q1.r_2.c(Unit, flashEffect as suspend CoroutineScope.() -> Unit, composer)
                val cursorWidth = 2f
                // With cursorWidth 2, the derived value is dotSize / 2 - 2; for example, a dotSize
                // of 40 gives 18. The rectangle is filled with textStyle.color at 40% alpha and
                // faded by cursorAlpha.value.
                w0.n_2.a(
                    androidx.compose.ui.draw.a_2.a(
                        androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.d_2.q(Modifier, cursorWidth),
                            dotSize / cursorWidth - cursorWidth
                        ),
                        cursorAlpha.value
                    ).background(textStyle.color.copy(alpha = 0.4f), RectangleShape),
                    composer,
                    0
                )
            }
            // These calls close, in order, the cursor group, the content group, the box node, and
            // the two layout groups opened for that box.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // a_2.d is called only between consecutive boxes, so dotCount 4 gets three of them and
            // none follows the last box.
            if (index != dotCount - 1) {
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.q(Modifier, 8f), composer)
            }
        }
        // These calls close the loop group, the content group, the row node and the row's two
        // layout groups, mirroring the opening sequence.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
