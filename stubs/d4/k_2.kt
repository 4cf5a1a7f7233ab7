// Stand-in for Media3's Mp4Extractor (R8-renamed; a media engine, so plain): its subtitle parser
// factory and flags.
package d4

class k_2(@JvmField val subtitleParserFactory: g4.k_2, @JvmField val flags: Int) : J3.p_2
