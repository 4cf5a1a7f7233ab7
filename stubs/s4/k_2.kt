// Stand-in for an R8-renamed library type (probably androidx.navigation's NavBackStackEntry) that
// values are only cast to here.
package s4

class k_2
