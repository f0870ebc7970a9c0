/*
 * Reads one captured state and derives a value from it according to type. invoke handles types 0
 * to 6 directly, for example by wrapping the stored callback, copying a packed h2.c_2 value or
 * filtering a list of entries. Every other type goes to fieldState, which builds a new state with
 * policy r3_2.a each time it runs.
 */
package app.ui

import com.lorvaria.banksampah.data.local.datastore.UserProfile
import kotlin.jvm.internal.k_2
import q1.f1_2
import q1.o3_2
import q1.r3_2
import app.ui.i_2

// No-argument lambda; [type] picks the result. Types 7 and above wrap one profile field in a new state.
class ProfileFieldProvider(val state: o3_2, val type: Int) : k_2(0), ib.a_2 {

    /**
     * A null profile or field yields an empty string. Types outside 0 to 23 reach the final
     * branch, which expects the state to hold a number, so 42.9 gives "42".
     */
    fun fieldState(): f1_2 {
        val policy = r3_2.a
        return when (type) {
            7 -> tb.z_2.s((state.getValue() as UserProfile?)?.address ?: "", policy)
            8 -> tb.z_2.s((state.getValue() as UserProfile?)?.birthDate ?: "", policy)
            9 -> tb.z_2.s((state.getValue() as UserProfile?)?.birthPlace ?: "", policy)
            10 -> tb.z_2.s((state.getValue() as UserProfile?)?.city ?: "", policy)
            11 -> tb.z_2.s((state.getValue() as UserProfile?)?.district ?: "", policy)
            12 -> tb.z_2.s((state.getValue() as UserProfile?)?.education ?: "", policy)
            13 -> tb.z_2.s((state.getValue() as UserProfile?)?.email ?: "", policy)
            14 -> tb.z_2.s((state.getValue() as UserProfile?)?.gender ?: "", policy)
            15 -> tb.z_2.s((state.getValue() as UserProfile?)?.name ?: "", policy)
            16 -> tb.z_2.s((state.getValue() as UserProfile?)?.nik ?: "", policy)
            17 -> tb.z_2.s((state.getValue() as UserProfile?)?.phoneNumber ?: "", policy)
            18 -> tb.z_2.s((state.getValue() as UserProfile?)?.photo ?: "", policy)
            19 -> tb.z_2.s((state.getValue() as UserProfile?)?.placeName ?: "", policy)
            20 -> tb.z_2.s((state.getValue() as UserProfile?)?.province ?: "", policy)
            21 -> tb.z_2.s((state.getValue() as UserProfile?)?.religion ?: "", policy)
            22 -> tb.z_2.s((state.getValue() as UserProfile?)?.subDistrict ?: "", policy)
            23 -> tb.z_2.s((state.getValue() as UserProfile?)?.type ?: "", policy)
            else -> tb.z_2.s((state.getValue() as Number).toInt().toString(), policy)
        }
    }

    override fun invoke(): Any? {
        return when (type) {
            0 -> i_2(state.getValue() as ib.c_2)
            1 -> y0.l_2(state.getValue() as ib.c_2)
            2 -> (state.getValue() as ib.a_2).invoke() as z0.w_2
            3 -> state.getValue() as Boolean
            // Types 4 and 5 both rebuild h2.c_2 from the stored packed value a; type 5 first reads
            // f1.j0_2.a.
            4 -> h2.c_2((state.getValue() as h2.c_2).a)
            5 -> {
                f1.j0_2.a
                h2.c_2((state.getValue() as h2.c_2).a)
            }
            6 -> {
                // Returns a new list on each call that keeps the original order and only the
                // entries whose R.Q equals "composable". An entry that is not a u5.l_2 makes the
                // cast throw.
                val entries = state.getValue() as List<*>
                val arrayList = ArrayList<Any?>()
                for (entry in entries) {
                    if ((entry as u5.l_2).R.Q == "composable") {
                        arrayList.add(entry)
                    }
                }
                arrayList
            }
            else -> fieldState()
        }
    }
}
