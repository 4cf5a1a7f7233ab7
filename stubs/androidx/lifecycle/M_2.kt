// Stand-in for an R8-renamed androidx.lifecycle type held as a LifecycleBinding's owner: a
// LifecycleOwner.
package androidx.lifecycle

interface M_2 : LifecycleOwner
