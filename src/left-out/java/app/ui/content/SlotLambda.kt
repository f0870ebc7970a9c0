/*
 * Packs several small one-argument lambdas, each depending only on the int value. They cover a
 * grid index offset, constant slide offsets, the animated transition between date-picker display
 * modes, accessibility traversal order and an out-of-range error. Variant 3 builds fresh instances
 * of variants 1 and 2 with the same value and uses them as its slide offset functions, so all
 * three depend on one number.
 */
package app.ui.content

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex
import app.compose.SizeTransitions
import app.compose.SlideOffsets
import kotlin.jvm.internal.Lambda

/**
 * One-argument lambdas that all close over a single int [value]; [variant] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class SlotLambda(
    @JvmField val value: Int,
    @JvmField val variant: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            // Gives the bucket's first index relative to value. For example, a bucket starting at
            // item 10 with value 4 yields 6.
            0 -> return (p1 as GridBucket).firstItemIndex - value
            1 -> {
                (p1 as Number).toInt()
                // Whatever size is passed in, the offset returned is value, so the slide distance
                // is fixed rather than proportional to the content.
                return value
            }
            2 -> {
                (p1 as Number).toInt()
                return value
            }
            3 -> {
                val scope = p1 as AnimatedContentTransitionScope<DisplayMode>
                val enter: EnterTransition
                val exit: ExitTransition
                // When moving to Input, the new content slides in from SlideOffsets.INITIAL and
                // fades in over 100 ms after a 100 ms delay. The old content fades out in 100 ms
                // while sliding out by value.
                if (scope.targetState == DisplayMode.Input) {
                    enter = slideInVertically(initialOffsetY = SlideOffsets.INITIAL)
                        .plus(fadeIn(animationSpec = tween(durationMillis = 100, delayMillis = 100)))
                    exit = fadeOut(animationSpec = tween(durationMillis = 100))
                        .plus(slideOutVertically(targetOffsetY = SlotLambda(value, 1) as (Int) -> Int))
                } else {
                    // When moving back, the new content slides in from value after a 50 ms delay
                    // and fades in the same way. The old content slides to SlideOffsets.TARGET
                    // while fading out.
                    enter = slideInVertically(
                        animationSpec = tween(delayMillis = 50),
                        initialOffsetY = SlotLambda(value, 2) as (Int) -> Int,
                    ).plus(fadeIn(animationSpec = tween(durationMillis = 100, delayMillis = 100)))
                    exit = slideOutVertically(targetOffsetY = SlideOffsets.TARGET)
                        .plus(fadeOut(animationSpec = tween(durationMillis = 100)))
                }
                val transform = enter togetherWith exit
                // using attaches a clipping SizeTransform with SIZE_SPEC to the same transform
                // object that is then returned.
                transform.using(SizeTransform(true, SizeTransitions.SIZE_SPEC))
                return transform
            }
            4 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Sets the node's accessibility traversal index to value; nodes with lower indexes
                // are visited first.
                receiver.traversalIndex = value.toFloat()
                return Unit
            }
            5 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Offsets the index by 12. For example, value 3 gives a traversal index of 15.
                receiver.traversalIndex = 12f + value
                return Unit
            }
            else -> {
                (p1 as Number).toInt()
                // Always throws for this variant, reporting value as the missing index regardless
                // of the argument.
                throw IndexOutOfBoundsException("Collection doesn't contain element at index $value.")
            }
        }
    }
}
