package app.model.country

import Pg.S_2
import Pg.c0_2
import Pg.z_2

object CountrySerializer : z_2<Country> {
    /**
     * Two required elements: index 0 is code and index 1 is name.
     */
    private val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = S_2("com.stripe.android.core.model.Country", this, 2).apply {
        k("code", false)
        k("name", false)
    }

    override fun c(): Array<Lg.a_2<*>> {
        return arrayOf(
            CountryCodeSerializer, c0_2.a
        )
    }

    override fun a(decoder: Og.c_2): Country {
        val beginStructure: Og.a_2 = decoder.c(descriptor)
        var code: CountryCode? = null
        var doLoop = true
        var seen = 0
        var name: String? = null
        while (doLoop) {
            // -1 ends the loop, and elements may arrive in any order.
            val elementIndex = beginStructure.C(descriptor)
            if (elementIndex == -1) {
                doLoop = false
            } else if (elementIndex == 0) {
                code =
                    beginStructure.n(descriptor, 0, CountryCodeSerializer, code) as CountryCode?
                seen = seen or 1
            } else if (elementIndex == 1) {
                name = beginStructure.s(descriptor, 1)
                seen = seen or 2
            } else {
                // Any index other than 0 or 1 is unknown and throws.
                throw Lg.h_2(elementIndex)
            }
        }
        beginStructure.d(descriptor)
        return Country(
            seen,
            code,
            name
        )
    }

    override fun b(encoder: Og.d_2, value: Country) {
        val beginStructure: Og.b_2 = encoder.c(descriptor)
        beginStructure.l(descriptor, 0, CountryCodeSerializer, value.code)
        beginStructure.t(descriptor, 1, value.name)
        beginStructure.d(descriptor)
    }

    override fun d(): kotlinx.serialization.descriptors.SerialDescriptor {
        return descriptor
    }
}
