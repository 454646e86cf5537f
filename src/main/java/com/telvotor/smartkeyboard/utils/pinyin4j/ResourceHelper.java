/*
 * Opens a named file from the application's assets through the app context and buffers it; the
 * caller must close the stream, and failures surface as IOException.
 */
package com.telvotor.smartkeyboard.utils.pinyin4j;

import com.telvotor.smartkeyboard.application.ImeApplication;

import java.io.BufferedInputStream;
import java.io.IOException;

/**
 * Helper to get data from internal resource.
 */
class ResourceHelper {

    static BufferedInputStream getResourceInputStream(
            String name) throws IOException {
        return new BufferedInputStream(ImeApplication.getContext().getAssets().open(name));
    }

}
