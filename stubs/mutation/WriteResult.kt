// Stand-in for Firestore's MutationResult (not served): the commit version and transform results.
package mutation

import model.Version

class WriteResult(@JvmField val version: Version, @JvmField val transformResults: List<Any?>)
