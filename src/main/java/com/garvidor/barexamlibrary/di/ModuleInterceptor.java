/*
 * An OkHttp interceptor whose fixed integer mode picks one of four static helpers to handle the
 * chain. The helper's Response is returned unchanged, and any IOException it throws passes
 * straight through to the caller.
 */
package com.garvidor.barexamlibrary.di;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import garvidor.companyapp.training.Network.NetModule;

public final class ModuleInterceptor implements Interceptor {

    public final int mode;

    public ModuleInterceptor(int mode) {

        this.mode = mode;

    }

    /**
     * Shared instances, one for each mode from 0 to 3. The class holds no state besides the final
     * mode, so one instance can serve any number of clients.
     */
    public static final ModuleInterceptor appModuleInterceptor = new ModuleInterceptor(0);
    public static final ModuleInterceptor dictionaryModuleInterceptor = new ModuleInterceptor(1);
    public static final ModuleInterceptor netModuleInterceptor = new ModuleInterceptor(2);
    public static final ModuleInterceptor netModuleSecondInterceptor = new ModuleInterceptor(3);

    @Override
    public Response intercept(Chain chain) throws IOException {

        // Modes 0 to 2 match exactly. Mode 3 and every other value, negatives included, fall to
        // the default helper.
        switch (mode) {

            case 0: return AppModuleKt.addAppQuery(chain);

            case 1: return ir.welnevo.dictionarymodule.di.AppModuleKt.addDictionaryQuery(chain);

            case 2: return NetModule.addFlavorQuery(chain);

            default: return NetModule.addEmulatorQuery(chain);
        }
    }
}
