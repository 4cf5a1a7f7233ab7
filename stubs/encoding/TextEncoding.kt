// Guava's BaseEncoding under a renamed name: BASE64 is base64().
package encoding

import com.google.common.io.BaseEncoding

object TextEncoding {
    @JvmField val BASE64: BaseEncoding = BaseEncoding.base64()
}
