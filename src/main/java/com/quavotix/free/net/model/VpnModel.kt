/*
 * Nested data classes carrying location, server list and credential values; the outer class holds
 * no state of its own.
 */
package com.quavotix.free.net.model

import androidx.annotation.Keep

class VpnModel {

    /**
     * Only loc may be null; every other field must be given a non-null string.
     */
    @Keep
    data class Location(
        var city: String,
        var country: String,
        var region: String,
        var org: String,
        var ip: String,
        var loc: String?,
        var postal: String
    )

    /**
     * isVip and selected default to false, so construction may omit them.
     */
    @Keep
    data class Server(
        var alisa_name: String,
        var country: String,
        var load: Float,
        var city: String,
        var group_name: String,
        var country_name: String,
        var host: String,
        var icon: String,
        var oports: String,
        var tports: String,
        var osType: Int,
        var ping: Float,
        var isVip: Boolean = false,
        var selected: Boolean = false
    ) : java.io.Serializable

    /**
     * Servers come as two separate lists, and cert_url and cert_ver alone may be null.
     */
    @Keep
    data class Response(
        var message: String,
        var servers: List<Server>,
        var pro_servers: List<Server>,
        var cert_url: String?,
        var cert_ver: Int?,
        var status: Int
    ) : java.io.Serializable

    /**
     * Every field is required and non-null.
     */
    @Keep
    data class Credential(
        var status: Int,
        var ovpn: String,
        var password: String,
        var strongswan: String,
        var username: String,
        var remoteId: String,
        var message: String
    ) : java.io.Serializable
}
