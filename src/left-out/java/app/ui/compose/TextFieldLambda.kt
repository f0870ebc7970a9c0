/*
 * Holds every argument of one MaterialHelpers.renderContent call, so the call can be run again
 * later as a two-argument function that receives a Composer.
 */
package app.ui.compose

import input.TransformSpec
import kotlin.jvm.internal.Lambda
import material.MaterialHelpers
import runtime.Composer
import runtime.ComposerFlags

class TextFieldLambda(
    @JvmField val textStyleHolder: ContentState,
    @JvmField val onChange: Function1<Any?, Any?>,
    @JvmField val startPadding: Float,
    @JvmField val endPadding: Float,
    @JvmField val enabled: Boolean,
    @JvmField val visualTransformation: TransformSpec,
    @JvmField val backgroundColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val minHeight: Float,
    @JvmField val maxHeight: Float,
    @JvmField val trailingAction: Function2<Any?, Any?, Any?>,
    @JvmField val interactionSource: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val flagsPrimary: Int,
    @JvmField val flagsSecondary: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * ptrA must be a Composer or the cast throws; ptrB is ignored.
     */
    override fun invoke(ptrA: Any?, ptrB: Any?): Any? {
        val ptr0 = ptrA as Composer
        // flagsPrimary gets bit 1 set. Both flag words pass through
        // ComposerFlags.updateChangedFlags before the call, and invoke then returns Unit.
        MaterialHelpers.renderContent(
            textStyleHolder,
            onChange,
            startPadding,
            endPadding,
            enabled,
            visualTransformation,
            backgroundColor,
            contentColor,
            minHeight,
            maxHeight,
            trailingAction,
            interactionSource,
            ptr0,
            ComposerFlags.updateChangedFlags(flagsPrimary or 1),
            ComposerFlags.updateChangedFlags(flagsSecondary)
        )
        return Unit
    }
}
