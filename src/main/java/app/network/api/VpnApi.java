/*
 * Retrofit service for VPN endpoints, with methods written in suspend style that take a trailing
 * Continuation. JSON bodies go to the server list, server use, VPS list and credential calls,
 * while the IP lookup is a GET without a body.
 */
package app.network.api;

import com.quavotix.free.net.model.VpnModel;
import com.quavotix.free.net.model.UploadStatusResponse;
import com.quavotix.free.net.model.VpnModel.Credential;
import com.quavotix.free.net.model.VpnModel.Location;
import com.quavotix.free.net.model.VpnModel.Response;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface VpnApi {

    @POST("client/servers")
    Object postServers(@Body JsonObject request, Continuation<? super Object> continuation);

    @POST("client/useserver")
    Object postUseServer(@Body JsonObject request, Continuation<? super UploadStatusResponse> continuation);

    @GET("util/ipJson")
    Object getIpLocation(Continuation<? super VpnModel.Location> continuation);

    @POST
    Object getCredential(@Url String url, @Body JsonObject request, Continuation<? super VpnModel.Credential> continuation);

    @POST("vpslist")
    Object postVpnList(@Body JsonObject request, Continuation<? super VpnModel.Response> continuation);
}
