// Stand-in for the R8-renamed Flutter MethodChannel: the same class.
package lf

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCodec

class r_2(messenger: BinaryMessenger?, name: String, codec: MethodCodec, taskQueue: BinaryMessenger.TaskQueue?) :
    MethodChannel(messenger!!, name, codec, taskQueue)
