package app.ui.setting

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

object NavigationAction {
   val ZERO = object : Function1<PopUpToBuilder, Unit> {
      override fun invoke(builder: PopUpToBuilder) {
         builder.inclusive = true
      }
   }
   /**
    * ONE pops to the "LOGIN" route with ZERO applied, which sets inclusive to true.
    */
   val ONE = object : Function1<NavOptionsBuilder, Unit> {
      override fun invoke(builder: NavOptionsBuilder) {
         // Pop the back stack up to the login route
         builder.popUpTo("LOGIN", ZERO)
      }
   }
}
