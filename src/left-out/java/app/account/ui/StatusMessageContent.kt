/*
 * Supplies a fixed set of stateless composable contents, chosen by an integer index, where each
 * content is an icon or a single text line read from string resources. The companion builds one
 * instance for every index from 0 through 29, and each instance can be called as a function of
 * Composer and flags. When invoked, an instance checks the changed mask and the composer's
 * skipping state. It then either emits its content or tells the composer to keep what it emitted
 * before. Many indices emit identical content, and index 29 reaches only the fallback branch.
 */
package app.account.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.icons.AppIcons
import app.ui.navigation.NavigationIcons
import com.lorvaria.banksampah.R
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Each caseIndex draws one fixed icon or text; the draw is skipped when the composer allows skipping.
class StatusMessageContent(val caseIndex: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Emits through composer rather than returning a value. changed carries the caller's flags and
     * is used only in the skip test of the chosen branch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Every branch has the same shape: a skip test, then an emit followed by return, otherwise
        // skipToGroupEnd. Only the emitted content differs between branches, so a new index needs
        // its own branch and a companion entry.
        when (caseIndex) {
            0 -> {
                // Draws unless both conditions hold: changed masked with 0xb equals 2, and the
                // composer reports skipping. For example, changed = 2 gives 2, so a skipping
                // composer skips. changed = 3 gives 3, so the content is drawn even while
                // skipping. changed = 6 also gives 2, because bit 2 falls outside the mask.
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // Failed icon with the failed string as content description. It is tinted with
                    // the error color of the scheme that LocalColorScheme provides at this point
                    // in the tree, so the tint follows whichever theme encloses the call.
                    Icon(
                        AppIcons.failedIcon(), stringResource(R.string.failed, composer), null,
                        composer.consume(LocalColorScheme).error, composer, 0, 4
                    )
                    // Returning here keeps skipToGroupEnd from running after content was emitted;
                    // that call belongs only to the skip path.
                    return
                }
                // Skip path: the composer moves past this group and keeps the content from the
                // last pass, so no string lookup or icon creation happens.
                composer.skipToGroupEnd()
            }

            1 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // Plain failed text with every optional argument left at its default. Indices
                    // 3, 5, 10, 13, 16, 20, 23 and 25 emit exactly the same text.
                    Text(
                        stringResource(R.string.failed, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            2 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // Same error-tinted failed icon as index 0. Indices 4, 9, 22, 24 and every
                    // index without its own branch draw it too.
                    Icon(
                        AppIcons.failedIcon(), stringResource(R.string.failed, composer), null,
                        composer.consume(LocalColorScheme).error, composer, 0, 4
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            3 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    Text(
                        stringResource(R.string.failed, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            4 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    Icon(
                        AppIcons.failedIcon(), stringResource(R.string.failed, composer), null,
                        composer.consume(LocalColorScheme).error, composer, 0, 4
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            5 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    Text(
                        stringResource(R.string.failed, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            6 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // Only branch that reads forget_password_failed_message; the layout is the
                    // same as the plain text branches.
                    Text(
                        stringResource(R.string.forget_password_failed_message, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            7 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // Back icon from NavigationIcons with navigation_back as description. Unlike
                    // the failed icons, it reads no LocalColorScheme, and it passes 0L for the
                    // tint together with a different trailing mask.
                    Icon(
                        NavigationIcons.backIcon(), stringResource(R.string.navigation_back, composer), null,
                        0L, composer, 0, 12
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            8 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // Text from the message resource. Indices 12 and 27 emit the same text.
                    Text(
                        stringResource(R.string.message, composer), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            9 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    Icon(
                        AppIcons.failedIcon(), stringResource(R.string.failed, composer), null,
                        composer.consume(LocalColorScheme).error, composer, 0, 4
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            10 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    Text(
                        stringResource(R.string.failed, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            11 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // Uses the Material CheckCircle vector with the failed string as content
                    // description. As in index 7, no error color is read for it.
                    var branchParameter = Icons.Filled.CheckCircle

                    Icon(
                        branchParameter, stringResource(R.string.failed, composer), null,
                        0L, composer, 0, 12
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            12 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    Text(
                        stringResource(R.string.message, composer), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            13 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    Text(
                        stringResource(R.string.failed, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            14 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // input_your_email text. This call passes 1 where every other Text call here
                    // passes 0, and it has different trailing masks, so it is the one text branch
                    // whose arguments differ in more than string, modifier and alignment.
                    Text(
                        stringResource(R.string.input_your_email, composer), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                        composer, 0, 3072, 122878
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            15 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // input_your_password text with default arguments.
                    Text(
                        stringResource(R.string.input_your_password, composer), null, 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            16 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    Text(
                        stringResource(R.string.failed, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            17 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // account_not_registered text with default arguments.
                    Text(
                        stringResource(R.string.account_not_registered, composer), null, 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            18 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // fillMaxWidth(1.0f) stretches the text box to the parent's full width, and
                    // TextAlign.Center centers the line inside that box. Without the full width,
                    // centering would have no visible effect beyond the text's own bounds. Indices
                    // 19 and 26 use the same layout.
                    Text(
                        stringResource(R.string.failed, composer),
                        Modifier.fillMaxWidth(1.0f), 0L, 0L, null,
                        null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null,
                        composer, 48, 0, 130556
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            19 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    Text(
                        stringResource(R.string.login_failed_try_another, composer),
                        Modifier.fillMaxWidth(1.0f), 0L, 0L, null,
                        null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null,
                        composer, 48, 0, 130556
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            20 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    Text(
                        stringResource(R.string.failed, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            21 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    Text(
                        stringResource(R.string.invalid_role_message, composer), null, 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            22 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    Icon(
                        AppIcons.failedIcon(), stringResource(R.string.failed, composer), null,
                        composer.consume(LocalColorScheme).error, composer, 0, 4
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            23 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    Text(
                        stringResource(R.string.failed, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            24 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    Icon(
                        AppIcons.failedIcon(), stringResource(R.string.failed, composer), null,
                        composer.consume(LocalColorScheme).error, composer, 0, 4
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            25 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    Text(
                        stringResource(R.string.failed, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            26 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    Text(
                        stringResource(R.string.terms_and_conditions, composer),
                        Modifier.fillMaxWidth(1.0f), 0L, 0L, null,
                        null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null,
                        composer, 48, 0, 130556
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            27 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    Text(
                        stringResource(R.string.message, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            28 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    Text(
                        stringResource(R.string.account_register_success, composer), null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            else -> {
                // Fallback for any index above 28 or below 0, including 29 from the companion; it
                // draws the error-tinted failed icon.
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    Icon(
                        AppIcons.failedIcon(), stringResource(R.string.failed, composer), null,
                        composer.consume(LocalColorScheme).error, composer, 0, 4
                    )
                    return
                }
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * One shared instance per index from 0 to 29. Each holds only caseIndex, so reusing an
     * instance at several call sites carries no state between them.
     */
    companion object {
        val snackbarFailureA = StatusMessageContent(0)
        val snackbarFailureB = StatusMessageContent(1)
        /**
         * Index 2 draws the error-tinted failed icon, identical to index 0.
         */
        val checkIconFailure = StatusMessageContent(2)
        val snackbarFailureC = StatusMessageContent(3)
        val messageFailureA = StatusMessageContent(4)
        val messageFailureB = StatusMessageContent(5)
        val forgotPasswordFailure = StatusMessageContent(6)
        val navigationBackSnackbar = StatusMessageContent(7)
        val messageInfo = StatusMessageContent(8)
        val snackbarFailureD = StatusMessageContent(9)
        val messageFailureC = StatusMessageContent(10)
        /**
         * Index 11 draws CheckCircle with the failed string as description.
         */
        val checkIconFailureB = StatusMessageContent(11)
        val messageInfoB = StatusMessageContent(12)
        val messageFailureD = StatusMessageContent(13)
        val emailInput = StatusMessageContent(14)
        val passwordInput = StatusMessageContent(15)
        val messageFailureE = StatusMessageContent(16)
        val accountNotRegistered = StatusMessageContent(17)
        /**
         * Index 18 draws the plain failed text, full width and centered.
         */
        val loginFailedRetry = StatusMessageContent(18)
        val loginFailedTryAnother = StatusMessageContent(19)
        val messageFailureF = StatusMessageContent(20)
        val invalidRoleMessage = StatusMessageContent(21)
        val snackbarFailureE = StatusMessageContent(22)
        val messageFailureG = StatusMessageContent(23)
        val snackbarFailureF = StatusMessageContent(24)
        val messageFailureH = StatusMessageContent(25)
        val termsAndConditions = StatusMessageContent(26)
        val messageInfoC = StatusMessageContent(27)
        val registerSuccess = StatusMessageContent(28)
        /**
         * There is no branch for 29, so this instance always uses the else branch.
         */
        val snackbarFailureG = StatusMessageContent(29)
    }
}
