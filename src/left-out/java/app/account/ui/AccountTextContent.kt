package app.account.ui

import androidx.compose.runtime.Composable
import com.lorvaria.banksampah.R
import navigation.AuthNavArgs
import app.ui.compose.a
import app.ui.compose.b
import y1.t0

// mode 0: forget password / PIN title, mode 1: PIN page title, otherwise a top bar showing the PIN page title
@Composable
fun AccountTextContent(
    mode : Int = 0,
    navArgs: AuthNavArgs? = null,
) {
    when(mode){
        0->{
            val title : String
            // Any other type, including a null navArgs, gets the forget-PIN title.
            if (navArgs?.type == "FORGET_PASSWORD"){
                title = t0(R.string.forget_password)
            } else title = t0(R.string.forget_pin)
            b(
                text = title
            )

        }
        1->{
            val title : String
            // Unknown or null types fall back to the literal "PIN", not a string resource, so that
            // title is never localized.
            when(navArgs?.type){
                "PIN_VERIF" ->{
                    title = t0(R.string.verif_pin)
                }
                "LOGIN_PIN" ->{
                    title = t0(R.string.pin_login_desc)
                }
                "PIN" ->{
                    title = t0(R.string.create_pin)
                }
                else -> {
                    title = "PIN"
                }
            }
            b(
                text = title
            )
        }
        else -> {
            a(
                {
                    // Recursing with mode 1 keeps the bar title on the same type mapping.
                    AccountTextContent(
                        mode = 1,
                        navArgs = navArgs
                    )
                }
            )
        }
    }

}
