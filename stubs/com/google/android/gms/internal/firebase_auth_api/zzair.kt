// Stand-in for Firebase Auth's internal response base type (R8-renamed; the auth service is not
// rebuilt).
package com.google.android.gms.internal.firebase_auth_api

interface zzair
