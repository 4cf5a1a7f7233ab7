// Stand-in for the transcoder's data sources per track type (renamed; `c` = get).
package ca

class DataSources(private val sources: Map<U9.c_2, List<ia.c_2>>) {
    fun c(type: U9.c_2): List<ia.c_2> = sources[type].orEmpty()
}
