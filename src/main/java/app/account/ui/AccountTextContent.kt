/*
 * Chooses a title from the current navigation route and shows it as Text, or places the
 * route-based PIN title inside a centered top app bar.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import com.lorvaria.banksampah.R
import androidx.navigation.NavDestination
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

// mode 0: forget password / PIN title, mode 1: PIN page title, otherwise a top bar showing the PIN page title
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun AccountTextContent(
    mode : Int = 0,
    navArgs: NavDestination? = null,
) {
    when(mode){
        0->{
            val title : String
            // A null navArgs or any route other than FORGET_PASSWORD falls through to the
            // forget-PIN title.
            if (navArgs?.route == "FORGET_PASSWORD"){
                title = stringResource(R.string.forget_password)
            } else title = stringResource(R.string.forget_pin)
            Text(
                text = title
            )

        }
        1->{
            val title : String
            // Routes are matched as exact strings, and a null destination takes the else branch.
            when(navArgs?.route){
                "PIN_VERIF" ->{
                    title = stringResource(R.string.verif_pin)
                }
                "LOGIN_PIN" ->{
                    title = stringResource(R.string.pin_login_desc)
                }
                "PIN" ->{
                    title = stringResource(R.string.create_pin)
                }
                else -> {
                    // This fallback is a literal string, not a string resource.
                    title = "PIN"
                }
            }
            Text(
                text = title
            )
        }
        else -> {
            // Any mode other than 0 or 1, for example 2 or -1, lands here; the bar's title calls
            // this function again with mode 1, so the recursion stops after one level.
            CenterAlignedTopAppBar(
                {
                    AccountTextContent(
                        mode = 1,
                        navArgs = navArgs
                    )
                }
            )
        }
    }

}
