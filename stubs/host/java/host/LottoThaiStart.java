package host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velmevio.lottothai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.AppTestRunner;
import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays the Android host's part under Robolectric. It starts the stand-in server, launches
 * the activity the manifest names as launcher, starts each activity the app asks for, and prints
 * what the main screen shows. Run it with the README's start command.
 */
@RunWith(AppTestRunner.class)
public class LottoThaiStart {

    @Test
    public void start() throws Exception {
        device();
        Activity main = openMain();

        RecyclerView list = main.findViewById(R.id.recyclerView);
        View error = main.findViewById(R.id.errorLayout);
        waitUntil(() -> error.getVisibility() == View.VISIBLE
                || list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 20_000);
        assertTrue("the results tab shows " + texts(error), error.getVisibility() != View.VISIBLE);

        System.out.println("Toolbar: " + ((TextView) main.findViewById(R.id.titleTextView)).getText());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab " + i + ": " + texts(tabs.getTabAt(i).getCustomView()));
        }
        System.out.println(((TextView) main.findViewById(R.id.dateTextView)).getText());
        printRows(list);
    }

    /** The device's part: its id and network, and the stand-in server (fresh) behind the JVM's proxy settings. */
    public static Application device() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1d0c3b9a7e2468");
        online(app, true);
        StandInServer.get().reset();
        StandInServer.get().setApiKey(app.getString(R.string.apiKey));
        return app;
    }

    /** The launcher's activity, then, after the splash's second, the activity it asks for. */
    public static Activity openMain() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        idle(Duration.ofSeconds(1));
        return launch(shadowOf(splash).getNextStartedActivity());
    }

    /** The device's network: with or without internet. */
    public static void online(Application app, boolean internet) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (internet) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Starts an activity as Android would: the intent names its class. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper run what is due in the given time. */
    public static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Runs the main looper until the condition holds; the app's requests answer on other threads. */
    public static void waitUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            assertTrue("the screen did not come up in time", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Every row of the list, as it shows when scrolled to: a section header, then its numbers. */
    private static void printRows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder line = new StringBuilder();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            List<String> texts = texts(holder.itemView);
            if (texts.size() == 1 && !texts.get(0).matches("[0-9x ]+")) {
                flush(line);
                line.append(texts.get(0)).append(':');
            } else {
                for (String text : texts) {
                    line.append(' ').append(text);
                }
            }
        }
        flush(line);
    }

    private static void flush(StringBuilder line) {
        if (line.length() > 0) {
            System.out.println(line);
            line.setLength(0);
        }
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
