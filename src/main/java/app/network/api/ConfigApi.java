package app.network.api;

import com.quavotix.free.net.model.BlacklistModel;
import com.quavotix.free.net.model.ConfigModel$Response;

import e.g.e.r_2;

import r.s.d;

import v.h0.o_2;

/**
 * Retrofit-style interface whose suspend methods take their continuation as the last parameter.
 */
public interface ConfigApi {
    @o_2("conf")
    Object postConfig(@v.h0.a r_2 request, d<? super ConfigModel$Response> continuation);

    /**
     * The leading slash makes this path absolute, so it ignores any path in the base URL, unlike
     * "conf".
     */
    @o_2("/pkg/list")
    Object getBlacklist(d<? super BlacklistModel> continuation);
}
