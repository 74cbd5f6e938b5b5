/*
 * Finds a display name for a picked file. It uses the provider's DISPLAY_NAME column for content
 * URIs, otherwise the text after the last slash of the last path segment, and "file" when neither
 * gives a name.
 */
package garvidor.companyapp.training.Component;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

public class FileUtils {

    /** The display name of a picked file (content:// via the provider, else the last path segment). */
    public static String getFileName(Uri uri, Context context) {
        String name = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // try-with-resources closes the cursor even if a read fails, and a null cursor is
            // skipped inside.
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        name = cursor.getString(index);
                    }
                }
            }
        }
        // Reached for non-content schemes, an empty cursor, a missing column or a null value. For
        // example, a segment "docs/report.pdf" yields "report.pdf".
        if (name == null) {
            name = uri.getLastPathSegment();
            if (name != null && name.contains("/")) {
                name = name.substring(name.lastIndexOf('/') + 1);
            }
        }
        return name == null ? "file" : name;
    }
}
