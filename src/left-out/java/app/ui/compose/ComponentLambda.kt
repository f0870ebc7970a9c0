/*
 * Puts Compose callbacks of three kinds behind one three-argument invoke, selected by caseIndex.
 * Animation-spec cases pick a FiniteAnimationSpec from a transition Segment. Content cases emit
 * text or nothing and follow the composer's skip rules. Case 13 is a measure policy that reserves
 * a vertical inset. The companion holds ready-made instances for the named cases. invoke routes
 * each index to animationSpecFor, to the RowScope overload or to inline code, and casts its
 * arguments to the types that index expects.
 */
package app.ui.compose

import animation.AnimationSpecs
import animation.Easings
import animation.FiniteAnimationSpec
import animation.Segment
import animation.SnapSpec
import animation.TweenSpec
import collections.EmptyMap
import com.lorvaria.banksampah.R
import composable.ConstraintsUtils
import foundation.RowScope
import kotlin.jvm.internal.Lambda
import layout.Measurable
import layout.MeasureScope
import material.MaterialHelpers
import placement.OffsetPlacementLambda
import runtime.Composer
import runtime.ComposerImpl
import toggle.ToggleableState
import unit.Constraints
import widgets.WidgetHelpers

/**
 * caseIndex decides both which body runs and how invoke's three arguments are cast. Pairing an
 * index with the wrong arguments fails with ClassCastException.
 */
class ComponentLambda(@JvmField val caseIndex: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    companion object {
        @JvmField val CHECK_ANIMATION_SPEC = ComponentLambda(0)
        @JvmField val CHECK_CENTER_ANIMATION_SPEC = ComponentLambda(1)
        @JvmField val EMPTY_ROW_CONTENT = ComponentLambda(5)
        @JvmField val SCOPED_CONTENT = ComponentLambda(7)
        @JvmField val STYLED_CONTENT = ComponentLambda(8)
        @JvmField val AM_LABEL = ComponentLambda(9)
        @JvmField val PM_LABEL = ComponentLambda(10)
        @JvmField val FADE_ANIMATION_SPEC = ComponentLambda(11)
        @JvmField val DELAYED_FADE_ANIMATION_SPEC = ComponentLambda(12)
        @JvmField val INSET_LAYOUT = ComponentLambda(13)
        @JvmField val LABEL_PROGRESS_SPEC = ComponentLambda(14)
        @JvmField val LABEL_TEXT_COLOR_SPEC = ComponentLambda(15)
        @JvmField val LABEL_CONTENT_COLOR_SPEC = ComponentLambda(16)
        @JvmField val PLACEHOLDER_OPACITY_SPEC = ComponentLambda(17)
        @JvmField val PREFIX_SUFFIX_OPACITY_SPEC = ComponentLambda(18)
    }

    /**
     * Each branch opens a replaceable group with its own key, computes the spec and ends the group
     * before returning, which keeps starts and ends balanced. Index 18, and any index not listed,
     * falls to the tween of 150.
     */
    fun animationSpecFor(segment: Segment, composer: Composer): FiniteAnimationSpec {
        // ToggleableState.Off is the reference state for cases 0 and 1.
        val newValue = ToggleableState.Off
        when (caseIndex) {
            0 -> {
                val lambdaState = composer as ComposerImpl
                lambdaState.startReplaceableGroup(-1324481169)
                // Case 0: leaving Off snaps with SnapSpec(0), entering Off uses SnapSpec(100), and
                // every other pair of states tweens with 100.
                val animationSpec: FiniteAnimationSpec = if (segment.initialState == newValue) {
                    SnapSpec(0)
                } else if (segment.targetState == newValue) {
                    SnapSpec(100)
                } else {
                    AnimationSpecs.tween(100, 0, null, 6)
                }
                lambdaState.end(false)
                return animationSpec
            }
            1 -> {
                val lambdaState = composer as ComposerImpl
                lambdaState.startReplaceableGroup(1373301606)
                // Case 1 reverses the roles: leaving Off tweens with 100, entering Off uses
                // SnapSpec(100), and every other pair uses a default spring.
                val animationSpec: FiniteAnimationSpec = if (segment.initialState == newValue)
                {
                    AnimationSpecs.tween(100, 0, null, 6)
                }
                else
                {
                    if (segment.targetState == newValue) SnapSpec(100) else AnimationSpecs.spring(0.0f, null, 7)
                }
                lambdaState.end(false)
                return animationSpec
            }
            11 -> {
                val lambdaState = composer as ComposerImpl
                lambdaState.startReplaceableGroup(-1498621383)
                // A transition from false to true uses a tween of 30; every other transition uses
                // 75.
                val animationSpec = AnimationSpecs.tween(if (segment.isTransitioningTo(false, true))
                    30
                else
                    75, 0, null, 6)
                lambdaState.end(false)
                return animationSpec
            }
            12 -> {
                val lambdaState = composer as ComposerImpl
                lambdaState.startReplaceableGroup(-952455731)
                // From false to true the tween is 120 with linearOutSlowIn. Otherwise the call is
                // tween(1, 74) with the remaining defaults.
                val animationSpec = if (segment.isTransitioningTo(false, true))
                {
                    AnimationSpecs.tween(120, 0, Easings.linearOutSlowIn, 2)
                }
                else
                {
                    AnimationSpecs.tween(1, 74, null, 4)
                }
                lambdaState.end(false)
                return animationSpec
            }
            // Cases 14, 15 and 16 and the else branch return the same tween of 150 and differ only
            // in group key.
            14 -> {
                val lambdaState = composer as ComposerImpl
                lambdaState.startReplaceableGroup(766065458)
                val animationSpec = AnimationSpecs.tween(150, 0, null, 6)
                lambdaState.end(false)
                return animationSpec
            }
            15 -> {
                val lambdaState = composer as ComposerImpl
                lambdaState.startReplaceableGroup(-4765522)
                val animationSpec = AnimationSpecs.tween(150, 0, null, 6)
                lambdaState.end(false)
                return animationSpec
            }
            16 -> {
                val lambdaState = composer as ComposerImpl
                lambdaState.startReplaceableGroup(2041936647)
                val animationSpec = AnimationSpecs.tween(150, 0, null, 6)
                lambdaState.end(false)
                return animationSpec
            }
            17 -> {
                val lambdaState = composer as ComposerImpl
                lambdaState.startReplaceableGroup(-1635067817)
                val focused = InputPhase.Focused
                val unfocusedEmpty = InputPhase.UnfocusedEmpty
                val animationSpec: FiniteAnimationSpec = if (segment.isTransitioningTo(focused, unfocusedEmpty))
                {
                    // Focused to UnfocusedEmpty fades with a linear tween of 67.
                    AnimationSpecs.tween(67, 0, Easings.linear, 2)
                }
                else if (!segment.isTransitioningTo(unfocusedEmpty, focused) && !segment.isTransitioningTo(InputPhase.UnfocusedNotEmpty, unfocusedEmpty))
                {
                    // Reached for every transition except Focused to UnfocusedEmpty,
                    // UnfocusedEmpty to Focused, and UnfocusedNotEmpty to UnfocusedEmpty.
                    AnimationSpecs.spring(0.0f, null, 7)
                }
                else
                {
                    val linear = Easings.linear
                    // Used for UnfocusedEmpty to Focused and for UnfocusedNotEmpty to
                    // UnfocusedEmpty.
                    TweenSpec(83, 67, linear)
                }
                lambdaState.end(false)
                return animationSpec
            }
            else -> {
                val lambdaState = composer as ComposerImpl
                lambdaState.startReplaceableGroup(1189967029)
                val animationSpec = AnimationSpecs.tween(150, 0, null, 6)
                lambdaState.end(false)
                return animationSpec
            }
        }
    }

    /**
     * Spec cases take a Segment and a Composer, and the third argument goes unused. Content cases
     * take the changed-flag Int as the third argument. Case 13 takes a MeasureScope, a Measurable
     * and Constraints.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val unit = Unit
        val changedFlag = 4
        when (caseIndex) {
            0, 1, 11, 12, 14, 15, 16, 17 -> return animationSpecFor(first as Segment, second as Composer)
            2, 3, 4, 5, 6, 9, 10 -> {
                // Row cases forward to the typed overload and return Unit, as Function3 requires a
                // result.
                invoke(first as RowScope, second as Composer, (third as Number).toInt())
                return unit
            }
            7 -> {
                val scope = first as ContentScope
                val composer = second as Composer
                var changed = (third as Number).toInt()
                // When neither bit in 6 is set, the composer's comparison of scope decides: 4 is
                // added if scope changed, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!(composer as ComposerImpl).changed(scope)) 2 else changedFlag)
                }
                // Skipping happens only when the masked flags equal 18 and the composer is
                // skipping; otherwise the content is emitted.
                if ((changed and 0x13) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // Only changed and 0xe is passed down with the scope.
                WidgetHelpers.showContent(scope, null, null, composer, changed and 0xe, 6)
                return unit
            }
            8 -> {
                val composer = second as Composer
                var changed = (third as Number).toInt()
                if ((changed and 6) == 0) {
                    // Case 8 compares null, so the flag it adds depends only on how the composer
                    // treats null.
                    changed = changed or (if (!(composer as ComposerImpl).changed(null)) 2 else changedFlag)
                }
                if ((changed and 0x13) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                StyledComponent.draw(null, false, null, 0L, 0L, 0L, 0L, 0L, composer, changed and 0xe, 510)
                return unit
            }
            13 -> {
                // Measures with the vertical inset added, then lays out the content without it.
                val measureScope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = (third as Constraints).value
                // Example: an inset of 8px gives d = 16. The constraints are offset by 16
                // vertically, and content measured 100 tall reports a layout height of 84 with its
                // width unchanged.
                val inset = measureScope.roundToPx(InsetDefaults.inset)
                val d = inset * 2
                val placeable = measurable.measure(ConstraintsUtils.offset(0, d, constraints))
                val height = placeable.height - d
                val width = placeable.width
                // OffsetPlacementLambda receives the placeable and the inset in pixels and
                // performs the placement.
                val placement = OffsetPlacementLambda(placeable, inset, 2)
                return measureScope.layout(width, height, EmptyMap.INSTANCE, placement)
            }
            else -> return animationSpecFor(first as Segment, second as Composer)
        }
    }

    fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (caseIndex) {
            2, 3, 4, 5, 6 -> {
                // Cases 2 to 6 emit nothing. They only skip to the group end when the masked flags
                // equal 16 and the composer is skipping.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) composerImpl.skipToGroupEnd()
                }
                return
            }
            // Case 9 shows the R.string.m3c_time_picker_am text. Index 10, or any other index
            // reaching the else branch, shows the PM text.
            9 -> {
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                Texts.text(
                    MaterialHelpers.stringResource(R.string.m3c_time_picker_am, composer), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return
            }
            else -> {
                // Uses the same skip test as case 9 before showing the PM string.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                Texts.text(
                    MaterialHelpers.stringResource(R.string.m3c_time_picker_pm, composer), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return
            }
        }
    }
}
