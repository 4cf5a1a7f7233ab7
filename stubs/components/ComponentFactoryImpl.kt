// Stand-in for a payments SDK's component factory (not served): holds what it is built from.
package components

class ComponentFactoryImpl(@JvmField val delegate: adapters.DelegateFactory)
