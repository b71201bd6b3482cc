// Stand-in for the sticky-header library's StickyHeaderDecoration, written from its callers: it
// draws the header row of the section at the top of the list over the RecyclerView, pushed up by
// the next header as it scrolls in. Header rows are view holders that implement StickyHeader.
package com.trading212.stickyheader;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /** Whether a view type's holder is a StickyHeader, found once per type. */
    private final Map<Integer, Boolean> headerTypes = new HashMap<>();
    /** Bound header holders by adapter position; dropped whenever the adapter's data changes. */
    private final Map<Integer, RecyclerView.ViewHolder> headerHolders = new HashMap<>();
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override public void onChanged() { headerHolders.clear(); }
        @Override public void onItemRangeChanged(int start, int count) { headerHolders.clear(); }
        @Override public void onItemRangeInserted(int start, int count) { headerHolders.clear(); }
        @Override public void onItemRangeRemoved(int start, int count) { headerHolders.clear(); }
        @Override public void onItemRangeMoved(int from, int to, int count) { headerHolders.clear(); }
    };
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private RecyclerView.ViewHolder currentHeader;

    /** The header holder drawn by the last onDrawOver, or null if none was drawn. */
    public RecyclerView.ViewHolder getCurrentHeader() {
        return currentHeader;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        currentHeader = null;
        useAdapter(parent);
        int first = RecyclerView.NO_POSITION;
        for (int i = 0; i < parent.getChildCount(); i++) {
            int pos = parent.getChildAdapterPosition(parent.getChildAt(i));
            if (pos != RecyclerView.NO_POSITION && (first == RecyclerView.NO_POSITION || pos < first)) {
                first = pos;
            }
        }
        int headerPos = first;
        while (headerPos >= 0 && !isHeader(parent, headerPos)) {
            headerPos--;
        }
        if (headerPos < 0) {
            return;
        }
        RecyclerView.ViewHolder header = headerAt(parent, headerPos);
        View view = header.itemView;
        int top = parent.getPaddingTop();
        // A later header that reaches the sticky one's bottom edge pushes it up.
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos > headerPos && isHeader(parent, pos)) {
                offset = Math.min(offset, child.getTop() - top - view.getHeight());
            }
        }
        int save = canvas.save();
        canvas.clipRect(0, top, parent.getWidth(), parent.getHeight());
        canvas.translate(parent.getPaddingLeft(), top + offset);
        view.draw(canvas);
        canvas.restoreToCount(save);
        currentHeader = header;
    }

    @SuppressWarnings("unchecked")
    private void useAdapter(RecyclerView parent) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> now = parent.getAdapter();
        if (now == adapter) {
            return;
        }
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(observer);
        }
        headerTypes.clear();
        headerHolders.clear();
        adapter = now;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
    }

    private boolean isHeader(RecyclerView parent, int position) {
        if (adapter == null || position >= adapter.getItemCount()) {
            return false;
        }
        int type = adapter.getItemViewType(position);
        Boolean header = headerTypes.get(type);
        if (header == null) {
            header = adapter.createViewHolder(parent, type) instanceof StickyHeader;
            headerTypes.put(type, header);
        }
        return header;
    }

    /** A bound holder for the header at position, measured to the list's width and laid out. */
    private RecyclerView.ViewHolder headerAt(RecyclerView parent, int position) {
        int type = adapter.getItemViewType(position);
        RecyclerView.ViewHolder holder = headerHolders.get(position);
        if (holder == null || holder.getItemViewType() != type) {
            holder = adapter.createViewHolder(parent, type);
            adapter.bindViewHolder(holder, position);
            headerHolders.put(position, holder);
        }
        View view = holder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        if (view.isLayoutRequested() || view.getWidth() != width) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int heightSpec = lp != null && lp.height >= 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return holder;
    }
}
