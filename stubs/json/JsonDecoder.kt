// Stand-in for a payments SDK's JSON decoder (not served): holds what it is built from.
package json

class JsonDecoder(@JvmField val parser: JsonParser) : usecases.UseCase
