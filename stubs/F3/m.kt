// Stand-in for Media3's Loader.Loadable (R8-renamed).
package F3

interface m
