package tabs

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A tab of the root scaffold's bottom bar (the compiled bar reads route, titleRes and icon; its tap
 * action reads the same type as navigationitem.NavigationItem).
 */
class TabItem(val route: String, val titleRes: Int, val icon: ImageVector)
