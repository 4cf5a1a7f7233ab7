// Stand-in for an R8-renamed Compose state holder: its value.
package app.runtime

class StateHolder(var value: Any?)
