package com.melrobex.tempus.database.converter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The Gson type token for a list of strings, which the database converters use to read a stored
 * JSON array back into a {@code List<String>}.
 */
public final class StringListConverterListType extends TypeToken<List<String>> {
}
