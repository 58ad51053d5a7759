/*
 * Retrofit service for config endpoints, with methods written in suspend style that take a
 * trailing Continuation. The POST to "conf" sends a JSON body, while the blacklist POST sends
 * none.
 */
package app.network.api;

import com.quavotix.free.net.model.ConfigModel;
import com.quavotix.free.net.model.BlacklistModel;
import com.quavotix.free.net.model.ConfigModel.Response;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ConfigApi {
    @POST("conf")
    Object postConfig(@Body JsonObject request, Continuation<? super ConfigModel.Response> continuation);

    @POST("/pkg/list")
    Object getBlacklist(Continuation<? super BlacklistModel> continuation);
}
