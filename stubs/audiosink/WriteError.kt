// Stand-in for Media3's AudioSink.WriteException (not served): the error code it carries.
package audiosink

class WriteError(@JvmField val errorCode: Int) : Exception()
