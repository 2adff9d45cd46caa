package com.example.search.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Text files in the app's own files folder.
 */
public class FileUtils {

    public static void saveFile(Context context, String data, String name) {
        try {
            Files.write(new File(context.getFilesDir(), name).toPath(), data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("FileUtils", "could not save " + name, e);
        }
    }

    /** The file's text, or null when it was never saved. */
    public static String readFile(Context context, String name) {
        try {
            return new String(Files.readAllBytes(new File(context.getFilesDir(), name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
