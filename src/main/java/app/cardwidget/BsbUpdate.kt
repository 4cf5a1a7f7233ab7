package app.cardwidget

/** A change to the BSB number typed in. */
class BsbUpdate(val bsb: String?)
