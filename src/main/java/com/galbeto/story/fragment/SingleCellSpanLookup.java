package com.galbeto.story.fragment;

import com.galbeto.tinder.view.SpannedGridLayoutManager;

/**
 * Merged callback class, one case per kind.
 * Kinds 4 (private album) and 5 (public album): span lookup of the photo grids; every cell is one
 * cell wide and high.
 */
public final class SingleCellSpanLookup implements SpannedGridLayoutManager.GridSpanLookup {
    public final int kind;

    public SingleCellSpanLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public SpannedGridLayoutManager.SpanInfo getSpanInfo(int position) {
        switch (kind) {
            case 4:
            case 5:
            default:
                return SpannedGridLayoutManager.SpanInfo.SINGLE_CELL;
        }
    }
}
