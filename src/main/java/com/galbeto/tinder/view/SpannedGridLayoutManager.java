package com.galbeto.tinder.view;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Photo-album grid of COLUMNS columns whose cells take the column span given by a GridSpanLookup.
 * Row spans are read but laid out as one row.
 */
public class SpannedGridLayoutManager extends GridLayoutManager {

    public static final int COLUMNS = 3;

    public final GridSpanLookup spanLookup;

    public SpannedGridLayoutManager(final GridSpanLookup spanLookup) {
        super(null, COLUMNS);
        this.spanLookup = spanLookup;
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                SpanInfo info = spanLookup.getSpanInfo(position);
                return Math.max(1, Math.min(COLUMNS, info.columnSpan));
            }
        });
    }

    public interface GridSpanLookup {
        SpanInfo getSpanInfo(int position);
    }

    public static class SpanInfo {
        public static final SpanInfo SINGLE_CELL = new SpanInfo(1, 1);

        public final int columnSpan;
        public final int rowSpan;

        public SpanInfo(int columnSpan, int rowSpan) {
            this.columnSpan = columnSpan;
            this.rowSpan = rowSpan;
        }
    }
}
