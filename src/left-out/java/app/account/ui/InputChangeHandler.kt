package app.account.ui

class InputChangeHandler(val valueState: q1.f1_2<Any?>, val errorState: q1.f1_2<Any?>, val validState: q1.f1_2<Any?>, val index: Int) :
    Function1<String, Unit> {
    override fun invoke(s: String) {
        // Indexes 0 and 1 reset both flags on every edit. For other indexes, errorState holds a
        // string to compare against instead of a flag.
        when (this.index) {
            0 -> {
                this.valueState.value = s
                this.errorState.value = false
                this.validState.value = false
            }

            1 -> {
                this.valueState.value = s
                this.errorState.value = false
                this.validState.value = false
            }

            2 -> {
                this.valueState.value = s
                // validState becomes true whenever the new text differs from the string held in
                // errorState.
                this.validState.value = (this.valueState.value as String?) != (this.errorState.value as String?)
            }

            else -> {
                this.valueState.value = s
                this.validState.value =
                    rb.j_2.j1(rb.j_2.F1(this.errorState.value as String).toString())
            }
        }
    }
}
