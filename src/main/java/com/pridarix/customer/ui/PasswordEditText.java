package com.pridarix.customer.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Six-box password field: each entered digit shows as a dot in its box. Digits come from a
 * keyboard in the app through {@link #addPassword(String)} and {@link #deleteLastPassword()}; when
 * the sixth one is in, the listener gets the whole password.
 */
public class PasswordEditText extends EditText {

    private static final int PASSWORD_NUMBER = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private PasswordFullListener listener;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#333333"));
        // 5 dp, the same on any screen density.
        dotRadius = 5 * density;
        setBackgroundColor(Color.WHITE);
        // The boxes and dots are drawn by onDraw, so a cursor would only get in the way.
        setCursorVisible(false);
        // The filter also caps text set through setText, so the field never holds more than six
        // characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_NUMBER)});
    }

    public void setOnPasswordFullListener(PasswordFullListener listener) {
        this.listener = listener;
    }

    /** Appends one digit; ignored once all boxes are full. */
    public void addPassword(String number) {
        String password = getText().toString();
        if (password.length() >= PASSWORD_NUMBER) {
            return;
        }
        password = password + number;
        setText(password);
        // This fires only on the step to six. Further digits return early above, so the listener
        // hears once per fill, and again only after a delete.
        if (password.length() == PASSWORD_NUMBER && listener != null) {
            listener.passwordFull(password);
        }
    }

    public void deleteLastPassword() {
        String password = getText().toString();
        if (password.length() > 0) {
            setText(password.substring(0, password.length() - 1));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square boxes unless the layout fixes the height.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // For example, a measured width of 360 px gives a height of 60 px: six 60×60 boxes.
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() / PASSWORD_NUMBER);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The digits themselves are never drawn.
        float half = borderPaint.getStrokeWidth() / 2;
        float width = getWidth();
        float height = getHeight();
        float boxWidth = width / PASSWORD_NUMBER;
        // The rectangle is inset by half the stroke so the outer border is not clipped at the
        // view's edges.
        canvas.drawRect(half, half, width - half, height - half, borderPaint);
        for (int i = 1; i < PASSWORD_NUMBER; i++) {
            canvas.drawLine(boxWidth * i, 0, boxWidth * i, height, borderPaint);
        }
        int length = getText().length();
        for (int i = 0; i < length; i++) {
            // Dot i is centred in box i. With a 360 px width, the third dot (i = 2) sits at x =
            // 150.
            canvas.drawCircle(boxWidth * i + boxWidth / 2, height / 2, dotRadius, dotPaint);
        }
    }

    public interface PasswordFullListener {
        void passwordFull(String password);
    }
}
