// Stand-in for an R8-renamed enum of a payments SDK that is not served, written by its name
// (CountryCreator kind 25).
package rd

enum class J0 {
    FIRST,
    SECOND,
}
