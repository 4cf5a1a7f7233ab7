// Stand-in for the Stripe SDK's autocomplete result callback (not served): a type only, as its
// callers use it.
package autocomplete

interface AutocompleteCallback
