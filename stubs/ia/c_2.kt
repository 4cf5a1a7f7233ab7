// Stand-in for the transcoder's DataSource (R8-renamed).
package ia

interface c_2
