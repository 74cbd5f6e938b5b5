package com.google.android.exoplayer2;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

/** The Koin scope of an Android component (Koin 3: its default, root scope). */
public final class KoinScopes {

    private KoinScopes() {
    }

    public static Scope getKoinScope(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getDefaultScope(callbacks);
    }
}
