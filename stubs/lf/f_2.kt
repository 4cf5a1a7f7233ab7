// Stand-in for the R8-renamed Flutter BinaryMessenger.
package lf

import io.flutter.plugin.common.BinaryMessenger

interface f_2 : BinaryMessenger
