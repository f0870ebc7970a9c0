package app.lambda

import core.SharedFunctions

import runtime.ComposerContext

import kotlin.jvm.internal.Lambda

/**
 * Calls the back-handler composable again with its stored arguments and updated change flags.
 */
class UpdateLambda(
  val enabled: Boolean,
  val block: Function0<Unit>?,
  val changed: Int,
  val defaultFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?>  {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return kotlin.run {
      val composer = p1 as ComposerContext?
      (p2 as Number).toInt()
      // The stored changed flags are passed on with bit 0 set, while the default flags go through
      // as given.
      SharedFunctions.backHandler(enabled, block, composer, changed or 1, defaultFlags)
      Unit
    }
  }
}
