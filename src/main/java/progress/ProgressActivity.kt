package progress

import android.app.Activity

/** The activity whose view is the progress layout. */
open class ProgressActivity : Activity()
