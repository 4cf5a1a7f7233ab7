// Stand-in for a payments SDK's wrapper factory (not served): holds what it is built from.
package wrappers

class WrapperFactoryImpl(@JvmField val pair: pairs.PairFactory)
