/*
 * A Gson TypeToken subclass that captures List<String> so a JSON array of strings can be parsed;
 * the listener field is only stored.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
    final TagListCallback listener;
    StringListTypeToken(TagListCallback listener) {
        this.listener = listener;
    }
}
