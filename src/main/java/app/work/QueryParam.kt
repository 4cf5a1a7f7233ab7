/*
 * Renders a key-value pair as a query fragment, URL-encoding both sides in UTF-8. Example: key "q"
 * and value "a b&c" give "q=a+b%26c".
 */
package app.work

import java.net.URLEncoder

data class QueryParam(val key: String, val value: String) {

    override fun toString(): String =
        "${URLEncoder.encode(key, Charsets.UTF_8.name())}=${URLEncoder.encode(value, Charsets.UTF_8.name())}"
}
