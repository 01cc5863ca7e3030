/*
 * Builds each call from baseUrl plus one path segment and its query, and runs it on OkHttp's
 * threads. It parses the body with Gson as Code of the requested bean and posts that to the main
 * looper. getData passes only data on, while getAccount hands over the whole Code. Network and
 * parse failures end in a toast and reach no listener.
 */
package com.tellerel.core.request.game

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tellerel.core.App
import com.tellerel.core.R
import com.tellerel.core.http.bean.AccountBean
import com.tellerel.core.http.bean.BtGameBean
import com.tellerel.core.http.bean.BtImgBean
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.GameContentBean
import com.tellerel.core.utils.Utils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

/**
 * The game API. Each call is a GET whose answer reaches the main thread; the game that gameDetail,
 * gameContent and getAccount speak of is the one the server is set up for.
 */
object GameRequest {
    /** The API's base URL: the api_base_url resource unless set. */
    var baseUrl: String? = null

    /**
     * One client is shared by every call, so its connection pool and dispatcher threads are
     * reused.
     */
    private val client = OkHttpClient()
    private val gson = Gson()
    /**
     * OkHttp calls back on its own threads; posting through this handler lets listeners touch
     * views.
     */
    private val main = Handler(Looper.getMainLooper())

    fun btGameInfo(id: String, listener: BtGameBean.() -> Unit) =
        getData("btGameInfo", mapOf("id" to id), BtGameBean::class.java, listener)

    fun gameDetail(listener: BtImgBean.() -> Unit) =
        getData("gameDetail", mapOf(), BtImgBean::class.java, listener)

    fun gameContent(listener: GameContentBean.() -> Unit) =
        getData("gameContent", mapOf(), GameContentBean::class.java, listener)

    fun channelInfo(channel: String, listener: Any.() -> Unit) =
        getData("channelInfo", mapOf("channel" to channel), Any::class.java, listener)

    /** The whole response reaches the listener, whatever its code. */
    fun getAccount(listener: Code<AccountBean>.() -> Unit) =
        get("getAccount", mapOf("uid" to (Utils.uid ?: "")), AccountBean::class.java, listener)

    /** Hands data to the listener when the code is 1, and shows the message otherwise. */
    private fun <T : Any> getData(path: String, query: Map<String, String>, type: Class<T>, listener: T.() -> Unit) =
        get(path, query, type) {
            if (code == 1) data.listener() else Utils.showToast(message)
        }

    private fun <T : Any> get(path: String, query: Map<String, String>, type: Class<T>, done: Code<T>.() -> Unit) {
        val url = (baseUrl ?: App.context.getString(R.string.api_base_url)).toHttpUrl().newBuilder().addPathSegment(path)
        query.forEach { (name, value) -> url.addQueryParameter(name, value) }
        // Builds the full type Code<T> at run time; given only Code, Gson would fill data with
        // maps instead of the bean.
        val responseType: Type = TypeToken.getParameterized(Code::class.java, type).type
        client.newCall(Request.Builder().url(url.build()).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { Utils.showToast(e.message ?: e.toString()) }
            }

            override fun onResponse(call: Call, response: Response) {
                val result = try {
                    // use closes the response even if reading or parsing throws. A body that Gson
                    // cannot parse lands in the catch, which returns before done, so no listener
                    // sees it.
                    response.use { gson.fromJson<Code<T>>(it.body!!.string(), responseType) }
                } catch (e: Exception) {
                    main.post { Utils.showToast(e.message ?: e.toString()) }
                    return
                }
                // The whole result is posted, and getData's wrapper then picks data or the message
                // on the main thread.
                main.post { result.done() }
            }
        })
    }
}
