// Stand-in for a Media3 extractor (R8-renamed; a media engine, so plain).
package e4

class d_2 : J3.p_2
