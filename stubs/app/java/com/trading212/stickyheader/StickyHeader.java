// Stand-in for the sticky-header library's StickyHeader: marks a RecyclerView.ViewHolder as a
// section header that StickyHeaderDecoration keeps at the top of the list.
package com.trading212.stickyheader;

public interface StickyHeader {

    /** Identifies the header's section. */
    Object getStickyId();
}
