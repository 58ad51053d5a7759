/*
 * Loads and shows ads for six placement names ("start", "finish", "disconnect", "report", "home",
 * "location"). Each placement has its own weight-sorted source list, a current index and an on/off
 * switch, and the cache keeps at most one loaded ad per placement. applyConfig fills the switches
 * and lists, and loadAdForPlace requests an interstitial or native ad from the source at the
 * current index. Load callbacks store an AdBean in adCache and post the placement name on
 * EventBus; a failed load moves to the next source and retries. showAd picks the highest-weight
 * cached ad from a placement group, shows it or hands it off, and then asks for a replacement.
 */
package app.ad

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.actions.DispatcherHolder
import app.billing.BillingManager
import app.network.VpnConfig
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.quavotix.free.R
import com.quavotix.free.ad.NavAdActivity
import com.quavotix.free.net.model.ConfigModel.AdSource
import com.quavotix.free.net.model.ConfigModel.Config
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.AnalyticsLogger.INSTANCE as AnalyticsLogger
import unnamed.DimensionsKt.dpToPx
import timber.log.Timber

/**
 * 管理广告的加载与展示
 */
object AdController : KoinComponent {

    //不同颜色背景，每次显示随机选中
    private val colors by lazy {
        // One of these is picked at random as the background of the start/finish native layout in
        // bindNativeAdView; Random.nextInt(3) there assumes exactly three entries.
        listOf(
            "#15202D",
            "#0E5C82",
            "#129DFA"
        )
    }

    /** start 位置广告源索引 */
    private var startIndex: Int = 0

    /** finish 位置广告源索引 */
    private var exitIndex: Int = 0

    /** disconnect 位置广告源索引 */
    private var disconnectIndex: Int = 0

    /** report 位置广告源索引 */
    private var reportIndex: Int = 0

    /** home 位置广告源索引 */
    private var homeIndex: Int = 0

    /** location 位置广告源索引 */
    private var nodeIndex: Int = 0

    /** 是否开启 start 位置广告 */
    private var startEnabled: Boolean = true

    /** 是否开启 disconnect 位置广告 */
    private var disconnectEnabled: Boolean = false

    /** 是否开启 finish 位置广告 */
    private var exitEnabled: Boolean = true

    /** 是否开启 report 位置广告 */
    private var reportEnabled: Boolean = true

    /** 是否开启 home 位置广告 */
    private var homeEnabled: Boolean = true

    /** 是否开启 location 位置广告 */
    private var nodeEnabled: Boolean = true

    /**
     * Holds at most one loaded ad per placement. While an entry is non-null, loadAdForPlace
     * returns early for that placement. Entries are removed after an interstitial is shown or a
     * native ad is bound, and only then can a new load go through.
     */
    private var adCache: MutableMap<String, AdBean?> = mutableMapOf()//广告缓存
    /**
     * Written at the end of loadAdForPlace, but only when the placement's guards passed or the
     * name matched no branch. showAd reads it for logAdImpression after it has requested the
     * replacement load.
     */
    private var lastShowTime: MutableMap<String, Long> = mutableMapOf()//广告上次请求加载的时间

    /**
     * Source lists per placement, sorted by descending weight in applyConfig. The matching index
     * field points into each list: it is reset to 0 by a first load and moved up by each failed
     * load.
     */
    private var startAds: MutableList<AdSource> = mutableListOf()
    private var exitAds: MutableList<AdSource> = mutableListOf()
    private var disconnectAds: MutableList<AdSource> = mutableListOf()
    private var reportAds: MutableList<AdSource> = mutableListOf()
    private var homeAds: MutableList<AdSource> = mutableListOf()
    private var nodeAds: MutableList<AdSource> = mutableListOf()

    /** 按权重从高到低排序 */
    class AdSourceComparator<T>(private val type: Int) : Comparator<T> {
        // The arguments are swapped so that higher weights sort first; weights 10, 30, 20 become
        // 30, 20, 10. The type value only gates the comparison: 0..5 compare, and any other value
        // throws.
        override fun compare(o1: T, o2: T): Int {
            return when (type) {
                in 0..5 -> {
                    compareValues((o2 as AdSource).weight, (o1 as AdSource).weight)
                }
                else -> throw NullPointerException()
            }
        }

    }

    /**
     * 加载广告
     */
    fun loadAdForPlace(place: String, isFirst: Boolean) {
        // When BillingManager.isSubUser is set, nothing is loaded and lastShowTime is left
        // unchanged.
        if (BillingManager.isSubUser) return
        when (place) {
            "start" -> {
                // Every branch follows the same order. An empty list, an ad already cached, or a
                // disabled placement ends the call before lastShowTime is written. isFirst
                // restarts from the highest-weight source; otherwise the index left by the failure
                // callbacks picks the next source. A source type other than "nav" or "int" loads
                // nothing but still updates lastShowTime.
                if (startAds.size == 0) return
                if (adCache[place] != null) return
                if (!startEnabled) return
                if (isFirst) {
                    startIndex = 0
                }
                val adSource = startAds[startIndex]
                when (adSource.type) {
                    "nav" -> {
                        loadNavAd(adSource.placeId, place, adSource.weight, adSource.closeSize)
                    }
                    "int" -> {
                        loadIntAd(adSource.placeId, place, adSource.weight)
                    }
                }
            }

            "finish" -> {
                // Same steps as "start", using exitAds, exitIndex and exitEnabled.
                if (exitAds.size == 0) return
                if (adCache[place] != null) return
                if (!exitEnabled) return
                if (isFirst) {
                    exitIndex = 0
                }
                val adSource = exitAds[exitIndex]
                when (adSource.type) {
                    "nav" -> {
                        loadNavAd(adSource.placeId, place, adSource.weight, adSource.closeSize)
                    }
                    "int" -> {
                        loadIntAd(adSource.placeId, place, adSource.weight)
                    }
                }
            }

            "disconnect" -> {
                // applyConfig adds no built-in source for "disconnect". This list stays empty
                // unless the config supplies one, and the placement also starts switched off.
                if (disconnectAds.size == 0) return
                if (adCache[place] != null) return
                if (!disconnectEnabled) return
                if (isFirst) {
                    disconnectIndex = 0
                }
                val adSource = disconnectAds[disconnectIndex]
                when (adSource.type) {
                    "nav" -> {
                        loadNavAd(adSource.placeId, place, adSource.weight, adSource.closeSize)
                    }
                    "int" -> {
                        loadIntAd(adSource.placeId, place, adSource.weight)
                    }
                }
            }

            "report" -> {
                if (reportAds.size == 0) return
                if (adCache[place] != null) return
                if (!reportEnabled) return
                if (isFirst) {
                    reportIndex = 0
                }
                val adSource = reportAds[reportIndex]
                when (adSource.type) {
                    "nav" -> {
                        loadNavAd(adSource.placeId, place, adSource.weight, adSource.closeSize)
                    }
                    "int" -> {
                        loadIntAd(adSource.placeId, place, adSource.weight)
                    }
                }
            }

            "home" -> {
                if (homeAds.size == 0) return
                if (adCache[place] != null) return
                if (!homeEnabled) return
                if (isFirst) {
                    homeIndex = 0
                }
                val adSource = homeAds[homeIndex]
                when (adSource.type) {
                    "nav" -> {
                        loadNavAd(adSource.placeId, place, adSource.weight, adSource.closeSize)
                    }
                    "int" -> {
                        loadIntAd(adSource.placeId, place, adSource.weight)
                    }
                }
            }

            "location" -> {
                if (nodeAds.size == 0) return
                if (adCache[place] != null) return
                if (!nodeEnabled) return
                if (isFirst) {
                    nodeIndex = 0
                }
                val adSource = nodeAds[nodeIndex]
                when (adSource.type) {
                    "nav" -> {
                        loadNavAd(adSource.placeId, place, adSource.weight, adSource.closeSize)
                    }
                    "int" -> {
                        loadIntAd(adSource.placeId, place, adSource.weight)
                    }
                }
            }
        }
        // Also reached for a place name that matches no branch, which records a time for that
        // unknown key.
        lastShowTime[place] = System.currentTimeMillis()
    }

    /**
     * 加载插屏广告
     */
    private fun loadIntAd(adId: String, place: String, weight: Int) {
        Timber.d("开始 loadIntAd,place=$place,id=$adId")
        // Built with the Context from Koin; loading is asynchronous, and the result arrives
        // through IntAdLoadListener.
        val interstitialAd = InterstitialAd(get<Context>())
        interstitialAd.adUnitId = adId
        val adRequest: AdRequest = AdRequest.Builder().build()
        interstitialAd.loadAd(adRequest)
        // On success the listener stores the ad under this placement with the given weight. On
        // failure it advances the placement index and calls loadAdForPlace again.
        interstitialAd.adListener = IntAdLoadListener(place, adId, interstitialAd, weight)
    }

    /**
     * 加载原生广告
     */
    private fun loadNavAd(adId: String, place: String, weight: Int, closeSize: Int) {
        Timber.d("开始 loadNavAd,place=$place,id=$adId")
        // Native ads are requested with video muted at start. NavAdLoadCallback caches a
        // successful load, and NavAdClickListener handles clicks and load failures.
        val builder = AdLoader.Builder(get<Context>(), adId)
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
        builder.forUnifiedNativeAd(NavAdLoadCallback(place, adId, weight, closeSize))
            .withAdListener(NavAdClickListener(adId, place))
        val adLoader: AdLoader? = builder.build()

        adLoader?.loadAd(
            AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build()
        )

    }

    /**
     * 拿到广告后进行展示
     */
    fun showAd(place: String): UnifiedNativeAdView? {
        // Subscribers get null before any cache lookup, so cached ads stay in place.
        if (BillingManager.isSubUser) return null
        // A disabled placement returns null. Names not listed here skip this check and fall
        // through to the else branch below.
        when (place) {
            "start" -> {
                if (!startEnabled) return null
            }

            "finish" -> {
                if (!exitEnabled) return null
            }

            "disconnect" -> {
                if (!disconnectEnabled) return null
            }

            "report" -> {
                if (!reportEnabled) return null
            }

            "home" -> {
                if (!homeEnabled) return null
            }

            "location" -> {
                if (!nodeEnabled) return null
            }
        }
        var currentPlace: String

        // A placement with no cached ad counts as weight 0. Cached weights come from the source
        // that produced the ad.
        val wStart = adCache["start"]?.weight ?: 0
        val wExit = adCache["finish"]?.weight ?: 0
        val wReport = adCache["report"]?.weight ?: 0
        val wDisconnect = adCache["disconnect"]?.weight ?: 0
        val wHome = adCache["home"]?.weight ?: 0
        val wNode = adCache["location"]?.weight ?: 0

        // Start and finish can stand in for each other: the other one is shown only when its
        // weight is strictly higher. Example: asked for "start" with start=10 and finish=30
        // cached, the finish ad is shown. With neither cached, both are 0, "start" is kept, and
        // the lookup below finds nothing.
        when (place) {
            "start" -> {
                currentPlace = if(wStart < wExit){
                    "finish"
                }else{
                    "start"
                }
            }
            "finish" -> {
                currentPlace = if(wExit < wStart){
                    "start"
                }else{
                    "finish"
                }
            }

            "report", "home", "disconnect", "location" -> {

                // The four smaller placements share one pool: the highest weight wins whichever of
                // them was asked for. Ties resolve in the order report, home, disconnect,
                // location. Example: asked for "home" with home=20 and location=20, "home" is
                // chosen. With nothing cached, all are 0 and "report" is chosen, so null is
                // returned.
                var maxWeight = wReport
                val weightCompares = intArrayOf(wHome, wNode, wDisconnect)
                for (i in weightCompares.indices) {
                    maxWeight = (maxOf(maxWeight, weightCompares[i]))
                }
                currentPlace = if (maxWeight == wReport) {
                    "report"
                } else if (maxWeight == wHome) {
                    "home"
                } else if (maxWeight == wDisconnect) {
                    "disconnect"
                } else if (maxWeight == wNode) {
                    "location"
                } else {
                    place
                }
            }
            else -> {
                currentPlace = place
            }
        }

        // The cached type picks the display path. No entry, or a type other than "int" or "nav",
        // ends at the final return null.
        val adBean = adCache[currentPlace]

        when (adBean?.type) {
            "int" -> {
                val adBean = adCache[currentPlace]
                adBean?.let {
                    val interstitialAd = it.intAd ?: return@let
                    // An interstitial that is not yet loaded stays cached. The loadAdForPlace call
                    // below then returns early because the entry is still present.
                    if (interstitialAd.isLoaded) {
                        interstitialAd.show()
                        Timber.d("showIntAd id=${adCache[currentPlace]?.id} place=${currentPlace}")
                        adCache.remove(currentPlace)
                    }
                    // isFirst=true restarts the replacement load from the highest-weight source.
                    loadAdForPlace(currentPlace, true)
                    lastShowTime[currentPlace]?.let { time ->
                        AnalyticsLogger.logAdImpression(time, currentPlace)
                    }
                }
            }

            "nav" -> {
                // false means the daily native-click limit is reached. A retryCount of 0 turns the
                // limit off. Example: retryCount=3, click_times=3 and a last click on the same day
                // by AnalyticsLogger.isSameDay, so showAd returns null.
                val todayClicks = if (VpnConfig.retryCount != 0) {
                    val currentTime = System.currentTimeMillis()
                    val lastClickTime =
                        getKoin().get<SharedPreferences>().getLong(
                            "click_last_time",
                            0
                        )
                    val times =
                        getKoin().get<SharedPreferences>().getInt("click_times", 0)
                    !(AnalyticsLogger.isSameDay(currentTime, lastClickTime) && times >= VpnConfig.retryCount)
                } else {
                    true
                }

                if (!todayClicks) {
                    Timber.d("广告点击次数过多，当日内不再显示")
                    return null
                }

                // The native path needs a cached UnifiedNativeAd; an interstitial-only entry can't
                // reach here because type "nav" is only set together with navAd.
                if (adCache[currentPlace] == null || adCache[currentPlace]?.navAd == null) {
                    return null
                }

                var adView: UnifiedNativeAdView? = null
                // Small placements get an inflated view returned to the caller. The layout depends
                // on the requested place, not currentPlace: asking for "home" while a "report" ad
                // wins still uses the home layout.
                if (currentPlace != "start" && currentPlace != "finish") {
                    val layout = if (place == "home") {
                        R.layout.adview_smallscreen_home
                    } else {
                        R.layout.adview_smallscreen
                    }
                    adView =
                        LayoutInflater.from(get<Context>())
                            .inflate(layout, null) as UnifiedNativeAdView
                    Timber.d("showNavAd Window id=${adCache[currentPlace]?.id} place=$currentPlace")
                    bindNativeAdView(currentPlace, adView)
                } else {
                    // Start/finish native ads open NavAdActivity with the chosen placement as the
                    // "place" extra. FLAG_ACTIVITY_NEW_TASK lets the launch work from a
                    // non-Activity Context. This path returns null.
                    val context = get<Context>()
                    val intent = Intent(get<Context>(), NavAdActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("place", currentPlace)
                    context.startActivity(intent)
                    Timber.d("showNavAd Full id=${adCache[currentPlace]?.id} place=$currentPlace")
                }
                loadAdForPlace(currentPlace, true)
                lastShowTime[currentPlace]?.let { time ->
                    AnalyticsLogger.logAdImpression(time, currentPlace)
                }
                // Either the bound small view, or null when the ad went to NavAdActivity.
                return adView
            }
        }
        return null
    }

    /**
     * Connects the layout's asset views to the cached native ad for the placement and fills them
     * in. It ends by removing the cache entry so the placement can load again. The layout must
     * contain the ad_* ids; for start/finish it also needs iv_ad_close and rl_root_view, which are
     * dereferenced with !!.
     */
    @SuppressLint("ResourceAsColor")
    fun bindNativeAdView(place: String, adView: UnifiedNativeAdView) {
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        if ((place == "start") || (place == "finish")) {
            val closeView = adView.findViewById(R.id.iv_ad_close) as? ImageView
            adCache[place]?.let { now ->
                now.closeSize?.let {
                    val value = it.toFloat()
                    // The configured close size is applied only within 25–50 dp. For example, 30
                    // becomes dpToPx(30) for both width and height, while 60 leaves the layout's
                    // size as it is.
                    if (value >= 25.0 && value <= 50.0) {
                        val size = dpToPx(
                            value, get()
                        )
                        val closeParams = closeView!!.layoutParams
                        closeParams.width = size
                        closeParams.height = size
                        closeView.layoutParams = closeParams
                    }
                }
            }
            val root = adView.findViewById(R.id.rl_root_view) as? RelativeLayout
            // nextInt(3) yields 0..2, one index per entry in colors.
            root!!.setBackgroundColor(Color.parseColor(colors[Random.nextInt(3)]))
        }
        // If the entry is already gone, nativeAd is null: the headline is cleared and the body,
        // call-to-action and icon are hidden.
        val nativeAd: UnifiedNativeAd? = adCache[place]?.navAd
        (adView.headlineView as TextView).text = nativeAd?.headline
        adView.mediaView?.setMediaContent(nativeAd?.mediaContent)
        adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

        // INVISIBLE keeps the missing asset's space, so the layout doesn't shift.
        if (nativeAd?.body == null) {
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd?.callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = nativeAd.callToAction
        }
        val icon = nativeAd?.icon
        if (icon == null) {
            adView.iconView.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable(icon!!.drawable)
            adView.iconView.visibility = View.VISIBLE
        }

        // Registers the ad with the view after all asset views are set.
        adView.setNativeAd(nativeAd)

        // Removing the entry here is what lets the next loadAdForPlace for this placement proceed.
        adCache.remove(place)
    }

    /**
     * true only when a full-screen ad (start or finish) and at least one small-placement ad are
     * both cached. Example: finish and location cached gives true; start alone gives false.
     */
    public fun isReady(): Boolean {
        return (adCache["start"] != null || adCache["finish"] != null)
                && (adCache["report"] != null || adCache["disconnect"] != null || adCache["home"] != null || adCache["location"] != null)
    }

    /**
     * 根据Config，赋值广告Id
     */
    fun applyConfig(config: Config?) {
        // A null config skips straight to the built-in sources below.
        config?.let {
            // An exception stops the copy at that point. Values already assigned keep their new
            // state, and the built-in sources below are still added.
            try {
                VpnConfig.connectTimeout = it.limitConnectedDate
                VpnConfig.retryCount = it.limitNavAdClick
                VpnConfig.readTimeout = it.configPullInterval
                it.switchConnectedAd
                VpnConfig.isEnabled = it.switchNavAdBack
                VpnConfig.countryCodes = it.priorityConnectionCountry
                VpnConfig.maxFailures = it.startTime
                VpnConfig.updateConfig = it.updateConfiguration
                VpnConfig.CONNECTION_STRATEGIES = it.connectionStrategy
                it.reportNavAbove
                VpnConfig.autoSwitch = it.switchExtraAd
                // These optional fields replace the current VpnConfig values only when present.
                it.successCacheTime?.let {
                    VpnConfig.cacheExpiration = it.toInt()
                }
                it.guideShow?.let {
                    VpnConfig.isVerified = it
                }
                it.subShowTimes?.let {
                    VpnConfig.maxServers = it.toInt()
                }
                //赋值广告信息
                it.adCfgs.forEach { adCfgs ->
                    when (adCfgs.adPlace) {
                        "start" -> {
                            // The switch is always taken from the config. The source list is
                            // replaced only when adSource is non-null, so a missing list keeps the
                            // previous sources and index.
                            startEnabled = adCfgs.adSwitch
                            adCfgs.adSource?.let {
                                startAds.clear()
                                startAds.addAll(it.sortedWith(AdSourceComparator(0)))
                            }
                        }

                        "finish" -> {
                            exitEnabled = adCfgs.adSwitch
                            adCfgs.adSource?.let {
                                exitAds.clear()
                                exitAds.addAll(it.sortedWith(AdSourceComparator(1)))
                            }
                        }

                        "disconnect" -> {
                            disconnectEnabled = adCfgs.adSwitch
                            adCfgs.adSource?.let {
                                disconnectAds.clear()
                                disconnectAds.addAll(it.sortedWith(AdSourceComparator(2)))
                            }
                        }

                        "report" -> {
                            reportEnabled = adCfgs.adSwitch
                            adCfgs.adSource?.let {
                                reportAds.clear()
                                reportAds.addAll(it.sortedWith(AdSourceComparator(3)))
                            }
                        }

                        "home" -> {
                            homeEnabled = adCfgs.adSwitch
                            adCfgs.adSource?.let {
                                homeAds.clear()
                                homeAds.addAll(it.sortedWith(AdSourceComparator(4)))
                            }
                        }

                        "location" -> {
                            nodeEnabled = adCfgs.adSwitch
                            adCfgs.adSource?.let {
                                nodeAds.clear()
                                nodeAds.addAll(it.sortedWith(AdSourceComparator(5)))
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                Timber.e(e)
            }

        }

        // Any list that is still empty gets one built-in AdSource, so loadAdForPlace has a source
        // to use. "disconnect" gets none.
        if (startAds.isEmpty()) {
            startAds.add(AdSource(30, "YOUR_AD_UNIT_ID_START", 1, "int"))
        }

        if (exitAds.isEmpty()) {
            exitAds.add(AdSource(30, "YOUR_AD_UNIT_ID_FINISH", 1, "int"))
        }

        if (reportAds.isEmpty()) {
            reportAds.add(AdSource(30, "YOUR_AD_UNIT_ID_REPORT", 1, "nav"))
        }

        if (homeAds.isEmpty()) {
            homeAds.add(AdSource(30, "YOUR_AD_UNIT_ID_HOME", 1, "nav"))
        }

        if (nodeAds.isEmpty()) {
            nodeAds.add(AdSource(30, "YOUR_AD_UNIT_ID_LOCATION", 1, "nav"))
        }
    }

    /**
     * Interstitial callbacks for one load request; the instance carries placement, unit id and
     * weight into the cached AdBean.
     */
    private class IntAdLoadListener(
        private val place: String,
        private val adId: String,
        private val interstitialAd: InterstitialAd,
        private val weight: Int
    ) : AdListener() {
        override fun onAdLoaded() {
            Timber.d("loadIntAd Success,place=$place,id=$adId")
            // Overwrites any entry for this placement and records the load time. The EventBus post
            // of the placement name tells subscribers an ad is ready.
            adCache[place] =
                AdBean(interstitialAd, null, "int", adId, weight, null, System.currentTimeMillis())
            EventBus.getDefault().post(place)
        }

        override fun onAdClosed() {}

        override fun onAdClicked() {
            AnalyticsLogger.logAdClick(place)
        }

        /**
         * Falls back to the next lower-weight source. Example with three sources: a failure at
         * index 0 moves to 1 and reloads; a failure at index 2 stops there. The index stays at 2
         * until a load with isFirst=true resets it.
         */
        override fun onAdFailedToLoad(errorCode: Int) {
            Timber.d("loadIntAd fail id=${adId}-place=${place}- errorCode=${errorCode}")
            when (place) {
                "start" -> {
                    if (startIndex >= startAds.size - 1) return
                    startIndex++
                }

                "finish" -> {
                    if (exitIndex >= exitAds.size - 1) return
                    exitIndex++
                }

                "disconnect" -> {
                    if (disconnectIndex >= disconnectAds.size - 1) return
                    disconnectIndex++
                }

                "report" -> {
                    if (reportIndex >= reportAds.size - 1) return
                    reportIndex++
                }

                "home" -> {
                    if (homeIndex >= homeAds.size - 1) return
                    homeIndex++
                }

                "location" -> {
                    if (nodeIndex >= nodeAds.size - 1) return
                    nodeIndex++
                }

                else -> {
                    return
                }
            }
            // isFirst=false keeps the index just advanced.
            loadAdForPlace(place, false)
        }
    }

    private class NavAdLoadCallback(
        private val place: String,
        private val adId: String,
        private val weight: Int,
        private val closeSize: Int,
    ) : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
        /**
         * Same caching and EventBus notice as the interstitial path, plus the closeSize used by
         * bindNativeAdView.
         */
        override fun onUnifiedNativeAdLoaded(navAd: UnifiedNativeAd) {
            Timber.d("loadNavAd Success-place=${place},id=$adId")
            adCache[place] =
                AdBean(null, navAd, "nav", adId, weight, closeSize, System.currentTimeMillis())
            EventBus.getDefault().post(place)
        }
    }

    private class NavAdClickListener(
        private val adId: String,
        private val place: String
    ) : AdListener() {
        override fun onAdLoaded() {}

        override fun onAdClosed() {}

        /**
         * Counts native clicks per day in SharedPreferences under "click_times" and
         * "click_last_time". showAd compares them with VpnConfig.retryCount.
         */
        override fun onAdClicked() {
            val lastClickTime = getKoin().get<SharedPreferences>()
                .getLong("click_last_time", 0)
            val clickTime =
                getKoin().get<SharedPreferences>().getInt("click_times", 0)
            // 同一天内累加点击次数，否则重新计数
            val isToday = if (lastClickTime != 0L) {
                // Same day here means within 24 hours and on the same day of the month. Example: a
                // click at 23:00 on the 5th and another at 01:00 on the 6th are 2 h apart, but the
                // days differ, so the count resets to 1. With no earlier click (time 0), the
                // stored count plus one is used.
                var isSameDay = false
                val currentTimeMillis = System.currentTimeMillis()
                val lastDate = Date(lastClickTime)
                val currentDate = Date(currentTimeMillis)

                val timeDiff = abs(
                    lastDate.time - currentDate.time
                )
                // 24 * 60 * 60 * 1000 = 86,400,000 ms.
                if (timeDiff <= 24 * 60 * 60 * 1000) {
                    val calendar1 = Calendar.getInstance()
                    calendar1.time = lastDate
                    val calendar2 = Calendar.getInstance()
                    calendar2.time = currentDate

                    isSameDay =
                        calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
                }

                if (isSameDay) {
                    clickTime + 1
                } else {
                    1
                }
            } else {
                clickTime + 1
            }

            val dataEditor =
                getKoin().get<SharedPreferences>().edit()
            dataEditor.putLong(
                "click_last_time",
                System.currentTimeMillis()
            )
            dataEditor.putInt("click_times", isToday)
            // commit() writes synchronously, so showAd sees the new count on its next read.
            dataEditor.commit()
            AnalyticsLogger.logAdClick(place)

            // After one second, "ad_refresh" is posted for the four small placements only.
            if (place == "disconnect" || place == "report" || place == "home" || place == "location") {
                DispatcherHolder.scope.launch {
                    delay(1000)
                    EventBus.getDefault().post("ad_refresh")
                }
            }
        }

        /**
         * Same fallback as IntAdLoadListener.onAdFailedToLoad, applied to native sources.
         */
        override fun onAdFailedToLoad(errorCode: Int) {
            Timber.d("loadNavAd fail id=${adId}-place=${place}- errorCode=${errorCode}")
            when (place) {
                "start" -> {
                    if (startIndex >= startAds.size - 1) return
                    startIndex++
                }

                "finish" -> {
                    if (exitIndex >= exitAds.size - 1) return
                    exitIndex++
                }

                "disconnect" -> {
                    if (disconnectIndex >= disconnectAds.size - 1) return
                    disconnectIndex++
                }

                "report" -> {
                    if (reportIndex >= reportAds.size - 1) return
                    reportIndex++
                }

                "home" -> {
                    if (homeIndex >= homeAds.size - 1) return
                    homeIndex++
                }

                "location" -> {
                    if (nodeIndex >= nodeAds.size - 1) return
                    nodeIndex++
                }

                else -> {
                    return
                }
            }
            loadAdForPlace(place, false)
        }
    }

     /**
      * One cached ad. The shown code sets intAd with type "int", or navAd with type "nav", never
      * both. weight drives showAd's choice between placements, and time is the moment the load
      * succeeded.
      */
     data class AdBean(
        val intAd: InterstitialAd?,
        val navAd: UnifiedNativeAd?,
        val type: String?,
        val id:String?,
        val weight: Int?,
        val closeSize: Int?,
        val time: Long?,
    )
}
