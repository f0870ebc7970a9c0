/*
 * Holds four shared callbacks chosen by id. Ids 0 and 1 return their Int argument unchanged, and
 * id 2 sets b on an s0_2 to true. Any other id configures a g0_2: it calls b with
 * POP_UP_TO_INCLUSIVE and HOME, then sets b and c to true.
 */
package app.di

import u5.g0_2
import u5.s0_2

class NavigationAction(val id: Int) : (Any) -> Any {
    override fun invoke(it: Any): Any {
        return when (id) {

            // nilai dikembalikan apa adanya
            0 -> {
                // A non-Number argument throws ClassCastException here, as the casts in the other
                // branches do for their own types.
                val value = (it as Number).toInt()
                when (id) {
                    0 -> value
                    else -> value
                }
            }

            1 -> {
                val value = (it as Number).toInt()
                when (id) {
                    0 -> value
                    else -> value
                }
            }

            2 -> {
                val options = it as s0_2
                options.b = true
                Unit
            }

            // navigasi ke HOME dengan popUpTo("HOME") inklusif
            else -> {
                val options = it as g0_2
                options.b(POP_UP_TO_INCLUSIVE, "HOME")
                options.b = true
                options.c = true

                Unit
            }
        }
    }

    companion object {
        @JvmField
        val PASS_THROUGH = NavigationAction(0)

        @JvmField
        val KEEP_VALUE = NavigationAction(1)

        @JvmField
        val POP_UP_TO_INCLUSIVE = NavigationAction(2)

        @JvmField
        val POP_UP_TO_HOME = NavigationAction(3)
    }
}
