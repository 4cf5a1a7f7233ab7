// Stand-in for a payments SDK's next-action handler (not served): holds what it is built from.
package nextaction

class NextActionHandler(@JvmField val function: functions.Function1Base)
