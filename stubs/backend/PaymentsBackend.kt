// Stand-in for the payments backend, a billing service that is not rebuilt: it keeps one
// customer's payment methods in memory and answers from what it holds. An unknown id fails.
package backend

import java.util.UUID

class PaymentsBackend {

    /** One stored payment method; [type] is "card", "us_bank_account" or any other type. */
    class Method(val id: String, val type: String, var isDefault: Boolean)

    class LinkAccountSession(val clientSecret: String)

    private val methods = LinkedHashMap<String, Method>()

    fun add(id: String, type: String, isDefault: Boolean = false) {
        methods[id] = Method(id, type, isDefault)
    }

    fun list(): List<Method> = methods.values.toList()

    /** Making one method the default clears the flag on every other. */
    fun setDefault(id: String, isDefault: Boolean) {
        val method = find(id)
        if (isDefault) methods.values.forEach { it.isDefault = false }
        method.isDefault = isDefault
    }

    fun detach(id: String) {
        methods.remove(find(id).id)
    }

    fun createLinkAccountSession(): LinkAccountSession {
        val id = "las_" + UUID.randomUUID().toString().replace("-", "")
        return LinkAccountSession(id + "_secret_" + UUID.randomUUID().toString().replace("-", ""))
    }

    private fun find(id: String): Method =
        methods[id] ?: throw NoSuchElementException("No such payment method: '$id'")
}
