package hosts

import android.content.Intent

/** An activity host: the result intent it already has, if any. */
class ActivityHost(val resultIntent: Intent?)
