// Stand-in for com.tsuryo.modifyView.scrollbar.SeslCursorIndexer (index of the app-vendored One UI
// index scroll bar, served by no registry): maps the bar's letters to list positions, read from
// one text column of a cursor that holds one row per list item, in list order, each row holding
// the item's letter (compared without case).
package com.tsuryo.modifyView.scrollbar;

import android.database.Cursor;
import android.widget.SectionIndexer;

import java.util.Locale;

public class SeslCursorIndexer implements SectionIndexer {
    private final String[] sections;
    private final int[] positions;
    private final int[] sectionOfRow;
    private final int offset;

    /**
     * @param cursor      one row per list item; read once, here
     * @param columnIndex the column holding each item's letter
     * @param letters     the letters shown on the bar, in order
     * @param offset      list items before the cursor's first row (added to every position)
     */
    public SeslCursorIndexer(Cursor cursor, int columnIndex, String[] letters, int offset) {
        this.sections = letters.clone();
        this.offset = offset;
        int count = cursor.getCount();
        this.positions = new int[sections.length];
        this.sectionOfRow = new int[count];
        String[] rowLetters = new String[count];
        int saved = cursor.getPosition();
        for (int row = 0; row < count; row++) {
            cursor.moveToPosition(row);
            String value = cursor.getString(columnIndex);
            rowLetters[row] = value == null ? "" : value.toUpperCase(Locale.ROOT);
        }
        cursor.moveToPosition(saved);
        // Letters are searched in order, each after the rows of the one before. A letter with no
        // row of its own (such as a favourites mark) leads to where the search stands.
        int start = 0;
        for (int s = 0; s < sections.length; s++) {
            String letter = sections[s] == null ? "" : sections[s].toUpperCase(Locale.ROOT);
            int found = -1;
            for (int row = start; row < count; row++) {
                if (rowLetters[row].equals(letter)) {
                    found = row;
                    break;
                }
            }
            positions[s] = (found >= 0 ? found : Math.min(start, Math.max(count - 1, 0))) + offset;
            if (found >= 0) {
                start = found + 1;
            }
        }
        for (int row = 0; row < count; row++) {
            int section = 0;
            for (int s = 0; s < sections.length; s++) {
                if (positions[s] - offset <= row) {
                    section = s;
                }
            }
            sectionOfRow[row] = section;
        }
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    @Override
    public int getPositionForSection(int section) {
        if (positions.length == 0) {
            return 0;
        }
        return positions[Math.max(0, Math.min(section, positions.length - 1))];
    }

    @Override
    public int getSectionForPosition(int position) {
        if (sectionOfRow.length == 0) {
            return 0;
        }
        return sectionOfRow[Math.max(0, Math.min(position - offset, sectionOfRow.length - 1))];
    }
}
