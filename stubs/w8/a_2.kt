// Stand-in for Firestore's FieldIndex (R8-renamed), only handed on here.
package w8

class a_2
