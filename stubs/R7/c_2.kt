// Stand-in for the Realtime Database's DataSnapshot under an R8-renamed name: the stand-in's own.
package R7

typealias c_2 = com.google.firebase.database.DataSnapshot
