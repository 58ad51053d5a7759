/*
 * Data classes that mirror a remote configuration reply. Response wraps one Config with a message
 * and a status code, and Config nests ad placements, connection strategies and an update notice.
 * Every class carries @Keep, so code shrinking keeps it and its members, and each class implements
 * Serializable.
 */
package com.quavotix.free.net.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * ConfigModel holds no state and only groups the nested types.
 */
class ConfigModel {
    @Keep
    data class Response(
        val data: Config,
        val msg: String,
        val status: Int
    ) : Serializable

    /**
     * Kotlin default values here apply only when the constructor is called without that argument.
     * The last three fields have no default and may be null, so code that reads them must handle a
     * missing value.
     */
    @Keep
    data class Config(
        // 广告配置
        var adCfgs: List<AdCfgs>,
        // 下次拉取配置的间隔
        var configPullInterval: Int = 180,
        // 线路连接策略
        var connectionStrategy: List<ConnectionStrategy>,
        // 是否开启已连接广告展示
        var switchConnectedAd: Boolean = false,
        // 天数限制 达到后不弹广告展示
        var limitConnectedDate: Int = 180,
        // 流量限制 达到后不弹广告展示
        var limitConnectedFlow: Int = 1,
        // 是否开启额外广告
        var switchExtraAd: Boolean = true,
        // 是否开启中间页返回按钮广告
        var switchNavAdBack: Boolean = false,
        // 中间页广告返回点击次数
        var limitNavAdClick: Int = 3,
        // 默认优先选择线路国家
        var priorityConnectionCountry: String = "US",
        // 启动广告展示的间隔次数
        var startTime: Int = 3,
        // 更新配置
        var updateConfiguration: UpdateConfiguration,
        // 连接服务器之后触发的后台服务名
        var vgfName: String,
        // 先显示导航条广告，显示报告广告
        var reportNavAbove: Boolean,
        // 服务器线路缓存时间
        var successCacheTime: Int?,
        // 引导页是否展示
        var guideShow: Boolean?,
        // 订阅显示次数
        var subShowTimes: Int?
    ) : Serializable

    @Keep
    data class UpdateConfiguration(
        //版本号
        var version: Int,
        //是否强制更新
        var isforce: Boolean,
        //标题
        var title: String,
        //更新提示文案
        var message: String,
        //包名
        var packageName: String
    ) : Serializable

    /**
     * adSource is nullable, so a placement may have no sources even when adSwitch is true.
     */
    @Keep
    data class AdCfgs(
        //广告开关
        var adSwitch: Boolean,
        //广告源配置
        var adSource: List<AdSource>?,
        //广告位
        var adPlace: String
    ) : Serializable

    @Keep
    data class AdSource(
        //广告源关闭按钮展示时间
        var closeSize: Int,
        //广告id
        var placeId: String,
        //权重
        var weight: Int,
        //广告源类型
        var type: String
    ) : Serializable

    /**
     * Each strategy pairs one mode number with its own list of port, type and timeout settings.
     */
    @Keep
    data class ConnectionStrategy(
        //模式
        var mode: Int,
        //线路类型策略配置
        var configs: List<Mode>
    ) : Serializable

    @Keep
    data class Mode(
        //端口
        var port: Int,
        //线路类型
        var type: Int,
        //超时
        var timeout: Int
    ) : Serializable
}
