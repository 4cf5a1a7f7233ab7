/*
 * Declares field-less parcelable models, each with a CREATOR built by emptyCreator from the
 * class's own no-argument constructor.
 */
package app.parcel

// Models whose fields no kind here reads: each keeps nothing and has its own creator.

/** A session summary (kind 8). */
class SummaryParcel : EmptyParcel() {
    companion object {
        @JvmField
        val CREATOR = emptyCreator(::SummaryParcel)
    }
}

/** Optional information of a confirmation (kind 14). */
class OptionalInfo : EmptyParcel() {
    companion object {
        /**
         * Same pattern; the constructor reference ties this creator to OptionalInfo, so reading
         * one never yields another class.
         */
        @JvmField
        val CREATOR = emptyCreator(::OptionalInfo)
    }
}

/** The details of a setup (kind 18). */
class DetailParcel : EmptyParcel() {
    companion object {
        @JvmField
        val CREATOR = emptyCreator(::DetailParcel)
    }
}

/** A link (kind 21). */
class LinkParcel : EmptyParcel() {
    companion object {
        @JvmField
        val CREATOR = emptyCreator(::LinkParcel)
    }
}

/** The header of session details (kind 28). */
class HeaderParcel : EmptyParcel() {
    companion object {
        @JvmField
        val CREATOR = emptyCreator(::HeaderParcel)
    }
}

/** Card information of session details (kind 28). */
class OptionParcelA : EmptyParcel() {
    companion object {
        @JvmField
        val CREATOR = emptyCreator(::OptionParcelA)
    }
}

/** The payment method card of session details (kind 28). */
class OptionParcelB : EmptyParcel() {
    companion object {
        @JvmField
        val CREATOR = emptyCreator(::OptionParcelB)
    }
}

/** The status of session details (kind 28). */
class ExtraParcel : EmptyParcel() {
    companion object {
        @JvmField
        val CREATOR = emptyCreator(::ExtraParcel)
    }
}

/** An intent model, read by class name (kind 28). */
class StripeIntentModel : EmptyParcel() {
    companion object {
        /**
         * StripeIntentModel follows the same pattern, so its creator is found through the class
         * name like the others.
         */
        @JvmField
        val CREATOR = emptyCreator(::StripeIntentModel)
    }
}
