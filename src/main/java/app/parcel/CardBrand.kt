package app.parcel

/** A card's brand, carried by constant name (kind 3). */
enum class CardBrand { Visa }
