// Stand-in for the payments SDK's resolvable string builders (not served).
package app.strings

import app.payments.model.LinkDetails

fun resolvableString(id: Int, args: Array<Any?>, transformations: List<ReplaceTransformation>) =
    IdentifierResolvableString(id, args.toList(), transformations)

fun resourceString(id: Int): ResolvableString = IdentifierResolvableString(id, emptyList(), emptyList())

fun staticString(value: String): ResolvableString = StaticResolvableString(value)

fun concat(first: ResolvableString, second: ResolvableString): ResolvableString = ConcatResolvableString(first, second)

/** The Link account's email. */
fun linkPrimaryLabel(details: LinkDetails): ResolvableString = staticString(details.email)

/** The Link payment details' last four digits. */
fun linkSecondaryLabel(details: LinkDetails): ResolvableString = staticString("•••• " + details.last4)
