// Stand-in for the transcoder's TimeInterpolator (R8-renamed).
package la

interface b_2
