// Stand-in for a payments SDK's handler for unsupported next actions (not served): holds what it is built from.
package nextaction

class UnsupportedNextActionHandler(@JvmField val function: functions.Function1Base) : PaymentNextActionHandler<Any?>
