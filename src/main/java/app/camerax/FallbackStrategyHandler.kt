package app.camerax

import app.helpers.wrapError
import com.razorpay.U_2

/** Serves one FallbackStrategy channel: [index] picks the API method; the reply is [null] or the error. */
class FallbackStrategyHandler(private val api: FallbackStrategyApi, private val index: Int) : (Any?, U_2) -> Unit {
    override fun invoke(message: Any?, reply: U_2) {
        val args = message as List<*>
        val identifier = (args[0] as Number).toLong()
        val answer = try {
            val strategy = when (index) {
                0 -> api.higherQualityOrLowerThan(args[1])
                1 -> api.higherQualityThan(args[1])
                2 -> api.lowerQualityOrHigherThan(args[1])
                else -> api.lowerQualityThan(args[1])
            }
            api.registrar!!.instances[identifier] = strategy
            listOf(null)
        } catch (e: Throwable) {
            wrapError(e)
        }
        reply.p(answer)
    }
}
