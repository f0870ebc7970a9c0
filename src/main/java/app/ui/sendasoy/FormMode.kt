package app.ui.sendasoy

/**
 * Mode of a form, written from its caller ToggleStateAction (variant 22 sets ADD, variants 23-27
 * set NONE).
 */
enum class FormMode { ADD, NONE }
