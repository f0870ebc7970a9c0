package app.ui.sendasoy

/** The dialog the send form shows; NONE shows none. Written from SendAsoyScreen's uses. */
enum class SendAsoyDialog { NONE, DATE_PICKER, TIME_PICKER, DISCARD_CONFIRMATION, EXIT_CONFIRMATION, SUBMIT_CONFIRMATION }

/** What IndustryScreen shows: the list (NONE) or the form to add or edit an industry. */
enum class IndustryMode { NONE, ADD, EDIT }
