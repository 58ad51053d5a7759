/*
 * Updates the main screen's fastest-server row, both the flag image and the country-city label,
 * whenever the observed server changes.
 */
package app.ui.actions;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.MainBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.quavotix.free.net.model.VpnModel.Server;
import com.quavotix.free.ui.MainActivity;

public final class ServerObserver<T> implements Observer<Server> {
    public final MainActivity activity;

    public ServerObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Glide loads the flag URI derived from the country with a cross-fade, center-crops it and
     * rounds its corners by 3 px. Loading into flagView replaces any earlier request for that
     * view. The label joins country and city with a dash, so DE and Berlin show as DE-Berlin.
     */
    @Override
    public final void onChanged(Server server) {
        ViewBinding mainBinding;
        ImageView flagView;
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request;
        mainBinding = this.activity.binding;
        flagView = ((MainBinding) mainBinding).fastestServerIcon;
        Uri uri = com.vpnsdk.base.ext.CountryFlagKt.countryFlagUri(server.getCountry());
        request = Glide.with(flagView).load(uri).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).transform(new CenterCrop(), new RoundedCorners(3));
        request.into(flagView);
        mainBinding = this.activity.binding;
        TextView serverName = ((MainBinding) mainBinding).fastestServerName;
        serverName.setText(server.getCountry() + "-" + server.getCity());
    }
}
