package app.common.connection.helper

import androidx.fragment.app.FragmentActivity
import app.vpn.engine.VpnPermissionRequest
import app.vpn.engine.permission.PermissionRequester

/** Asks for the VPN permission, then tells [callback] whether it was granted. */
fun requestConnect(activity: FragmentActivity, callback: VpnPermissionRequest.Callback) =
    PermissionRequester.requestPermission(activity, VpnPermissionRequest(callback))
