// Stand-in for Firestore's Target (R8-renamed), only handed on here.
package t8

class B_2
