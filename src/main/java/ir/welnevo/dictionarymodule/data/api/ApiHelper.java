package ir.welnevo.dictionarymodule.data.api;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ApiHelper {
    @Nullable Object initSearch(@NotNull  String word, int per_page, int page, @NotNull Continuation<Object> continuation);

    @Nullable Object initSearch(@NotNull  String type, @NotNull  String word, int per_page, int page, @NotNull Continuation<Object> continuation);
}
