// Stand-in for the R8-renamed androidx.lifecycle.SavedStateHandle: a type only here.
package androidx.lifecycle

class i0_2
