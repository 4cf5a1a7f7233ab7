// Stand-in for Media3's Extractor (R8-renamed; a media engine, so plain).
package J3

interface p_2
