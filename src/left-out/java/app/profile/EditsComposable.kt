/*
 * Builds a click handler over thirty-two shared states and passes it, with
 * ProfileComposableKeys.saveButtonContent, to u7.a_2.r. The handler is stored in the composer and
 * rebuilt only when a captured state reports a change or nothing usable is stored. When run, it
 * calls updateValidationErrors with every text and flag, then sets saveFlag and clears
 * dialogVisible.
 */
package app.profile

import q1.f1_2

class EditsComposable(
    val typeFlag: f1_2<Boolean>,
    val typeText: f1_2<String>,
    val nameFlag: f1_2<Boolean>,
    val nameText: f1_2<String>,
    val nikFlag: f1_2<Boolean>,
    val nikText: f1_2<String>,
    val birthPlaceFlag: f1_2<Boolean>,
    val birthPlaceText: f1_2<String>,
    val birthDateFlag: f1_2<Boolean>,
    val birthDateText: f1_2<String>,
    val educationFlag: f1_2<Boolean>,
    val educationText: f1_2<String>,
    val religionFlag: f1_2<Boolean>,
    val religionText: f1_2<String>,
    val provinceFlag: f1_2<Boolean>,
    val provinceText: f1_2<String>,
    val cityFlag: f1_2<Boolean>,
    val cityText: f1_2<String>,
    val districtFlag: f1_2<Boolean>,
    val districtText: f1_2<String>,
    val subDistrictFlag: f1_2<Boolean>,
    val subDistrictText: f1_2<String>,
    val addressFlag: f1_2<Boolean>,
    val addressText: f1_2<String>,
    val placeNameFlag: f1_2<Boolean>,
    val placeNameText: f1_2<String>,
    val emailFlag: f1_2<Boolean>,
    val emailText: f1_2<String>,
    val phoneFlag: f1_2<Boolean>,
    val phoneText: f1_2<String>,
    val saveFlag: f1_2<Boolean>,
    val dialogVisible: f1_2<Boolean>,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(composerObject: Any?, flags: Any?) {
        val composer = composerObject as q1.m_2
        // Skip when nothing changed and the composer allows skipping
        if (((flags as Number).toInt() and 0xb) == 2 && (composer as q1.q_2).G()) {
            composer.U()
        } else {
            // Every captured state is a key, so a change to any one of them forces a new lambda. A
            // state left out of this array could leave the stored lambda holding an earlier
            // object.
            val keys = arrayOf<Any?>(
                typeFlag, typeText, nameFlag, nameText, nikFlag, nikText, birthPlaceFlag, birthPlaceText,
                birthDateFlag, birthDateText, educationFlag, educationText, religionFlag, religionText,
                provinceFlag, provinceText, cityFlag, cityText, districtFlag, districtText,
                subDistrictFlag, subDistrictText, addressFlag, addressText, placeNameFlag, placeNameText,
                emailFlag, emailText, phoneFlag, phoneText, saveFlag, dialogVisible
            )
            val composerImpl = composer as q1.q_2
            // Remember the click handler until one of the captured states changes
            composerImpl.Z(-568225417)
            var changed = false
            for (key in keys) {
                // Infix or does not short-circuit, so g is called for every key even after one
                // returns true.
                changed = changed or composerImpl.g(key)
            }
            var onClick = composerImpl.P()
            // A new lambda is made when any key changed or when P returned q1.l_2.Q. Otherwise the
            // stored one is reused unchanged.
            if (changed || onClick === q1.l_2.Q) {
                // Inside the handler, updateValidationErrors runs on the current texts before
                // saveFlag becomes true and dialogVisible false. Each text is passed before its
                // flag, the reverse of the constructor order.
                onClick = {
                    updateValidationErrors(
                        typeText, typeFlag, nameText, nameFlag, nikText, nikFlag, birthPlaceText, birthPlaceFlag,
                        birthDateText, birthDateFlag, educationText, educationFlag, religionText, religionFlag,
                        provinceText, provinceFlag, cityText, cityFlag, districtText, districtFlag,
                        subDistrictText, subDistrictFlag, addressText, addressFlag, placeNameText, placeNameFlag,
                        emailText, emailFlag, phoneText, phoneFlag
                    )
                    saveFlag.value = true
                    dialogVisible.value = false
                }
                composerImpl.k0(onClick)
            }
            composerImpl.t(false)
            // The value from P or the new lambda is cast to Function0<Unit>. A stored value of any
            // other type would throw ClassCastException here.
            u7.a_2.r(
                onClick as Function0<Unit>,
                null, false, null, null, null, null, null, null,
                ProfileComposableKeys.saveButtonContent, composerImpl, 805306368, 510
            )
        }
    }
}
