/*
 * Lays a guide overlay over an anchor view: a GuideLayout that fills the anchor's area, paints a
 * mask colour, cuts highlight shapes around targets, places each item's view beside its highlight
 * and routes taps inside a highlight to that item. show() finds or creates the overlay, clears it,
 * links it back to the builder through layer and adds one child per item, tagged with that
 * GuideItem. On every layout pass GuideLayout rebuilds its highlight rectangles from those tags
 * and moves each child through its margins; onDraw erases those areas. Items must be added before
 * show(); later additions appear only after show() runs again. dismiss() detaches the overlay and
 * drops the builder link.
 */
package app.ui.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinComponent
import kotlin.math.abs

class GuideBuilder(val anchor: View) : KoinComponent {
    @JvmField val items = mutableListOf<GuideItem>()
    @JvmField var maskColor: Int = 0x33000000
    /**
     * When true, a tap on the overlay that no highlight handler consumes closes the overlay.
     */
    @JvmField var dismissOnClick: Boolean = false


    fun show() {
        // The anchor's context must lead to an Activity through its wrapper chain, and the anchor
        // must have a parent; otherwise show() throws.
        val activity = anchor.context.scanForActivity() ?: throw RuntimeException("")

        val parentGroup = anchor.parent as ViewGroup? ?: throw RuntimeException("")
        // An existing overlay is reused if it is the anchor's last child or its parent's last
        // child. Otherwise a non-FrameLayout anchor is wrapped in a new FrameLayout, and a
        // FrameLayout anchor gets the overlay added as its own last child.
        val overlay = when {
            anchor !is FrameLayout || anchor.lastChild() !is GuideLayout -> {
                when {
                    parentGroup is FrameLayout && parentGroup.lastChild() is GuideLayout -> {
                        parentGroup.lastChild() as GuideLayout
                    }
                    anchor !is FrameLayout -> {
                        val layout = GuideLayout(activity)
                        // The wrapper takes the anchor's old index and layout params, so it sits
                        // where the anchor was. The anchor and the overlay then fill the wrapper,
                        // and the overlay, added last, draws on top. A later show() finds this
                        // overlay through the parent branch.
                        FrameLayout(activity).also { overlay ->
                            val lp = anchor.layoutParams
                            val index = parentGroup.indexOfChild(anchor)
                            parentGroup.removeView(anchor)
                            parentGroup.addView(overlay, index, lp)
                            overlay.addView(anchor, FrameLayout.LayoutParams(-1, -1))
                            overlay.addView(layout, FrameLayout.LayoutParams(-1, -1))
                        }
                        layout
                    }
                    else -> {
                        GuideLayout(activity).also {
                            anchor.addView(it, FrameLayout.LayoutParams(-1, -1))
                        }
                    }
                }
            }
            else -> anchor.lastChild() as GuideLayout

        }

        items.isEmpty()

        // Clearing old children makes a repeated show() replace the items instead of stacking a
        // second set.
        overlay.removeAllViews()
        // The back link is needed by onClick to read dismissOnClick and by getGuideLayer.
        overlay.layer = this

        overlay.setBackgroundColor(maskColor)

        items.forEach { item ->
            val view = when (item.layoutRes) {
                // With no layout, a zero-size placeholder is still added, because highlights are
                // built only from tagged children.
                0 -> EmptyView(overlay.context)
                else -> LayoutInflater.from(overlay.context).inflate(item.layoutRes, overlay, false)
            }

            // the item is kept on its view so the layout can position it
            view.setTag(0x0F000000, item)
            overlay.addView(view)

            // Runs once the view is attached to the overlay and before the next layout pass
            // positions it.
            item.onInflated?.invoke(view, overlay)
        }
    }

    fun add(item: GuideItem): GuideBuilder {
        return apply {
            // GuideItem does not override equals, so this check rejects only the same instance
            // added twice; apply returns the builder for chaining.
            if (!items.contains(item)) {
                items.add(item)
            }
        }
    }

    /**
     * Returns null for an empty group, so the GuideLayout type checks in show() are simply false.
     */
    fun ViewGroup.lastChild(): View? = if (childCount > 0) getChildAt(childCount - 1) else null

    override fun getKoin() = GlobalContext.get()


    /**
     * Placeholder child for items without a layout; it reports a zero size during layout.
     */
    class EmptyView(context: Context) : View(context) {
        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            setMeasuredDimension(0, 0)
        }
    }

    class GuideLayout(context: Context) : FrameLayout(context), Dismissible,
        View.OnClickListener {
        var layer: GuideBuilder? = null

        /**
         * RectF compares by value, so two items with equal rectangles share one entry and the
         * later item wins; the map keeps child order.
         */
        private val highlights = mutableMapOf<RectF, GuideItem>()
        /**
         * CLEAR erases the mask to transparent where a shape is drawn, and the INNER blur softens
         * the hole's edge inward.
         */
        private val fillPaint = Paint().apply {
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            maskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.INNER)
        }
        /**
         * Custom painters receive this copy, so changes they make to it leave fillPaint untouched.
         */
        private val blurPaint = Paint(fillPaint)

        init {
            // The CLEAR and blur effects are drawn on a software layer belonging to this view.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            setWillNotDraw(true)
            setOnClickListener(this)
        }

        /**
         * The builder can no longer reach this overlay after this; getGuideLayer will throw.
         */
        override fun dismiss() {
            highlights.clear()
            (parent as ViewGroup?)?.removeView(this)
            layer = null
        }

        override fun onClick(v: View?) {
            layer?.let {
                if (it.dismissOnClick) {
                    dismiss()
                }
            }
        }

        fun getGuideLayer(): GuideBuilder {
            return layer ?: throw RuntimeException("")
        }

        /**
         * super positions the children first, so their width and height are known for the gravity
         * offsets. New margins go through setLayoutParams, which requests another pass, and the
         * equality check ends the cycle once positions are stable.
         */
        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)

            highlights.clear()

            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val item = child.getTag(0x0F000000) as? GuideItem ?: continue
                // An explicit rect is used as given, without margin. Otherwise the target's
                // visible rect, in overlay coordinates, grows by margin on each side: a target at
                // (100,200)-(300,260), an overlay at (0,50) and margin 8 give (92,142,308,218). A
                // target not fully inside the overlay, or no target at all, gives an empty rect.
                val rect = item.rect ?: item.target?.let {
                    val targetRect = Rect()
                    val layerRect = Rect()
                    it.getGlobalVisibleRect(targetRect)
                    getGlobalVisibleRect(layerRect)
                    if (layerRect.contains(targetRect)) {
                        RectF(
                            (targetRect.left - layerRect.left - item.margin).toFloat(),
                            (targetRect.top - layerRect.top - item.margin).toFloat(),
                            (targetRect.width() + targetRect.left - layerRect.left + item.margin).toFloat(),
                            (targetRect.height() + targetRect.top - layerRect.top + item.margin).toFloat()
                        )
                    } else {
                        RectF(0f, 0f, 0f, 0f)
                    }
                } ?: RectF(0f, 0f, 0f, 0f)

                highlights[rect] = item

                // BOTTOM puts the child's top-left at the highlight's bottom-left corner, and TOP
                // moves it up by the child's height; a corner pair such as TOP|LEFT offsets by
                // both width and height. Any other value, including 0, uses the highlight's
                // top-left corner.
                val targetPoint = when (item.gravity) {
                    Gravity.BOTTOM -> Point(rect.left.toInt(), rect.bottom.toInt())
                    Gravity.TOP -> Point(rect.left.toInt(), (rect.top - child.height).toInt())
                    Gravity.LEFT -> Point((rect.left - child.width).toInt(), rect.top.toInt())
                    Gravity.RIGHT -> Point(rect.right.toInt(), rect.top.toInt())
                    Gravity.BOTTOM or Gravity.RIGHT -> Point(
                        rect.right.toInt(),
                        rect.bottom.toInt()
                    )

                    Gravity.BOTTOM or Gravity.LEFT -> Point(
                        rect.left.toInt() - child.width,
                        rect.bottom.toInt()
                    )

                    Gravity.TOP or Gravity.RIGHT -> Point(
                        rect.right.toInt(),
                        rect.top.toInt() - child.height
                    )

                    Gravity.TOP or Gravity.LEFT -> Point(
                        rect.left.toInt() - child.width,
                        rect.top.toInt() - child.height
                    )

                    else -> Point(rect.left.toInt(), rect.top.toInt())
                }

                // The positioner may change the Point in place before it becomes the child's
                // margins.
                item.positioner?.invoke(targetPoint, rect, child)

                val params = child.layoutParams as LayoutParams
                if (params.leftMargin != targetPoint.x || params.topMargin != targetPoint.y) {
                    params.leftMargin = targetPoint.x
                    params.topMargin = targetPoint.y
                    child.layoutParams = params

                }
            }
        }

        /**
         * Holds the touch-down point and is cleared once the finger moves beyond the touch slop,
         * so a drag never counts as a tap.
         */
        private var lastTouch: PointF? = null

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val configuration: ViewConfiguration = ViewConfiguration.get(context)
            val touchSlop: Int = configuration.scaledTouchSlop
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    lastTouch ?: return super.onTouchEvent(event)
                    // The down point, not the lift point, is tested. The first highlight that
                    // contains it and has an onClick handles the tap and returns true, which skips
                    // super, so dismissOnClick is not applied.
                    highlights.any { it ->
                        if (it.key.contains(lastTouch!!.x, lastTouch!!.y)) {
                            it.value.onClick?.let { click ->
                                click(this@GuideLayout)
                                return true
                            }
                        }
                        return@any false
                    }
                }
                MotionEvent.ACTION_DOWN -> {
                    lastTouch = PointF(event.x, event.y)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (lastTouch == null) {
                        return super.onTouchEvent(event)
                    }
                    if (abs(event.x - lastTouch!!.x) > touchSlop || abs(event.y - lastTouch!!.y) > touchSlop) {
                        lastTouch = null
                    }
                }
            }
            return super.onTouchEvent(event)
        }

        /**
         * A custom painter replaces the default shape and draws with the blur paint. Otherwise
         * shape 1 draws an oval, 0 a rectangle, and any other value draws nothing.
         */
        override fun onDraw(canvas: Canvas) {
            highlights.forEach { entry ->
                when (val painter = entry.value) {
                    else -> {
                        entry.value.painter?.let {
                            painter.painter!!(canvas, entry.key, blurPaint)
                            return@forEach
                        }

                        // shape 0 is a rectangle, 1 an oval
                        when (entry.value.shape) {
                            1 -> {
                                canvas.drawOval(entry.key, fillPaint)
                            }
                            0 -> {
                                canvas.drawRect(entry.key, fillPaint)
                            }
                        }
                    }
                }
            }
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()

        }
    }

    interface Dismissible {
        fun dismiss()
    }
}

/**
 * Unwraps baseContext until it finds an Activity, and returns null at the first context that is
 * neither an Activity nor a wrapper.
 */
private fun Context.scanForActivity(): Activity? {
    var context: Context? = this
    while (true) {
        if (context is Activity) return context
        if (context !is ContextWrapper) return null
        context = context.baseContext
    }
}

/**
 * One highlight of the guide: a hole cut around target (or around rect when given), grown by
 * margin, shaped by shape (0 rect, 1 oval) unless painter draws it; optionally a layout placed
 * beside it by gravity and moved by positioner, and a click handler for taps inside the hole.
 */
class GuideItem(@JvmField var rect: RectF?, @JvmField var target: View?, @JvmField var margin: Int, @JvmField var shape: Int) {
    /**
     * A value of 0 inflates nothing, and an empty placeholder stands in for the view.
     */
    @JvmField var layoutRes: Int = 0
    /**
     * A Gravity side or side pair that onLayout uses to place the item's view against its
     * highlight.
     */
    @JvmField var gravity: Int = 0
    /**
     * Called from show() with the added view and the overlay holding it.
     */
    @JvmField var onInflated: ((View, GuideBuilder.GuideLayout) -> Unit)? = null
    @JvmField var positioner: ((Point, RectF, View) -> Unit)? = null
    /**
     * Receives the overlay as a Dismissible, so the handler can close the guide.
     */
    @JvmField var onClick: ((GuideBuilder.Dismissible) -> Unit)? = null
    @JvmField var painter: ((Canvas, RectF, Paint) -> Unit)? = null
}
