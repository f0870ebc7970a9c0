/*
 * Calls onClick on invoke unless disabled is true.
 */
package app.ui.setting

class ConditionalInvoker(
    private val disabled: Boolean?,
    private val onClick: () -> Unit,
    private val variant: Int
) : () -> Unit {
    // Runs the action unless it is disabled
    override fun invoke() {
        when (this.variant) {
            // A null disabled lets onClick run; both variant branches apply this same test.
            0 -> if (this.disabled != true) this.onClick()
            else -> if (this.disabled != true) this.onClick()
        }
    }
}
