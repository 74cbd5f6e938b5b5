/*
 * Holds the Application instance handed to the dependency graph at startup.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;

@dagger.Module
public class AppModule {

    public Application application;

    public AppModule(Application app) {
        application = app;
    }

}
