/*
 * A zero-argument function whose mode picks one of four bodies: enable a back callback and notify
 * its listener, test a drag fraction, place the dial selector, or move view focus. Both
 * constructors fill the same three fields, only in a different order. viewComposable is cast at
 * invoke time to the type the mode expects.
 */
package app.lambda

import android.view.View

import anim.AnimatedValue

import backpress.BackCallback

import compose.Packing

import interop.FocusableHostView

import material.DialDefaults
import material.DialState
import material.SelectionMode

import sheet.DragState

import tokens.DialTokens

import unit.DpPosition

import kotlin.jvm.internal.Lambda

/**
 * No-argument lambda shared by several call sites; [mode] selects whether it updates a
 * back callback, reads a drag state, places a dial selector or requests or clears view focus.
 */
class FocusAction : Lambda<Any?>, Function0<Any?> {
  val mode: Int
  val viewComposable: Any?
  val focused: Boolean

  constructor(viewComposable: Any?, focused: Boolean, mode: Int) : super(0) {
    this.mode = mode
    this.viewComposable = viewComposable
    this.focused = focused
  }

  constructor(focused: Boolean, viewComposable: Any?, mode: Int) : super(0) {
    this.mode = mode
    this.focused = focused
    this.viewComposable = viewComposable
  }

  override fun invoke(): Any? {
    return kotlin.run {
      when (mode) {
        0    -> {
          val callback: BackCallback = viewComposable as BackHandlerCallback
          callback.enabled = focused
          callback.onEnabledChanged?.invoke()
          Unit
        }
        // Returns true when focused is set or the drag fraction is above 0.5. For example, 0.6
        // gives true and exactly 0.5 gives false.
        1    ->
          focused || (viewComposable as DragState).progress.fraction() > 0.5f
        2    -> {
          val state = viewComposable as DialState
          val innerSelected = state.innerCircle.value as Boolean
          val selectorSize = DialTokens.SELECTOR_SIZE
          val two = 2f
          val half = selectorSize / two
          // The inner radius is used only when focused is set, the inner circle is selected and
          // the selection matches 0; otherwise the outer radius is used.
          val radius = (if (focused && innerSelected && SelectionMode.matches(state.selection(), 0)) DialDefaults.INNER_RADIUS else DialDefaults.OUTER_RADIUS) - half + half
          val angle: AnimatedValue = state.angle
          val x = Math.cos((angle.currentValue() as Number).toFloat().toDouble()).toFloat() * radius
          val center = DialTokens.DIAL_SIZE / two
          // Converts angle and radius to coordinates around the dial center. With angle 0 and
          // radius r, the selector sits at (r + DIAL_SIZE/2, DIAL_SIZE/2).
          val packed = Packing.dpOffset(x + center, radius * Math.sin((angle.currentValue() as Number).toFloat().toDouble()).toFloat() + center)
          DpPosition(packed)
        }
        else -> {
          val view: View = viewComposable as FocusableHostView
          // Any other mode moves focus: a true flag clears it and false requests it.
          if (focused) {
            view.clearFocus()
          } else {
            view.requestFocus()
          }
          Unit
        }
      }
    }
  }
}
