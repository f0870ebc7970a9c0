/*
 * Builds the scan screen body inside the given padding values: an outer box whose content depends
 * on the Boolean in scanCallback, followed by an optional result view. When that Boolean is true,
 * the box holds the scanner view from s3.k_2.b and b.d_2, a background image, an icon label, and a
 * dashed frame sized from screenSize with a scanning label. When it is false, a column shows a
 * camera rationale and a CameraPermissionRequest button. viewModel, transactionState and
 * showResultFlag go both to b.d_2 and to the result view's x0.r_2, so both sides use the same
 * holders. The result view is composed only while showResultFlag is true and scannedUser holds a
 * non-null ScannedUser.
 */
package app.transaction

import app.profile.CameraPermissionRequest
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.response.ScannedUser
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel
import com.lorvaria.banksampah.utility.ComposableComponentsKt
import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.internal.Lambda
import app.ui.compose.r7_2
import app.ui.compose.wc
import app.ui.compose.x3_2
import app.ui.compose.z3_2
import q1.l2_2
import lambdas.m1_2

class QrScannerContent(
    private val screenSize: Helper.ScreenSize,
    private val scanCallback: q1.f1_2,
    private val scanner: g9.a_2,
    private val lifecycleOwner: androidx.lifecycle.v_2,
    private val viewModel: TransactionViewModel,
    private val transactionState: q1.f1_2,
    private val showResultFlag: q1.f1_2,
    private val permissionLauncher: b.m_2,
    private val scannedUser: q1.f1_2,
    private val navController: u5.q_2,
) : Lambda<Unit>(3), Function3<w0.s0_2, q1.m_2, Int, Unit> {
    public override fun invoke(paddingValues: w0.s0_2, composer: q1.m_2, flags: Int) {
        // dirty adds 4 or 2 only when bits 1 to 3 of flags are clear. For example, flags 0 becomes
        // 4 if composer.g(paddingValues) is true and 2 if it is false, while flags 6 is kept as it
        // is.
        val dirty = if ((flags and 0xe) == 0) flags or (if ((composer as q1.q_2).g(paddingValues)) 4 else 2) else flags
        // (dirty and 0x5b) == 18 needs bits 1 and 4 set and bits 0, 3 and 6 clear; for example,
        // flags 16 with g returning false gives dirty 18. Only then, and only if G() returns true,
        // does U() run, and none of the content below is built.
        if ((dirty and 0x5b) == 18 && (composer as q1.q_2).G()) {
            composer.U()
        } else {
            // modifier is the base that every child modifier below starts from; fillMaxSize is
            // shared by the outer box, the scanner view and the background image.
            val modifier = c2.o_2.b
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            val composerImpl = composer as q1.q_2

            // Outer box
            composerImpl.Z(733328855)
            val topStart = c2.b_2.Q
            val boxPolicy = w0.n_2.c(topStart, false, composerImpl)
            composerImpl.Z(-1323940314)
            val keyHash = composerImpl.P
            val localMap = composerImpl.p()
            val nodeConstructor = x2.k_2.b
            val boxContent = androidx.compose.ui.layout.a_2.i(fillMaxSize)
            // hasApplier is read once here and reused by every nested block; if a_3 is not a
            // q1.d_2, each block calls u7.a_2.i0() and then throws NullPointerException.
            val hasApplier = composerImpl.a_3 is q1.d_2
            if (!hasApplier) {
                u7.a_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            // The O check picks o(nodeConstructor) or n0(); each nested block repeats this with
            // the same nodeConstructor and the same x2.k_2 setters.
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.n0()
            }
            val setMeasurePolicy = x2.k_2.f
            kotlin.jvm.internal.j_2.J(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocalMap = x2.k_2.e
            kotlin.jvm.internal.j_2.J(composerImpl, localMap, setLocalMap)
            val setKeyHash = x2.k_2.i
            // q2.a_2.C runs only if O is true or if P() no longer equals the keyHash read before
            // the block; otherwise the hash step is skipped.
            if (composerImpl.O || composerImpl.P() != keyHash) {
                q2.a_2.C(keyHash, composerImpl, keyHash, setKeyHash)
            }
            q2.a_2.D(0, boxContent, l2_2(composerImpl), composerImpl, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // scanCallback must hold a Boolean here; any other value, including null, makes the
            // cast throw.
            val permissionGranted = scanCallback.getValue() as Boolean
            val center = c2.b_2.U
            if (permissionGranted) {
                composerImpl.Z(-1306314564)
                s3.k_2.b(b.d_2(scanner, lifecycleOwner, viewModel, transactionState, showResultFlag, 6), fillMaxSize, null, composerImpl, 48, 4)
                androidx.compose.foundation.a_2.c(
                    u7.a_2.C0(R.drawable.bg_qr_code, composerImpl, 0),
                    y1.g_2.t0(R.string.qr_trash_transaction, composerImpl), fillMaxSize, null, v2.k_2.a, 0.0f, null,
                    composerImpl, 24960, 104
                )
                val qrIcon = y1.g_2.h0(R.drawable.ic_qr_code_scanner, composerImpl)
                val qrLabel = y1.g_2.t0(R.string.qr_trash_transaction, composerImpl)
                val iconTint = i2.u_2.e
                // The icon label's modifier applies paddingValues.d() to the base modifier, then
                // 100f, and aligns the result with c2.b_2.R in the outer box scope.
                r7_2.a(
                    qrIcon, qrLabel,
                    boxScope.a(
                        androidx.compose.foundation.layout.d_2.n(
                            androidx.compose.foundation.layout.a_2.m(modifier, paddingValues.d()), 100f
                        ), c2.b_2.R
                    ), iconTint, composerImpl, 3080, 0
                )
                // The scan area height is 0.385 of screenSize.height as a Float; for example, a
                // height of 2000 gives 770.0f. The area is aligned with center in the outer box
                // scope.
                val scanArea = boxScope.a(
                    androidx.compose.foundation.layout.d_2.n(modifier, (screenSize.height * 0.385).toFloat()), center
                )
                val colorSchemeLocal = z3_2.a
                // The c field of the x3_2 from the z3_2.a local colours the frame; the label area
                // below reads the same c with the same 16f radius, so frame and label match.
                val borderColor = (composerImpl.m(colorSchemeLocal) as x3_2).c
                val cornerRadius = 16f
                val shape = c1.f_2.a(cornerRadius)
                val dashLength = 8f
                // dashLength 8f fills two arguments here, and the same 8f later becomes the
                // scanning text's modifier value.
                val dashedArea = ComposableComponentsKt.`dashedBorder_c6UQjLI$default`(
                    scanArea, borderColor, shape, 2f, dashLength, dashLength, 0, 32, null
                )

                // Dashed scan frame
                composerImpl.Z(733328855)
                val framePolicy = w0.n_2.c(topStart, false, composerImpl)
                composerImpl.Z(-1323940314)
                val frameKeyHash = composerImpl.P
                val frameLocalMap = composerImpl.p()
                // The frame block's content comes from dashedArea, so the frame layout carries the
                // border, size and alignment built above.
                val frameContent = androidx.compose.ui.layout.a_2.i(dashedArea)
                // The outer block's hasApplier is checked again rather than reading a_3 anew.
                if (!hasApplier) {
                    u7.a_2.i0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.n0()
                }
                kotlin.jvm.internal.j_2.J(composerImpl, framePolicy, setMeasurePolicy)
                kotlin.jvm.internal.j_2.J(composerImpl, frameLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.P() != frameKeyHash) {
                    q2.a_2.C(frameKeyHash, composerImpl, frameKeyHash, setKeyHash)
                }
                q2.a_2.D(0, frameContent, l2_2(composerImpl), composerImpl, 2058660585)
                // labelArea starts from the base modifier, not from dashedArea, and is aligned
                // topStart through the outer boxScope.
                val labelArea = boxScope.a(
                    androidx.compose.foundation.a_2.e(
                        modifier, (composerImpl.m(colorSchemeLocal) as x3_2).c, c1.f_2.a(cornerRadius)
                    ), topStart
                )

                // Label box in the frame's corner
                composerImpl.Z(733328855)
                val labelPolicy = w0.n_2.c(topStart, false, composerImpl)
                composerImpl.Z(-1323940314)
                val labelKeyHash = composerImpl.P
                val labelLocalMap = composerImpl.p()
                val labelContent = androidx.compose.ui.layout.a_2.i(labelArea)
                if (!hasApplier) {
                    u7.a_2.i0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.n0()
                }
                kotlin.jvm.internal.j_2.J(composerImpl, labelPolicy, setMeasurePolicy)
                kotlin.jvm.internal.j_2.J(composerImpl, labelLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.P() != labelKeyHash) {
                    q2.a_2.C(labelKeyHash, composerImpl, labelKeyHash, setKeyHash)
                }
                q2.a_2.D(0, labelContent, l2_2(composerImpl), composerImpl, 2058660585)
                val scanningText = y1.g_2.t0(R.string.scanning, composerImpl)
                val fontSize = y1.g_2.Q(12)
                // The scanning text's modifier reuses dashLength, so changing the dash length also
                // changes this value.
                wc.b(
                    scanningText, androidx.compose.foundation.layout.a_2.m(modifier, dashLength), 0L, fontSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0, 131060
                )
                // This q2.a_2.J call runs only in the scanner branch; the rationale branch reaches
                // the shared calls after the if/else without it.
                q2.a_2.J(composerImpl, false, true, false, false)
            } else {
                composerImpl.Z(-1306310672)
                // The message comes from rationale_permission_message, with the camera_permission
                // string as the only entry of its argument array.
                val message = y1.g_2.u0(
                    R.string.rationale_permission_message,
                    arrayOf<Any>(y1.g_2.t0(R.string.camera_permission, composerImpl)), composerImpl
                )
                val centerHorizontally = c2.b_2.d0
                val spacing = w0.f_2(8f)
                val columnModifier = boxScope.a(
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 28f
                    ), center
                )

                // Column with the rationale and the permission button
                composerImpl.Z(-483455358)
                // This column uses an 8f spacing and centerHorizontally, while the box blocks
                // above use topStart.
                val columnPolicy = w0.t_2.a(spacing, centerHorizontally, composerImpl)
                composerImpl.Z(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.p()
                val columnContent = androidx.compose.ui.layout.a_2.i(columnModifier)
                if (!hasApplier) {
                    u7.a_2.i0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.n0()
                }
                kotlin.jvm.internal.j_2.J(composerImpl, columnPolicy, setMeasurePolicy)
                kotlin.jvm.internal.j_2.J(composerImpl, columnLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                    q2.a_2.C(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                q2.a_2.D(0, columnContent, l2_2(composerImpl), composerImpl, 2058660585)
                wc.b(
                    message, null, 0L, y1.g_2.Q(20), null, j3.d0_2.Z, null, 0L, null, p3.i_2(3), 0L, 0, false, 0, 0,
                    null, null, composerImpl, 199680, 0, 130518
                )
                // permissionLauncher reaches the button only through CameraPermissionRequest with
                // kind 1, and TransactionScanLambdas.permissionButtonContent is passed as the
                // button's inner content.
                u7.a_2.i(
                    CameraPermissionRequest(permissionLauncher, 1), null, false, null, null, null, null, null, null,
                    TransactionScanLambdas.permissionButtonContent, composerImpl, 805306368, 510
                )
            }
            // These three calls run after either branch, once the outer box's content is built.
            q2.a_2.J(composerImpl, false, true, false, false)
            composerImpl.t(false)
            q2.a_2.J(composerImpl, false, true, false, false)
            // This check comes after the outer box, so the result view is not part of the box's
            // content; if the flag is true but no ScannedUser is stored yet, nothing is composed.
            if (showResultFlag.getValue() as Boolean) {
                if (scannedUser.getValue() as ScannedUser? != null) {
                    // x0.r_2 is given viewModel, showResultFlag, transactionState and 10; m1_2 is
                    // given scannedUser, 6 and navController and is wrapped by y1.g_2.s.
                    kotlin.jvm.internal.j_2.f(
                        x0.r_2(viewModel, showResultFlag, transactionState, 10), null, null, 0.0f,
                        null, 0L, 0L, 0.0f, 0L, null, null, null,
                        y1.g_2.s(composerImpl, -605366157, m1_2(scannedUser, 6, navController)),
                        composerImpl, 0, 384, 4094
                    )
                }
            }
        }
    }
}
