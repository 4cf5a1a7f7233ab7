package hashed

/** A payment intent handed over as Base64 of "id:secret". */
class HashedIntent(val hashedValue: String)
