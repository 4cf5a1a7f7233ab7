// Stand-in for Retrofit's Call (R8-renamed).
package oh

interface d_2
