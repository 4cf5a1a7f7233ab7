// Stands in for a pending call: the listener its outcome goes to.
package calls

import listeners.ResultListener

class CallHandle(@JvmField val callback: ResultListener)
