package app.model.country

import java.util.Locale

class CountryCodeCompanion {
    fun serializer(): Lg.a_2<CountryCode> {
        return CountryCodeSerializer
    }

    companion object {
        /**
         * Creates a [CountryCode] from the given [value], upper-cased with the root locale.
         *
         * @return the new CountryCode.
         */
        @JvmStatic
        fun create(value: String): CountryCode {
            // The root locale avoids locale-specific casing such as the Turkish dotless i. For
            // example, "us" becomes "US".
            return CountryCode(value.toUpperCase(Locale.ROOT))
        }
    }
}
