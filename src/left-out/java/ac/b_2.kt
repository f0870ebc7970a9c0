/*
 * Ignores its throwable and calls R.e(S.R). Any Q other than 0 first passes R and S.R to
 * d_2.h.set.
 */
package ac

class b_2(
    private val R: d_2,
    private val S: c_2,
    private val Q: Int
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        when (Q) {
            0 -> R.e(S.R)
            else -> {
                d_2.h.set(R, S.R)
                R.e(S.R)
            }
        }
    }

}
