/*
 * Frame layout that derives its height from its measured width for the "seat" and "column" types,
 * using a ratio picked by cabin class. The type comes from the SeatBaseView_type XML attribute,
 * which only the two-argument constructor reads. setCabinClassCode must be called before the view
 * is measured.
 */
package com.quavalor.seatmap.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.quavalor.seatmap.R;

public class SeatBaseView extends FrameLayout {
    private String seatType = "";
    private String cabinClassCode = null;
    /**
     * Static, so it is shared by every instance: a view of another type measures with the height
     * last computed by any seat or column view, or 0 before any.
     */
    private static int rowHeight;

    public SeatBaseView(@NonNull Context context) {
        super(context);
    }

    public SeatBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads attributes, so the other two keep the type "".
        getAttributes(context, attrs);
    }

    public SeatBaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void getAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SeatBaseView, 0, 0);
        try {
            seatType = typedArray.getString(R.styleable.SeatBaseView_type);
        } finally {
            typedArray.recycle();
        }

        // A missing attribute gives null, which is turned into "" because a switch on a null
        // string throws.
        if (seatType == null)
            seatType = "";
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (cabinClassCode == null) {
            throw new NullPointerException("Please set the cabin class code!");
        }

        int cellSize = MeasureSpec.getSize(widthMeasureSpec);

        switch (seatType) {
            case "seat":
            case "column":
                // Classes "F" and "J" get 36/57 of the cell width, so 114 px gives 72. Other
                // classes get 36/26, so 104 px gives 144. The multiply happens before the integer
                // division.
                if (cabinClassCode.equals("F") || cabinClassCode.equals("J")){
                    rowHeight = cellSize * 36 / 57;
                } else {
                    rowHeight = cellSize * 36 / 26;
                }
                break;
        }

        // Height is the row height derived from the cell width and cabin class
        super.onMeasure(MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.getMode(widthMeasureSpec)),
                MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.getMode(heightMeasureSpec)));
    }

    public void setCabinClassCode(String cabinClassCode) {
        this.cabinClassCode = cabinClassCode;
    }
}
