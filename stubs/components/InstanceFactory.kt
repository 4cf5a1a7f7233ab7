// Stand-in for the renamed Firebase ComponentFactory: the same as ComponentRegistrar.
package components

typealias InstanceFactory = ComponentRegistrar
