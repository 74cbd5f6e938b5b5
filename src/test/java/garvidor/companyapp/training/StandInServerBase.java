package garvidor.companyapp.training;

import static org.junit.Assert.fail;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import server.StandInServer;
import server.Store;

/**
 * Base of the tests that run the app against the server stand-in: one server per test class,
 * the app pointed at it through the app.api.url setting before Robolectric creates Global.
 */
public abstract class StandInServerBase {

    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(Global.API_URL_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(Global.API_URL_PROPERTY);
    }

    /** Runs what the test's last clicks posted: ButterKnife takes the next click (of any test) only after. */
    @After
    public void settleMainLooper() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A user of the server, signed in on this device as activation leaves it (token and uuid stored).
     * Test set-up only: the account is made in the server's state, not through the SMS code.
     */
    protected static Store.User signIn(String phone, String name) {
        Store.User user = server.store.userOf(phone);
        user.apiToken = "token-" + user.uuid;
        user.name = name;
        ClsSharedPreference preference = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        preference.set_api_token(user.apiToken);
        preference.set_uuid(user.uuid);
        preference.updateUser(name, "");
        return user;
    }

    /**
     * Runs the main looper (where the app's answers arrive), its clock moving on 100 ms a turn, until
     * the condition holds, 30 s at most.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            sleep(20);
        }
        fail("condition not reached in 30 s");
    }

    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
