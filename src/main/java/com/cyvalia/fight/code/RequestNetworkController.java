/*
 * Constants the screens pass to RequestNetwork: the HTTP method name and a code for the kind of
 * parameters.
 */
package com.cyvalia.fight.code;

/** The request methods and parameter kinds that RequestNetwork takes. */
public class RequestNetworkController {
	public static final String POST = "POST";

	/** Params sent as the form fields of the request. */
	public static final int REQUEST_PARAM = 0;
}
