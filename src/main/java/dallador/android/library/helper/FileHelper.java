/*
 * Finds a file's MIME type from the extension in its name, using the platform's MimeTypeMap.
 */
package dallador.android.library.helper;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public class FileHelper {

    private FileHelper() {
    }

    /**
     * The MIME type for the file name's extension, or "application/octet-stream" when unknown.
     */
    public static String getMimeType(File file) {
        String name = file.getName();
        // lastIndexOf takes only the last part, so "a.tar.gz" is looked up as "gz".
        int dot = name.lastIndexOf('.');
        String mimeType = null;
        if (dot >= 0) {
            // Locale.ROOT keeps the case change the same in every locale.
            String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return mimeType != null ? mimeType : "application/octet-stream";
    }
}
