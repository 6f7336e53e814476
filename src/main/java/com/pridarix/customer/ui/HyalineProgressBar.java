/*
 * Custom view that draws a translucent white ring of radius 170 px, a fainter outer ring of radius
 * 200 px, and a solid white arc over the inner ring whose sweep follows a progress value. setdata
 * stores the value and schedules a redraw. onDraw recomputes the centre from the view size, draws
 * both rings, and then has dsds draw the arc on the canvas it saved. All sizes are fixed pixels,
 * so the outer ring shows whole only when the view is at least 400 px each way.
 */
package com.pridarix.customer.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class HyalineProgressBar extends View {

    private Canvas tz_canvas;

    // 绘制的画笔
    private Paint tz_paint_1, tz_paint_2, tz_paint_3;

    // 圆心
    private int xWidth, yHeight;

    /**
     * Raw value from setdata, turned into degrees as progress / 170 * 15: 340 gives 30 degrees,
     * and 4080 gives a full 360-degree circle.
     */
    private double progress;

    public HyalineProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public HyalineProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    private void init(Context context, AttributeSet attrs) {
        //最外层圈
        tz_paint_1 = new Paint();
        tz_paint_1.setColor(Color.WHITE);
        // Alpha 80 out of 255 makes the inner ring translucent; tz_paint_3 uses 50, so the outer
        // ring is fainter still.
        tz_paint_1.setAlpha(80);
        tz_paint_1.setStrokeWidth(10);
        tz_paint_1.setAntiAlias(true); //开启抗锯齿
        tz_paint_1.setDither(true); // 开启抖动效果
        tz_paint_1.setStrokeJoin(Paint.Join.ROUND); // 加入 图形学 知识点之图形链接处理方式
        tz_paint_1.setStrokeCap(Paint.Cap.ROUND);

        //进度条
        tz_paint_2 = new Paint();
        tz_paint_2.setColor(Color.WHITE);
        tz_paint_2.setStrokeWidth(10);
        tz_paint_2.setAntiAlias(true); //开启抗锯齿
        tz_paint_2.setDither(true); // 开启抖动效果
        tz_paint_2.setStyle(Paint.Style.STROKE); // 设置画笔只画线(不填充)
        tz_paint_2.setStrokeJoin(Paint.Join.ROUND); // 加入 图形学 知识点之图形链接处理方式
        tz_paint_2.setStrokeCap(Paint.Cap.ROUND);

        //阴影层
        tz_paint_3 = new Paint();
        tz_paint_3.setColor(Color.WHITE);
        tz_paint_3.setAlpha(50);
        tz_paint_3.setStrokeWidth(3);
        tz_paint_3.setAntiAlias(true); //开启抗锯齿
        tz_paint_3.setDither(true); // 开启抖动效果
        tz_paint_3.setStyle(Paint.Style.STROKE); // 设置画笔只画线(不填充)
        tz_paint_3.setStrokeJoin(Paint.Join.ROUND); // 加入 图形学 知识点之图形链接处理方式
        tz_paint_3.setStrokeCap(Paint.Cap.ROUND);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        tz_canvas = canvas;
        xWidth = getWidth() / 2;
        yHeight = getHeight() / 2;
        // tz_paint_1 gets its STROKE style only here, so the 170 px ring is an outline rather than
        // a filled disc.
        tz_paint_1.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(xWidth, yHeight, 170, tz_paint_1);
        canvas.drawCircle(xWidth, yHeight, 200, tz_paint_3);
        // 绘制一个弧形
        dsds((float) (progress / 170) * 15);
    }

    /**
     * postInvalidate lets callers on any thread request the redraw, which then runs onDraw on the
     * UI thread.
     */
    public synchronized void setdata(double db) {
        progress = db;
        postInvalidate();
        Log.e("dd", "setdata: " + db);
    }

    /**
     * 绘制进度弧形
     */
    public void dsds(float reg) {
        //RectF 对象
        RectF oval = new RectF(xWidth - 170, yHeight - 170, xWidth + 170, yHeight + 170);
        // Draws on the canvas and centre stored by the latest onDraw; start angle 0 is the 3
        // o'clock position, the sweep runs clockwise, and useCenter false draws only the arc, not
        // a pie slice.
        tz_canvas.drawArc(oval, (float) 0, reg, false, tz_paint_2);
    }
}
