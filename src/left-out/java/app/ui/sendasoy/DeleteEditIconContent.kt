/*
 * Function object that picks one icon and either the delete or the edit string resource by
 * isDelete and passes both to r7_2.b, or calls U() when the guard fails.
 */
package app.ui.sendasoy

import com.lorvaria.banksampah.R

import app.ui.compose.r7_2

public class DeleteEditIconContent(
    public val isDelete: Boolean
) : (Any?, Any?) -> Any {
    public override fun invoke(p1: Any?, p2: Any?): Any {
        val m: q1.m_2 = p1 as q1.m_2
        // Example: p2 = 2 gives 2 and 11 = 2, so the outcome depends on G(); p2 = 3 gives 3, so
        // the icon and text branch always runs.
        if (((p2 as Number).toInt() and 11) != 2 || !(m as q1.q_2).G()) {
            val vector = if (isDelete) oa.a_2.X() else x.d_2.S()
            val composer = m as q1.q_2
            val text: String = if (isDelete) {
                composer.Z(-1767645774)
                y1.g_2.t0(R.string.delete, composer)
            } else {
                composer.Z(-1767645701)
                y1.g_2.t0(R.string.edit, composer)
            }
            composer.t(false)
            r7_2.b(vector, text, null, 0L, m, 0, 12)
        } else {
            (m as q1.q_2).U()
        }
        return Unit
    }
}
