/*
 * Captures SFContact as a Gson TypeToken so Gson can convert contact JSON by type.
 */
package com.zentarel.contactsdialer.dialpad.sf_contactadd;

import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFContact;
import com.google.gson.reflect.TypeToken;

class SFContactTypeToken extends TypeToken<SFContact> {
    public SFContactTypeToken() {
    }
}
