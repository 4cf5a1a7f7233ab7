// Stand-in for a payments SDK's shared no-argument Dagger factories (not served); the kinds are this stand-in's own.
package defaults

import constants.ConstantFactory

object DefaultFactories {
    @JvmField val paramsFactory = ConstantFactory(0)
    @JvmField val sharedFactory = ConstantFactory(1)
    @JvmField val pairFactory = ConstantFactory(3)
    @JvmField val builderFactory = ConstantFactory(5)
    @JvmField val fallbackFactory = ConstantFactory(6)
    @JvmField val singletonFactory = ConstantFactory(7)
}
