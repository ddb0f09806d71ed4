package com.zentarel.contactsdialer.dialpad.sf_activity;

import app.db.CallLogEntry;
import com.google.gson.reflect.TypeToken;

/**
 * Subclassing lets Gson capture CallLogEntry as a runtime type for deserialization.
 */
class SearchContactLoadTask extends TypeToken<CallLogEntry> {
    public SearchContactLoadTask() {
    }
}
