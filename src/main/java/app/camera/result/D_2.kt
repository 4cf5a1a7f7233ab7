package app.camera.result

/** A value the result screens are composed with; the code only holds it. */
class D_2
