// Stand-in for a payments SDK's configuration (not served): a plain type. The client binding (SwitchingProvider kind 3) reads it as an hc.J_2.
package configs

open class Config : hc.J_2
