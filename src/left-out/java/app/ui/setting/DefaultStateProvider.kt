package app.ui.setting

import q1.f1_2
import q1.r3_2
import tb.z_2

/**
 * All four providers call z_2.s with false and r3_2.a, so each state they give starts at false.
 */
internal object DefaultStateProvider {
   val ZERO: Function0<Any> = object : Function0<f1_2> {
      override fun invoke(): f1_2 = z_2.s(false, r3_2.a)
   }
   val ONE: Function0<Any> = object : Function0<f1_2> {
      override fun invoke(): f1_2 = z_2.s(false, r3_2.a)
   }
   val TWO: Function0<Any> = object : Function0<f1_2> {
      override fun invoke(): f1_2 = z_2.s(false, r3_2.a)
   }
   val THREE: Function0<Any> = object : Function0<f1_2> {
      override fun invoke(): f1_2 = z_2.s(false, r3_2.a)
   }
}
