/*
 * Merges header rows into a base adapter's positions: a row's sectioned position is its base
 * position plus the number of headers at or before it. setSections computes each header's
 * sectioned position, and sectionedToBase maps every other row back. Each adapter call routes
 * through these two before reaching the base adapter. On a GridLayoutManager, headers span the
 * full row, and any change in the base adapter triggers a full refresh of this one.
 */
package com.brivovio.lowcarb.gridview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Wraps a grid adapter and puts a full-width header row before given positions of it. A section
 * starts at the base adapter's position firstPosition and shows its title in the header layout's
 * text view.
 */
public class SectionedGridRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The base adapter must not return this view type itself, or its rows would be inflated as
     * headers.
     */
    private static final int SECTION_TYPE = Integer.MIN_VALUE;

    private final Context context;
    private final int sectionResourceId;
    private final int textResourceId;
    private final RecyclerView.Adapter baseAdapter;
    /**
     * Empty until setSections is called, so until then the wrapper passes every row through
     * unchanged.
     */
    private Section[] sections = new Section[0];

    public SectionedGridRecyclerViewAdapter(Context context, int sectionResourceId, int textResourceId,
                                            RecyclerView recyclerView, RecyclerView.Adapter baseAdapter) {
        this.context = context;
        this.sectionResourceId = sectionResourceId;
        this.textResourceId = textResourceId;
        this.baseAdapter = baseAdapter;
        // Each base change becomes a full refresh, because ranges given in base positions would
        // otherwise need mapping to sectioned ones.
        baseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });
        // Only a GridLayoutManager gets the span lookup, and it must already be set on the
        // RecyclerView when this constructor runs; with other layout managers headers get no
        // special width.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isSectionHeader(position) ? layoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * Sets the sections, ordered by their first position.
     */
    public void setSections(Section[] sections) {
        // Sorting a clone leaves the caller's array order alone, but the Section objects are
        // shared, so their sectionedPosition is overwritten.
        Section[] sorted = sections.clone();
        Arrays.sort(sorted, Comparator.comparingInt(s -> s.firstPosition));
        for (int i = 0; i < sorted.length; i++) {
            // The i-th header sits after i earlier headers. Example: first positions 0 and 3 give
            // sectioned positions 0 and 4, so rows read H, b0, b1, b2, H, b3. Two sections with
            // the same firstPosition get consecutive header slots.
            sorted[i].sectionedPosition = sorted[i].firstPosition + i;
        }
        this.sections = sorted;
        notifyDataSetChanged();
    }

    private boolean isSectionHeader(int position) {
        return sectionAt(position) != null;
    }

    /**
     * A linear scan; null means the position is a base row.
     */
    private Section sectionAt(int position) {
        for (Section section : sections) {
            if (section.sectionedPosition == position) {
                return section;
            }
        }
        return null;
    }

    /**
     * Counts headers at or before the position, relying on the sort order to stop at the first
     * later one. Example with headers at 0 and 4: position 5 counts two and gives base 3, while
     * position 2 counts one and gives base 1.
     */
    private int sectionedToBase(int position) {
        int offset = 0;
        for (Section section : sections) {
            if (section.sectionedPosition > position) {
                break;
            }
            offset++;
        }
        return position - offset;
    }

    @Override
    public int getItemViewType(int position) {
        // Base rows keep the base adapter's own view type, so onCreateViewHolder can hand them to
        // it unchanged.
        return isSectionHeader(position) ? SECTION_TYPE : baseAdapter.getItemViewType(sectionedToBase(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            View view = LayoutInflater.from(context).inflate(sectionResourceId, parent, false);
            return new SectionViewHolder(view, textResourceId);
        }
        return baseAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Section section = sectionAt(position);
        if (section != null) {
            ((SectionViewHolder) holder).title.setText(section.title);
        } else {
            // The base adapter receives base positions, so its own data lookup works as if there
            // were no headers.
            baseAdapter.onBindViewHolder(holder, sectionedToBase(position));
        }
    }

    @Override
    public int getItemCount() {
        // Each section adds exactly one row to the base count.
        return baseAdapter.getItemCount() + sections.length;
    }

    private static class SectionViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        SectionViewHolder(View view, int textResourceId) {
            super(view);
            title = view.findViewById(textResourceId);
        }
    }

    /**
     * A header before the base adapter's item at firstPosition.
     */
    public static class Section {
        /**
         * The base-adapter position this header comes before, fixed at construction.
         */
        final int firstPosition;
        final CharSequence title;
        /**
         * Filled in by setSections, and meaningless before the section has been passed to it.
         */
        int sectionedPosition;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }
    }
}
