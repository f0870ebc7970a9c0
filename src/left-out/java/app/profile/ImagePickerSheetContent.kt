/*
 * Builds the body of an image-source sheet: a title, then a row with a camera choice and a gallery
 * choice, each a colored button above a label, then a bottom spacer. Every layout node (the outer
 * column, the row and the two choice columns) repeats one fixed sequence of composer calls:
 * measure policy, locals and applier check, node creation or reuse, property writes, composite
 * hash, then content. Nodes are opened outer to inner and closed inner to outer, so the closing
 * calls have to stay in that order. The camera button gets a CameraLaunchAction built from every
 * shared constructor value, while the gallery button gets only galleryLauncher.
 */
package app.profile

import android.content.Context
import com.lorvaria.banksampah.R
import app.ui.compose.m6_2
import app.ui.compose.wc
import app.ui.compose.x3_2
import app.ui.compose.z3_2
import q1.f1_2
import q1.l2_2
import q1.o3_2
import shared.CameraLaunchAction

/**
 * The type arity 3 passed to k_2 matches the three parameters of invoke; the constructor values
 * are kept only so the two button actions can be built during composition.
 */
class ImagePickerSheetContent(
    val context: Context,
    val permissionRequester: b.m_2,
    val cameraLauncher: b.m_2,
    val pendingPhoto: f1_2,
    photoUri: f1_2,
    val photoPermission: f1_2,
    val galleryLauncher: b.m_2,
) : kotlin.jvm.internal.k_2(3), ib.f_2 {
    /**
     * The f1_2 parameter is assigned to an o3_2 property, which compiles only if f1_2 is
     * assignable to o3_2; this property, not the raw parameter, is what CameraLaunchAction
     * receives.
     */
    val photoUri: o3_2 = photoUri

    override fun invoke(
        sheetScope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        // The arguments arrive untyped, so a composer that is not a q1.m_2, or a change flag that
        // is not a Number, fails its cast before anything is emitted.
        val composer = composerArg as q1.m_2
        val changed = (changedArg as Number).toInt()
        // With changed = 0x10, the mask gives 0x10 & 0x51 = 16, so the body is skipped through U()
        // when G() also returns true; with changed = 0x11 the mask gives 17 and the whole sheet is
        // composed again.
        if ((changed and 0x51) == 16 && (composer as q1.q_2).G()) {
            (composer as q1.q_2).U()
        } else {
            // The same 16 sets the gap between the title and the row, and it is also passed to
            // a_2.n next to 28 when the outer modifier is built.
            val spacing = 16f
            val sheetArrangement = w0.f_2(spacing)
            val modifier = c2.o_2.b
            val sheetModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 28f,
                spacing
            )
            val composerImpl = composer as q1.q_2

            // Outer column holding the title and the row of choices
            composerImpl.Z(-483455358)
            val sheetPolicy = w0.t_2.a(sheetArrangement, c2.b_2.c0, composerImpl)
            composerImpl.Z(-1323940314)
            val sheetHash = composerImpl.P
            val sheetLocals = composerImpl.p()
            val nodeConstructor = x2.k_2.b
            val sheetContent = androidx.compose.ui.layout.a_2.i(sheetModifier)
            // The applier type check runs once and is reused by the three nested nodes, because
            // they all use the same composer; a failed check calls u7.a_2.i0() and then throws
            // NullPointerException.
            val hasApplier = composerImpl.a_3 is q1.d_2
            if (!hasApplier) {
                u7.a_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            // The flag O decides whether o receives nodeConstructor or n0 is called instead; every
            // node makes this same choice.
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.n0()
            }
            val setMeasurePolicy = x2.k_2.f
            kotlin.jvm.internal.j_2.J(composerImpl, sheetPolicy, setMeasurePolicy)
            val setLocals = x2.k_2.e
            kotlin.jvm.internal.j_2.J(composerImpl, sheetLocals, setLocals)
            val setCompositeHash = x2.k_2.i
            // The composite hash is written again only when O is set or P() no longer matches the
            // value read before the node was opened.
            if (composerImpl.O || composerImpl.P() != sheetHash) {
                q2.a_2.C(sheetHash, composerImpl, sheetHash, setCompositeHash)
            }
            q2.a_2.D(0, sheetContent, l2_2(composerImpl), composerImpl, 2058660585)
            wc.b(y1.g_2.t0(R.string.choose_img_from, composerImpl), null, 0L, 0L, null, j3.d0_2.Y, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131038)

            // Row with the camera and gallery choices
            val rowAlignment = c2.b_2.a0
            // The camera and gallery columns sit 24 apart, while the button and label inside each
            // column are only 4 apart.
            val rowArrangement = w0.f_2(24f)
            val rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
            composerImpl.Z(693286680)
            val rowPolicy = w0.z0_2.a(rowArrangement, rowAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.p()
            val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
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
            kotlin.jvm.internal.j_2.J(composerImpl, rowPolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.J(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != rowHash) {
                q2.a_2.C(rowHash, composerImpl, rowHash, setCompositeHash)
            }
            q2.a_2.D(0, rowContent, l2_2(composerImpl), composerImpl, 2058660585)

            // Camera choice
            val choiceSpacing = 4f
            val cameraArrangement = w0.f_2(choiceSpacing)
            val choiceAlignment = c2.b_2.d0
            composerImpl.Z(-483455358)
            val cameraPolicy = w0.t_2.a(cameraArrangement, choiceAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val cameraHash = composerImpl.P
            val cameraLocals = composerImpl.p()
            val cameraContent = androidx.compose.ui.layout.a_2.i(modifier)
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
            kotlin.jvm.internal.j_2.J(composerImpl, cameraPolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.J(composerImpl, cameraLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != cameraHash) {
                q2.a_2.C(cameraHash, composerImpl, cameraHash, setCompositeHash)
            }
            q2.a_2.D(0, cameraContent, l2_2(composerImpl), composerImpl, 2058660585)
            val colorSchemeLocal = z3_2.a
            // The button colors come from the c and d fields of the x3_2 read through
            // composerImpl.m(colorSchemeLocal), so both buttons follow that value.
            val cameraButtonColors = m6_2.j(
                (composerImpl.m(colorSchemeLocal) as x3_2).c,
                (composerImpl.m(colorSchemeLocal) as x3_2).d, 0L, 0L, composerImpl, 0, 12
            )
            // The camera action gets the context, both launchers it needs, and the pending photo,
            // photo URI and permission states, with kind 1 as its last argument.
            u7.a_2.m(
                CameraLaunchAction(
                    context,
                    permissionRequester,
                    cameraLauncher,
                    pendingPhoto,
                    photoUri,
                    photoPermission,
                    1
                ),
                null, false, cameraButtonColors, null, ProfileComposables.cameraIcon, composerImpl, 196608, 22
            )
            wc.b(y1.g_2.t0(R.string.camera, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composerImpl, 0, 0, 131070)
            // These four calls close the camera column; the row stays open so the gallery column
            // can be added beside it.
            composerImpl.t(false)
            composerImpl.t(true)
            composerImpl.t(false)
            composerImpl.t(false)

            // Gallery choice
            val galleryArrangement = w0.f_2(choiceSpacing)
            composerImpl.Z(-483455358)
            val galleryPolicy = w0.t_2.a(galleryArrangement, choiceAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val galleryHash = composerImpl.P
            val galleryLocals = composerImpl.p()
            val galleryContent = androidx.compose.ui.layout.a_2.i(modifier)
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
            kotlin.jvm.internal.j_2.J(composerImpl, galleryPolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.J(composerImpl, galleryLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != galleryHash) {
                q2.a_2.C(galleryHash, composerImpl, galleryHash, setCompositeHash)
            }
            q2.a_2.D(0, galleryContent, l2_2(composerImpl), composerImpl, 2058660585)
            val galleryButtonColors = m6_2.j(
                (composerImpl.m(colorSchemeLocal) as x3_2).c,
                (composerImpl.m(colorSchemeLocal) as x3_2).d, 0L, 0L, composerImpl, 0, 12
            )
            // The gallery button needs no permission or photo state: its action wraps only
            // galleryLauncher, with kind 0.
            u7.a_2.m(
                LauncherAction(
                    galleryLauncher,
                    0
                ),
                null, false, galleryButtonColors, null, ProfileComposables.galleryIcon, composerImpl, 196608, 22
            )
            wc.b(y1.g_2.t0(R.string.gallery, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070)
            // These two calls use the same false, true, false, false pattern as the closing after
            // the camera column; the first closes the gallery column and the second closes the
            // row.
            q2.a_2.J(composerImpl, false, true, false, false)
            q2.a_2.J(composerImpl, false, true, false, false)

            // Bottom spacing of the sheet
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.d_2.f(modifier, 32f),
                composerImpl
            )
            // This last closing sequence ends the outer column, after the spacer has been added as
            // its final child.
            composerImpl.t(false)
            composerImpl.t(true)
            composerImpl.t(false)
            composerImpl.t(false)
        }

        // The result is always Unit, whether the body was skipped or composed.
        return Unit
    }
}
