// Stand-in for an R8-merged one-argument function class (not served): a type only.
package functions

interface Function1Base
