package app.ui.setting

import androidx.navigation.NavOptionsBuilder as g0_2
import androidx.navigation.PopUpToBuilder as s0_2

object NavigationAction {
   val ZERO = object : Function1<s0_2, Unit> {
      override fun invoke(builder: s0_2) {
         builder.inclusive = true
      }
   }
   /**
    * ONE pops to the "LOGIN" route with ZERO applied, which sets inclusive to true.
    */
   val ONE = object : Function1<g0_2, Unit> {
      override fun invoke(builder: g0_2) {
         // Pop the back stack up to the login route
         builder.popUpTo("LOGIN", ZERO)
      }
   }
}
