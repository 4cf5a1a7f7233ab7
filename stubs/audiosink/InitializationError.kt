// Stand-in for Media3's AudioSink.InitializationException (not served): the error code it carries.
package audiosink

class InitializationError(@JvmField val errorCode: Int) : Exception()
