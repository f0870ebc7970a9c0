package app.home

/**
 * The routes HomeScreen's menu names, pointed at the graph's routes that serve the same purpose:
 * coins earned are the deposits recorded for customers, coins used the asoy sent out, the password
 * is changed through the reset mail, and "about" is a card of the settings screen.
 */
object Routes {
    sealed class Customer(val route: String) {
        object CoinEarned : Customer("TRANSACTION_HISTORY")
        object CoinUsed : Customer("SEND_ASOY_HISTORY")
        object Profile : Customer("PROFILE")
        object ChangePassword : Customer("FORGET_PASSWORD")
        object About : Customer("SETTING")
    }
}
