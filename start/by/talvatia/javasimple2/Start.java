/*
 * Runs the Screen test class through JUnit from a plain main method, so that Robolectric's runner
 * builds the Android environment before any app code runs. Screen finds the launcher activity at
 * runtime and drives it through setup. It then inflates each row from the list adapter and reads
 * that row's views.
 */
package by.talvatia.javasimple2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host here, Robolectric: takes the launcher activity from the manifest's
 * MAIN/LAUNCHER filter, creates and shows it, and prints each row of the lesson list. Run it with
 * the README's start command; it is not one of the tests.
 */
public class Start {

    public static void main(String[] args) {
        // RobolectricTestRunner only sets up its sandbox and application when it runs a test
        // class, so show() cannot be called directly.
        Result result = new JUnitCore().run(Screen.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Exits with 0 only when every test passed, after all failure traces have gone to stderr.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {
        @Test
        public void show() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() carries the activity through create, start and resume, so its layout and
            // adapter exist before the views are looked up.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            System.out.println(launcher.getSimpleName() + ": " + context.getString(R.string.app_name));
            ListView list = (ListView) activity.findViewById(R.id.listView1);
            ListAdapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                View row = adapter.getView(i, null, list);
                // Only a background built from logogreen prints as open; any other drawable prints
                // as locked.
                int look = shadowOf(row.findViewById(R.id.imageView1).getBackground()).getCreatedFromResId();
                // For the first row, i is 0 and prints as " 1.". The name fills 45 columns, the
                // status fills 6, and the mark is right-aligned in 3 with the percentage text
                // directly after it.
                System.out.println(String.format("%2d. %-45s %-6s %3s%s", i + 1,
                        text(row, R.id.nameOfLesson), look == R.drawable.logogreen ? "open" : "locked",
                        text(row, R.id.markOfLesson), text(row, R.id.protsent)));
            }
        }

        private static String text(View row, int id) {
            // If no view has this id, findViewById returns null and getText throws a
            // NullPointerException.
            return ((TextView) row.findViewById(id)).getText().toString();
        }
    }
}
