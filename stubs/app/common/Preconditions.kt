// Stand-in for the renamed GMS Preconditions: the real one from play-services-basement.
package app.common

typealias Preconditions = com.google.android.gms.common.internal.Preconditions
