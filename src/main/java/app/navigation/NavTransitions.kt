/*
 * Holds the values AppNavGraph passes to composable(). The enter and exit factories run in the
 * NavHost's AnimatedContentTransitionScope, and the NavArgumentBuilder setups give route arguments
 * their types. Each slide preset takes its offset from an Int -> Int field declared just before
 * it, and that field receives the content's full width. The fade and scale presets share
 * FADE_DURATION and START_SCALE.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType

/**
 * Milliseconds. The enter presets fade in over this span and start scaling only after it, so each
 * enter lasts 200 ms in total.
 */
private const val FADE_DURATION = 100
/**
 * Enter presets start the content at 90% of its final size.
 */
private const val START_SCALE = 0.9f

/** Transition presets and argument setups for the NavHost and its destinations. */
object NavTransitions {

    // Horizontal offset lambdas used by the slide transitions below.
    val ZERO: (Int) -> Int = { it }

    /**
     * ZERO returns the full width, so on a 1080 px wide screen the content starts at x = 1080 and
     * slides left into place over 300 ms.
     */
    val SLIDE_IN_FROM_LEFT: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideInHorizontally(animationSpec = tween(300), initialOffsetX = ZERO)
    }

    val SLIDE_OUT_TO_LEFT: (Int) -> Int = { -it }

    /**
     * The offset ends at -width, for example x = -1080, so the content leaves past the left edge
     * over 300 ms.
     */
    val SLIDE_OUT_TO_RIGHT: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        slideOutHorizontally(animationSpec = tween(300), targetOffsetX = SLIDE_OUT_TO_LEFT)
    }

    val NESTED_SLIDE_IN_FROM_RIGHT: (Int) -> Int = { -it }

    /**
     * The offset starts at -width, so the content enters from past the left edge.
     */
    val NESTED_SLIDE_IN_FROM_LEFT: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideInHorizontally(animationSpec = tween(300), initialOffsetX = NESTED_SLIDE_IN_FROM_RIGHT)
    }

    val NESTED_SLIDE_OUT_TO_LEFT: (Int) -> Int = { it }

    /**
     * The offset ends at +width, so the content leaves past the right edge.
     */
    val NESTED_SLIDE_OUT_TO_RIGHT: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        slideOutHorizontally(animationSpec = tween(300), targetOffsetX = NESTED_SLIDE_OUT_TO_LEFT)
    }

    /**
     * The fade runs from 0 to 100 ms and the scale from 0.9 to 1 runs from 100 to 200 ms, so the
     * content is fully opaque before it grows.
     */
    val SCALE_IN_FADE: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        fadeIn(animationSpec = tween(FADE_DURATION)) +
            scaleIn(animationSpec = tween(FADE_DURATION, delayMillis = FADE_DURATION), initialScale = START_SCALE)
    }

    /**
     * The fade uses the library's default spec while the scale-out uses 100 ms, so the two parts
     * can finish at different times.
     */
    val SCALE_OUT_FADE: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        fadeOut() + scaleOut(animationSpec = tween(FADE_DURATION))
    }

    val FADE_IN_SCALE: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        fadeIn(animationSpec = tween(FADE_DURATION)) +
            scaleIn(animationSpec = tween(FADE_DURATION, delayMillis = FADE_DURATION), initialScale = START_SCALE)
    }

    val FADE_OUT_SCALE: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        fadeOut() + scaleOut(animationSpec = tween(FADE_DURATION))
    }

    /**
     * IntType makes the route segment parse to an Int, which ScreenContent reads with getInt.
     */
    val TRANSACTION_ID_ARG: NavArgumentBuilder.() -> Unit = {
        type = NavType.IntType
    }

    val RECYCLE_INDUSTRY_ARG: NavArgumentBuilder.() -> Unit = {
        type = NavType.StringType
    }

    /**
     * HOME_ENTER has the same fade-then-scale timing as SCALE_IN_FADE and FADE_IN_SCALE.
     */
    val HOME_ENTER: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        fadeIn(animationSpec = tween(FADE_DURATION)) +
            scaleIn(animationSpec = tween(FADE_DURATION, delayMillis = FADE_DURATION), initialScale = START_SCALE)
    }

    val HOME_EXIT: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        fadeOut() + scaleOut(animationSpec = tween(FADE_DURATION))
    }
}
