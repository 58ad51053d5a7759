package app.network.api;

import com.quavotix.free.net.model.UploadStatusResponse;
import com.quavotix.free.net.model.VpnModel$Credential;
import com.quavotix.free.net.model.VpnModel$Location;
import com.quavotix.free.net.model.VpnModel$Response;

import e.g.e.r_2;

import r.s.d;

import v.h0.f;
import v.h0.o_2;
import v.h0.y;

/**
 * Retrofit-style API; the POST bodies are encrypted and compressed by the interceptor, not here.
 */
public interface VpnApi {

    @o_2("client/servers")
    Object postServers(@v.h0.a r_2 request, d<? super Object> continuation);

    @o_2("client/useserver")
    Object postUseServer(@v.h0.a r_2 request, d<? super UploadStatusResponse> continuation);

    @f("util/ipJson")
    Object getIpLocation(d<? super VpnModel$Location> continuation);

    /**
     * No path on the annotation: the full target URL is given per call as the first argument.
     */
    @o_2
    Object getCredential(@y String url, @v.h0.a r_2 request, d<? super VpnModel$Credential> continuation);

    @o_2("vpslist")
    Object postVpnList(@v.h0.a r_2 request, d<? super VpnModel$Response> continuation);
}
