/*
 * Turns a CountryCode into a one-element structure holding its value string, and back again.
 * Decoding reads element indices until -1, takes index 0 as the string and passes a seen flag to
 * the CountryCode constructor, while encoding writes value at index 0.
 */
package app.model.country

import Pg.S_2
import Pg.c0_2
import Pg.z_2

object CountryCodeSerializer : z_2<CountryCode> {
    /**
     * The descriptor declares one element, value, at index 0; the decode loop and b both use that
     * index.
     */
    private val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = S_2("com.stripe.android.core.model.CountryCode", this, 1).apply {
        k("value", false)
    }

    override fun c(): Array<Lg.a_2<*>> {
        return arrayOf(
            c0_2.a
        )
    }

    override fun a(decoder: Og.c_2): CountryCode {
        val beginStructure: Og.a_2 = decoder.c(descriptor)
        var doLoop = true
        var seen = 0
        var value: String? = null
        while (doLoop) {
            val elementIndex = beginStructure.C(descriptor)
            // -1 means the decoder has no more elements.
            if (elementIndex == -1) {
                doLoop = false
            } else {
                if (elementIndex != 0) {
                    // Any index other than 0 is unknown to this type and throws Lg.h_2 with that
                    // index.
                    throw Lg.h_2(elementIndex)
                }

                value = beginStructure.s(descriptor, 0)
                // seen becomes 1 once value is read and stays 0 if value never appeared. The
                // CountryCode constructor receives that flag.
                seen = 1
            }
        }

        // Ends the structure before building the result, pairing with the begin call above.
        beginStructure.d(descriptor)
        return CountryCode(seen, value)
    }

    override fun b(encoder: Og.d_2, value: CountryCode) {
        val beginStructure: Og.b_2 = encoder.c(descriptor)
        beginStructure.t(descriptor, 0, value.value)
        beginStructure.d(descriptor)
    }

    override fun d(): kotlinx.serialization.descriptors.SerialDescriptor {
        return descriptor
    }
}
