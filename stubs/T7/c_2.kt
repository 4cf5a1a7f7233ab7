// Stand-in for an R8-renamed Firestore callback type, only handed on here.
package T7

class c_2
