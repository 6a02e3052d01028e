// Stand-in for com.google.firebase:firebase-database (DatabaseError). Not that library:
// the in-memory stand-in never cancels a listener, so nothing creates one yet.
package com.google.firebase.database;

/**
 * Lacks the library's getDetails and toException methods.
 */
public class DatabaseError {

	private final int code;
	private final String message;

	DatabaseError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
