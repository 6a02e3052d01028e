// Stand-in for com.google.firebase:firebase-database (GenericTypeIndicator). Not that library:
// only names the wanted type at the call site; DataSnapshot.getValue gives maps as HashMaps.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
