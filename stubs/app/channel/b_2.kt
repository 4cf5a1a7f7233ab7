// Stands in for Flutter's SensitiveContentChannel: its handler (b).
package app.channel

class b_2(@JvmField var b: Any?)
