// Stands in for the first-commit app/bridge3/MultiHolder.kt (issue multilib-3) until that file joins the build: its (value, kind) constructor and value only.
package app.bridge3

class MultiHolder(var value: Any?, val kind: Int)
