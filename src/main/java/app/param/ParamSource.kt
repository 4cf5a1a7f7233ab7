package app.param

/** Where a field is sent: with the payment method's own params, or as an extra param. */
enum class ParamSource { Params, Extras }
