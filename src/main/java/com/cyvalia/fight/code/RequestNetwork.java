/*
 * Builds one OkHttp request from the stored header and param maps and sends it asynchronously on a
 * shared client. It hands either the body text with the headers, or the failure message, to the
 * listener through activity.runOnUiThread. Callers set params first, then call startRequestNetwork
 * with the method, url, tag and listener.
 */
package com.cyvalia.fight.code;

import android.app.Activity;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends one HTTP request for an activity and hands the answer to its listener on the UI thread.
 * The request is built from the header and param maps before startRequestNetwork returns, so
 * callers may clear them right after.
 */
public class RequestNetwork {

	/**
	 * One client is shared by every instance, so connections and threads are pooled across
	 * screens.
	 */
	private static final OkHttpClient client = new OkHttpClient();

	private HashMap<String, Object> params = new HashMap<>();
	private HashMap<String, Object> headers = new HashMap<>();
	private Activity activity;

	public RequestNetwork(Activity activity) {
		this.activity = activity;
	}

	public void setHeaders(HashMap<String, Object> headers) {
		this.headers = headers;
	}

	/**
	 * Keeps the caller's map by reference; its entries are read only when startRequestNetwork
	 * runs.
	 */
	public void setParams(HashMap<String, Object> params, int requestType) {
		this.params = params;
	}

	public void startRequestNetwork(String method, String url, final String tag, final RequestListener listener) {
		Request.Builder builder = new Request.Builder();
		try {
			// If OkHttp cannot parse the URL (for example, one without an http or https scheme),
			// the error goes to the listener at once on the caller's thread and nothing is sent.
			builder.url(url);
		} catch (IllegalArgumentException e) {
			listener.onErrorResponse(tag, e.getMessage());
			return;
		}
		for (HashMap.Entry<String, Object> header : headers.entrySet()) {
			// Values become text through String.valueOf, so a null value is sent as "null".
			builder.addHeader(header.getKey(), String.valueOf(header.getValue()));
		}
		FormBody.Builder form = new FormBody.Builder();
		for (HashMap.Entry<String, Object> param : params.entrySet()) {
			form.add(param.getKey(), String.valueOf(param.getValue()));
		}
		// Every request gets a form body, even an empty one, and it is built now, so later changes
		// to the params map do not reach this request.
		builder.method(method, form.build());
		client.newCall(builder.build()).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, final IOException e) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						listener.onErrorResponse(tag, e.getMessage());
					}
				});
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// The whole body is read on OkHttp's callback thread, before switching to the UI
				// thread. Any HTTP status counts as a response, so server error pages arrive at
				// onResponse.
				final String text = response.body().string();
				final HashMap<String, Object> responseHeaders = new HashMap<>();
				for (String name : response.headers().names()) {
					// For a repeated header, OkHttp's header(name) gives only the last value.
					responseHeaders.put(name, response.header(name));
				}
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						listener.onResponse(tag, text, responseHeaders);
					}
				});
			}
		});
	}

	public interface RequestListener {
		void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);

		void onErrorResponse(String tag, String message);
	}
}
