// Stand-in for firebase-common's `Firebase` entry object (firebase-common is not on the class path): the receiver of `Firebase.remoteConfig`.
package com.google.firebase

object Firebase
