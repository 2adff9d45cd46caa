package com.example.search;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

class Utils {

    static class DataUtils {

        /** Hot words as the server sends them: a JSON array of strings. */
        static List<String> parseHotWords(String data) {
            return parseStrings(data);
        }

        /** Top sites as the server sends them: a JSON array of strings. */
        static List<String> parseTopSites(String data) {
            return parseStrings(data);
        }

        private static List<String> parseStrings(String data) {
            List<String> list = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(data);
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getString(i));
                }
            } catch (JSONException e) {
                // not a list: nothing to show
            }
            return list;
        }
    }
}
