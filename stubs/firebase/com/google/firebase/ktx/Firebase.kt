// Stand-in for Firebase's ktx entry object, not the vendor's code: the receiver of the ktx accessors.
package com.google.firebase.ktx

object Firebase
