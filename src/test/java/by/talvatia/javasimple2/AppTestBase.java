/*
 * Shared helpers for Robolectric tests. They launch the app's activities with the "idMain" and
 * "idQuestion" extras, press their views and read the intent each screen starts next. They also
 * query the app's SQLite files "mydb" and "mydb2" directly. Subclasses inherit the @RunWith
 * runner. setLesson and questionInt call seed first, so the app's own helpers have created the
 * tables before any raw query. After each test the recorded purchases are cleared, so a purchase
 * made in one test cannot open content in a later one.
 */
package by.talvatia.javasimple2;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Button;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Set;

import by.talvatia.javasimple2.util.IabHelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app's screens as the app does and reads the databases and settings it writes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Purchase id that tests pass to IabHelper.recordPurchase when they need the full course
     * bought.
     */
    static final String FULL_CONTENT = "by.talvatia.javasimple2.fullcontent";

    /**
     * Runs after every test of every subclass; without it a recorded purchase would carry over
     * into later tests in the same run.
     */
    @After
    public void forgetPurchases() {
        IabHelper.clearPurchases();
    }

    /**
     * The lesson goes in "idMain" and the question in "idQuestion". Each is left out when null, so
     * the screen sees the extra as absent. setup() runs create, start and resume, so the returned
     * activity already has its views built.
     */
    static <T extends Activity> T start(Class<T> screen, String lesson, String question) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (lesson != null) intent.putExtra("idMain", lesson);
        if (question != null) intent.putExtra("idQuestion", question);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Dereferences the intent first, so when nothing was started this fails with a
     * NullPointerException, not an assertion. A null expected lesson or question means that extra
     * must be absent.
     */
    static void assertStarts(Activity activity, Class<?> screen, String lesson, String question) {
        Intent intent = next(activity);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(lesson, intent.getStringExtra("idMain"));
        assertEquals(question, intent.getStringExtra("idQuestion"));
    }

    /**
     * Maps a zero-based slot 0..11 to btn1..btn12; any other slot throws
     * ArrayIndexOutOfBoundsException.
     */
    static Button answerButton(MainActivity main, int slot) {
        return (Button) main.findViewById(new int[]{R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5,
                R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btn10, R.id.btn11, R.id.btn12}[slot]);
    }

    /** The button slots in the order of the blanks, read from the answer code that the screen built. */
    static int[] rightSlots(MainActivity main) {
        // Zeros are dropped, and each remaining character names one button in blank order. For
        // example, "1b0" becomes "1b": '1' gives slot 0 and 'b' gives 'b'-'a'+9 = 10.
        String code = main.answer.replace("0", "");
        int[] slots = new int[code.length()];
        for (int i = 0; i < slots.length; i++) {
            char c = code.charAt(i);
            // Digits '1'..'9' map to slots 0..8 and letters 'a'..'c' to 9..11.
            slots[i] = c <= '9' ? c - '1' : c - 'a' + 9;
        }
        return slots;
    }

    /**
     * Buttons are clicked in the order given, so that order is the order in which blanks fill.
     */
    static void press(MainActivity main, int... slots) {
        for (int slot : slots) answerButton(main, slot).performClick();
    }

    /** Opens the question, fills its blanks in the right order and checks. */
    static MainActivity answerRight(String lesson, String question) {
        MainActivity main = start(MainActivity.class, lesson, question);
        press(main, rightSlots(main));
        click(main, R.id.checkButton);
        return main;
    }

    /**
     * Opens the file by path, outside the app's helpers, so the caller must close it. Opening
     * fails if the file does not exist yet, which is why seed runs first.
     */
    static SQLiteDatabase database(String name) {
        return SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath(name).getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
    }

    /** Opens the app's own helpers once, so that both databases exist and are seeded. */
    static void seed() {
        // Each helper is opened and closed at once, so no connection stays open while the test
        // runs its own raw queries.
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        db.open();
        db.close();
        DBHelperQuestion dbq = new DBHelperQuestion(RuntimeEnvironment.getApplication());
        dbq.open();
        dbq.close();
    }

    /** The first column of the first row that the query finds in the named database, or null. */
    static String value(String database, String sql, String... args) {
        SQLiteDatabase db = database(database);
        // try-with-resources closes the cursor before finally closes the database, so no query
        // leaves a guard open for openGuards to see.
        try (Cursor c = db.rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            db.close();
        }
    }

    static String lessonValue(int lesson, String column) {
        // The lesson id is bound as an argument, but column is pasted into the SQL, so it must be
        // a real column of lessons.
        return value("mydb", "select " + column + " from lessons where _id = ?", "" + lesson);
    }

    static void setLesson(int lesson, String column, String value) {
        // seed first so the row exists; an update that matches no _id changes nothing and raises
        // no error.
        seed();
        SQLiteDatabase db = database("mydb");
        ContentValues cv = new ContentValues();
        cv.put(column, value);
        db.update("lessons", cv, "_id = ?", new String[]{"" + lesson});
        db.close();
    }

    static int questionInt(String sql, String... args) {
        seed();
        String value = value("mydb2", sql, args);
        // No row, or a SQL NULL, gives -1; a non-numeric value makes parseInt throw.
        return value == null ? -1 : Integer.parseInt(value);
    }

    static boolean billingComplained(String what) {
        // Matches by substring over everything logged under the "MyLog" tag during the test.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyLog")) {
            if (item.msg.contains(what)) return true;
        }
        return false;
    }

    /** The drawable resource that the view's background was made from. */
    static int look(View view) {
        // Only works when the background came from a drawable resource; the result is compared
        // with R.drawable ids to tell which theme a view got.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** The cursors and databases that are open now, as Robolectric's CloseGuard shadow tracks them. */
    static Set<Object> openGuards() {
        // Reads Robolectric's private static set by reflection. The copy is taken under the set's
        // lock, so later opens and closes do not change the snapshot. Tests compare a snapshot
        // taken before a click with one taken after it.
        Set<?> open = ReflectionHelpers.getStaticField(ShadowCloseGuard.class, "openCloseGuards");
        synchronized (open) {
            return new HashSet<Object>(open);
        }
    }

    static boolean shown(Activity activity, int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both read as not shown.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
