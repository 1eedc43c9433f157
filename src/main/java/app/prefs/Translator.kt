/*
 * Issues one asynchronous GET per translate call. The method returns as soon as the request is
 * queued, and the reply or failure arrives only through the handler's callbacks.
 */
package app.prefs

import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.JsonHttpResponseHandler
import com.loopj.android.http.RequestParams

/**
 * Translates text through the Cloud Translation v2 REST call (q, source, target and key) and hands
 * the JSON reply to the handler. Settings: the system property "translator.endpoint" points it at
 * another server, and "translator.key" holds the API key, which ships empty.
 */
object Translator {
    private const val ENDPOINT = "https://translation.googleapis.com/language/translate/v2"
    /**
     * One client is shared by every call for the life of the object.
     */
    private val client = AsyncHttpClient()

    fun translate(text: String, source: String, target: String, handler: JsonHttpResponseHandler) {
        val params = RequestParams()
        params.put("q", text)
        params.put("source", source)
        params.put("target", target)
        // Both properties are read on every call, so a changed value applies to the next request.
        params.put("key", System.getProperty("translator.key", ""))
        client.get(System.getProperty("translator.endpoint", ENDPOINT), params, handler)
    }
}
