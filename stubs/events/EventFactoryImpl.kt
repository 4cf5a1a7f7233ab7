// Stand-in for a payments SDK's event factory (not served): holds what it is built from.
package events

class EventFactoryImpl(@JvmField val delegate: adapters.DelegateFactory)
