/*
 * Draws the label content for a button. Each instance is a function object that takes a button
 * scope, a composer and an int of flag bits, and it draws one fixed label chosen by the index
 * given at construction. Every branch checks the flag bits before it emits anything. When the
 * composer reports that it is skipping, the branch jumps to the end of the group and draws
 * nothing. Otherwise it reads a string resource through the composer and passes it to TextKt.text,
 * mostly with zero or null arguments. The companion creates one shared instance for each index
 * from 0 to 22.
 */
package app.account.ui

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import com.lorvaria.banksampah.R
import font.TextWeight
import graphics.ColorConstants
import java.util.Locale
import layout.ButtonScope
import app.ui.compose.TextKt
import modifier.ModifierCompanion2
import res.ResourceUtils
import runtime.ComposeContent
import runtime.ComposerImpl
import style.TextAlignment
import style.TextDecorations
import text.StringUtils
import widgets.NavArgsBuilder

/**
 * index picks the branch that invoke runs, and it never changes after construction, so one
 * instance always draws the same label. Values 0 to 21 each have their own branch. Every other
 * value, including 22, any larger number and any negative number, falls into else and draws the
 * terms and conditions text.
 */
class AuthButtonContent(
    val index: Int
) : (ButtonScope, ComposeContent, Int) -> Unit {
    /**
     * The output depends only on index, on the flag bits in i and on the composer. The composer is
     * used both to look up string resources and as the target that receives every emitted element.
     */
    override fun invoke(
        scope: ButtonScope,
        composer: ComposeContent,
        i: Int
    ) {
        // Unchanged inputs while the composer is skipping: nothing to emit
        val bitMask: Int = i and 81
        // The skip check is repeated at the top of every branch instead of once before the when. A
        // new branch must copy that check, or it will draw again even while the composer is
        // skipping.
        when (this.index) {
            0 -> {
                // The cast to ComposerImpl happens only when the mask equals 16. Any caller that
                // passes a different ComposeContent with that flag pattern gets a
                // ClassCastException here.
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        // Returning right after skipToGroupEnd leaves invoke without emitting
                        // anything. The composer keeps what it recorded for this group earlier.
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Only the text argument is set. The final three ints, 0, 0 and 131070, are the
                // ones every plain branch passes. Branches that pass a non-default argument also
                // pass different trailing ints, as branch 3 shows. So a maintainer who adds an
                // argument here must change those numbers to match.
                TextKt.text(
                    ResourceUtils.getString(
                        R.string.login, composer
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            // Index 1 draws R.string.close. Indexes 2, 4, 6, 7, 8, 12, 13, 14, 15 and 21 draw the
            // same string with exactly the same arguments. They are still separate branches, so
            // editing one of them does not change the others.
            1 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextKt.text(
                    ResourceUtils.getString(
                        R.string.close, composer
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            // This branch matches branch 1 line for line. It exists only so that index 2 has a
            // branch of its own instead of reaching else.
            2 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextKt.text(
                    ResourceUtils.getString(
                        R.string.close, composer
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            // This branch differs from the plain ones in three places: the fourth argument is
            // ResourceUtils.textSize(18), the ninth is TextDecorations.HIGHLIGHT, and the trailing
            // ints are 100666368 and 130806 instead of 0 and 131070.
            3 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextKt.text(
                    ResourceUtils.getString(
                        R.string.send_otp, composer
                    ),
                    null,
                    0L,
                    ResourceUtils.textSize(18),
                    null,
                    null,
                    null,
                    0L,
                    TextDecorations.HIGHLIGHT,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    100666368,
                    0,
                    130806
                )
            }

            4 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextKt.text(
                    ResourceUtils.getString(
                        R.string.close, composer
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            // Index 5 and index 20 both draw R.string.ok with default arguments, so the two give
            // the same output.
            5 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextKt.text(
                    ResourceUtils.getString(
                        R.string.ok, composer
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            6 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextKt.text(
                    ResourceUtils.getString(
                        R.string.close, composer
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            7 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextKt.text(
                    ResourceUtils.getString(
                        R.string.close, composer
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            8 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextKt.text(
                    ResourceUtils.getString(
                        R.string.close, composer
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            // The label is the forget_password string with a literal "?" joined on by
            // StringUtils.concat. If the translated resource already ends with a question mark,
            // the button shows two.
            9 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextKt.text(
                    StringUtils.concat(
                        ResourceUtils.getString(
                            R.string.forget_password, composer
                        ), "?"
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            // Only this branch emits more than one element. It makes three calls in order:
            // NavArgsBuilder.image, then a_2.d, then TextKt.text. Their content appears in that
            // same order.
            10 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // logo is a drawable id, not a string. It goes to NavArgsBuilder.image together
                // with the description string read through the composer.
                val logo = R.drawable.google_logo
                val description =
                    ResourceUtils.getString(
                        R.string.google_logo, composer
                    )
                // The 24f value is passed to d_2.n together with ModifierCompanion2. The result is
                // handed to the image call with the flag int 384.
                val modifierObj =
                    d_2.n(
                        ModifierCompanion2,
                        24f
                    )
                NavArgsBuilder.image(logo, description, modifierObj, composer, 384)
                // The result of d_2.q with 8f is passed straight to a_2.d, which is the only place
                // it is used.
                val widthObject =
                    d_2.q(
                        ModifierCompanion2,
                        8f
                    )
                a_2.d(widthObject, composer)
                // Despite its name, paddingStart holds the label text, not a padding. It is the
                // login_with_google string upper-cased with Locale.ROOT, so the casing ignores the
                // device locale; for example, "sign in" becomes "SIGN IN" on any device.
                val paddingStart =
                    ResourceUtils.getString(
                        R.string.login_with_google, composer
                    ).uppercase(Locale.ROOT)
                // modifier comes from a_2.m with ModifierCompanion2 and 8f. It is the only
                // non-null modifier that any branch passes to TextKt.text.
                val modifier =
                    a_2.m(
                        ModifierCompanion2,
                        8f
                    )
                // text_color fills the third argument of TextKt.text, and bold fills the sixth.
                val text_color =
                    ColorConstants.BUTTON_LABEL
                val bold =
                    TextWeight.EMPHASIS
                // This call sets the modifier, the color and the weight. Because of that, its
                // trailing ints are 197040 and 131032 instead of the plain 0 and 131070.
                TextKt.text(
                    paddingStart,
                    modifier,
                    text_color,
                    0L,
                    null,
                    bold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    197040,
                    0,
                    131032
                )
            }

            // Index 11 draws R.string.register with default arguments. It is the only branch that
            // shows this string.
            11 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextKt.text(
                    ResourceUtils.getString(
                        R.string.register, composer
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            // This branch gives the same output as branch 1.
            12 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextKt.text(
                    ResourceUtils.getString(
                        R.string.close, composer
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            // This branch gives the same output as branch 1.
            13 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextKt.text(
                    ResourceUtils.getString(
                        R.string.close, composer
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            // This branch gives the same output as branch 1.
            14 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextKt.text(
                    ResourceUtils.getString(
                        R.string.close, composer
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            // This branch gives the same output as branch 1.
            15 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextKt.text(
                    ResourceUtils.getString(
                        R.string.close, composer
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            // Branches 16 and 17 pass the same literal 4280789729L through
            // androidx.compose.ui.graphics.a_2.d as the third argument, and TextAlignment(3) as
            // the tenth. Branch 19 and the else branch pass the same literal too, so any change to
            // it must be made in all four places.
            16 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Like branch 9, the resource text gets a literal "?" added through
                // StringUtils.concat, so a resource that ends with "?" shows two.
                TextKt.text(
                    StringUtils.concat(
                        ResourceUtils.getString(
                            R.string.forget_pin, composer
                        ), "?"
                    ),
                    null,
                    androidx.compose.ui.graphics.a_2.d(4280789729L),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0x180,
                    0,
                    130554
                )
            }

            // This branch sets the same arguments and trailing ints (0x180 and 130554) as branch
            // 16. Only the string differs: R.string.change_account.
            17 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextKt.text(
                    ResourceUtils.getString(
                        R.string.change_account, composer
                    ),
                    null,
                    androidx.compose.ui.graphics.a_2.d(4280789729L),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0x180,
                    0,
                    130554
                )
            }

            // Index 18 draws exactly what index 0 draws.
            18 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextKt.text(
                    ResourceUtils.getString(
                        R.string.login, composer
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            // Index 19 also shows R.string.login, unlike index 18. It adds the shared literal as
            // the third argument and TextWeight.EMPHASIS as the sixth, with 196992 and 131034 as
            // its trailing ints.
            19 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextKt.text(
                    ResourceUtils.getString(
                        R.string.login, composer
                    ),
                    null,
                    androidx.compose.ui.graphics.a_2.d(4280789729L),
                    0L,
                    null,
                    TextWeight.EMPHASIS,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    196992,
                    0,
                    131034
                )
            }

            // This branch gives the same output as branch 5.
            20 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextKt.text(
                    ResourceUtils.getString(
                        R.string.ok, composer
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            // This branch gives the same output as branch 1. It is the last index with a branch of
            // its own.
            21 -> {
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextKt.text(
                    ResourceUtils.getString(
                        R.string.close, composer
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            else -> {
                // This branch is reached for 22, which is termsAndConditionsButton, and also for
                // any index the companion does not create. Like every other branch, it checks for
                // skipping first.
                if (bitMask == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The terms text is drawn with size 12, EMPHASIS weight and the shared literal as
                // the third argument, with 200064 and 131026 as its trailing ints.
                val description_id: String = ResourceUtils.getString(
                    R.string.terms_and_conditions,
                    composer
                )
                val bold: TextWeight = TextWeight.EMPHASIS
                val density_size: Long =
                    ResourceUtils.textSize(12)
                TextKt.text(
                    description_id,
                    null,
                    androidx.compose.ui.graphics.a_2.d(4280789729L),
                    density_size,
                    null,
                    bold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    200064,
                    0,
                    131026
                )
            }
        }
    }

    /**
     * Each field is one instance, so callers share it instead of building new ones. The names do
     * not decide the output; only the index does. For example, closeTermsButton (12) and
     * closePrivacyButton (14) both show the close string, not terms or privacy text.
     */
    companion object {
        /**
         * loginButton (0) and loginSubmitButton (18) draw the same plain login text.
         */
        val loginButton = AuthButtonContent(0)

        val closeButton = AuthButtonContent(1)

        val closeSecondaryButton = AuthButtonContent(2)

        /**
         * sendOtpButton is the only instance that draws with the size 18 and HIGHLIGHT arguments.
         */
        val sendOtpButton = AuthButtonContent(3)

        val closeOtpButton = AuthButtonContent(4)

        /**
         * okButton (5) and okAltButton (20) draw the same text.
         */
        val okButton = AuthButtonContent(5)

        val closeConfirmButton = AuthButtonContent(6)

        val closeInfoButton = AuthButtonContent(7)

        val closeErrorButton = AuthButtonContent(8)

        /**
         * forgetPasswordButton shows the forget_password string with "?" added.
         */
        val forgetPasswordButton = AuthButtonContent(9)

        /**
         * googleLoginButton is the only instance that emits an image before its text.
         */
        val googleLoginButton = AuthButtonContent(10)

        val registerButton = AuthButtonContent(11)

        val closeTermsButton = AuthButtonContent(12)

        val closeLegalButton = AuthButtonContent(13)

        val closePrivacyButton = AuthButtonContent(14)

        val closeHelpButton = AuthButtonContent(15)

        /**
         * forgetPinButton and changeAccountButton share the same arguments and differ only in
         * their string.
         */
        val forgetPinButton = AuthButtonContent(16)

        val changeAccountButton = AuthButtonContent(17)

        val loginSubmitButton = AuthButtonContent(18)

        /**
         * loginAltButton shows the same string as loginButton but with emphasis weight and the
         * shared literal color argument.
         */
        val loginAltButton = AuthButtonContent(19)

        val okAltButton = AuthButtonContent(20)

        val closeAltButton = AuthButtonContent(21)

        /**
         * Index 22 has no branch of its own, so this instance draws through else.
         */
        val termsAndConditionsButton = AuthButtonContent(22)
    }
}
