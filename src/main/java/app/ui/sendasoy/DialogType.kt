package app.ui.sendasoy

/**
 * The dialog of the compiled send form (StateUpdateLambda, SubmitActionLambda, SaveRecycleAction,
 * SendAsoyFormCallback; they named it DialogType, FetchSendAsoyHistory, TaskRequest and
 * SubmitStatus). Missing from the first commit; written from those callers with the values they
 * set. The built screen (SendAsoyScreen) uses SendAsoyDialog.
 */
enum class DialogType { NONE, ADD_ITEM, SEND_ASOY, DATE_PICKER, TIME_PICKER, UNSAVED_DATA }

/** The dialog of a send-asoy history row. Written from its caller HistoryActionHandler. */
enum class HistoryDialogType { DETAIL, DELETE }

/** Starting values of StateDefaults' slots 1 and 12. Written from that caller, which sets NONE. */
enum class FieldType { NONE }

/** See FieldType. */
enum class OptionState { NONE }
