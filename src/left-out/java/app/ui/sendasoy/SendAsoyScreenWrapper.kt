/*
 * Emits one of two controls depending on variant. Variant 0 uses u7.a_2.m with SubmitActionLambda
 * variant 1 and SendAsoyScreenParts.iconButtonContent. Any other variant uses u7.a_2.r with
 * SubmitActionLambda variant 2 and SendAsoyButtonParts.buttonContent.
 */
package app.ui.sendasoy

import kotlin.jvm.internal.Lambda

class SendAsoyScreenWrapper(
    val navController: u5.q_2,
    val filterState: q1.f1_2<Boolean>,
    val queryState: q1.f1_2<String>,
    val variant: Int,
) : Lambda<Unit>(2), Function2<q1.m_2, Int, Unit> {

    override fun invoke(composer: q1.m_2, changed: Int) {
        when (variant) {
            0 -> {
                // Each branch returns early only when changed & 0xb equals 2 and G() returns true.
                // For example, changed = 2 skips only if G() agrees, while changed = 0 always
                // emits.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as q1.q_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                u7.a_2.m(
                    SubmitActionLambda(navController, filterState, queryState, 1), null, false, null, null,
                    SendAsoyScreenParts.iconButtonContent, composer, 196608, 30
                )
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as q1.q_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                u7.a_2.r(
                    SubmitActionLambda(navController, filterState, queryState, 2), null, false, null, null, null,
                    null, null, null, SendAsoyButtonParts.buttonContent, composer, 805306368, 510
                )
            }
        }
    }
}
