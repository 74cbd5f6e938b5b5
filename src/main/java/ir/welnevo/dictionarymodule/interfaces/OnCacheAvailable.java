/*
 * Callback for cache progress on a URL, given its cache directory and a percent value.
 */
package ir.welnevo.dictionarymodule.interfaces;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface OnCacheAvailable {
    void onCacheAvailable(@NotNull File cacheDir, @NotNull String url, int percent);

}
