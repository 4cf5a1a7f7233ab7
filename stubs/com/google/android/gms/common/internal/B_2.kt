// Stand-in for an R8-moved class (the transcoder's audio settings, not Play services): a holder.
package com.google.android.gms.common.internal

class B_2
