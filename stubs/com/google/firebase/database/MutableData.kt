// Stand-in for Firebase's MutableData: the value a transaction reads and replaces.
package com.google.firebase.database

class MutableData internal constructor(val key: String?, var value: Any?)
