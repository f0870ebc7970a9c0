package app.trash.remote

/**
 * What the trash list's form sheet is doing: closed, adding a trash type or editing the selected
 * one. Missing from the first commit; written from its callers (TrashListScreen, ModeSwitchAction,
 * InitialStateProvider), which use these three values.
 */
enum class EditMode { NONE, ADD, EDIT }
