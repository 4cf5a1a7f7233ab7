// Stand-in for an R8-renamed type of unknown identity that the code creates with a size.
package ya

class p_2(@JvmField val size: Int)
