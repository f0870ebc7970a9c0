package app.menu

import com.lorvaria.banksampah.R

/**
 * The dashboard's menu entries, written from HomeScreen, their one reader: each has a picture, a
 * badge icon and a title. Where each entry leads is HomeScreen's choice (app.home.Routes).
 */
enum class Menu(val image: Int, val icon: Int, val title: Int) {
    COIN_EARNED(R.drawable.ic_logo, R.drawable.ic_history, R.string.transaction_history),
    COIN_USED(R.drawable.ic_logo, R.drawable.ic_send, R.string.send_asoy_history),
    USER(R.drawable.avatar, R.drawable.camera, R.string.avatar),
    PROFILE(R.drawable.avatar, R.drawable.ic_list_alt, R.string.profile),
    CHANGE_PASSWORD(R.drawable.ic_logo, R.drawable.ic_visibility_off, R.string.forget_password),
    ABOUT(R.drawable.ic_logo, R.drawable.ic_spark, R.string.about),
    SIGN_OUT(R.drawable.ic_logo, R.drawable.ic_clear, R.string.logout),
}

/** The entries in the dashboard's order; its 2 x 2 grid shows the first four. */
val customerMenus: List<Menu> = Menu.entries
