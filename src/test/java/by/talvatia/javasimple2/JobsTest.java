/*
 * Drives each feature the way a user reaches it: the lesson list, opening or refusing lessons,
 * answering, the file tabs, unlocking, the next-lesson and exit screens, the menu, level and
 * settings, theory, the lesson-data editor and database seeding. Each test starts screens, clicks
 * views, then checks the next started intent, toasts, logged billing errors, and the values
 * written to mydb, mydb2 and the saved preferences. Where a screen must see a given access or
 * history, the test first writes that lessons row with setLesson.
 */
package by.talvatia.javasimple2;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** One test for each job of the app, started as a user starts it. */
public class JobsTest extends AppTestBase {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Flat array of number, name and help per lesson, read here to compare against what screens
     * show.
     */
    private final String[] lessons = context.getResources().getStringArray(R.array.lessons);

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void start_listsSeventyLessonsWithOnlyTheFirstOpen() {
        // Starts from the launch intent, so the test also checks that the launcher screen is the
        // lesson list.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ListOfLessonsActivity list = Robolectric.buildActivity(ListOfLessonsActivity.class, launch).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.listView1);
        ListAdapter adapter = listView.getAdapter();
        assertEquals(70, adapter.getCount());
        View first = adapter.getView(0, null, listView);
        View last = adapter.getView(69, null, listView);
        // lessons[1] is lesson 1's name; lessons[208] = 69*3+1 is lesson 70's name.
        assertEquals(lessons[1], text(first, R.id.nameOfLesson));
        assertEquals(lessons[208], text(last, R.id.nameOfLesson));
        // An open lesson is expected to show logogreen and a locked one logomain.
        assertEquals(R.drawable.logogreen, look(first.findViewById(R.id.imageView1)));
        assertEquals(R.drawable.logomain, look(last.findViewById(R.id.imageView1)));
        assertEquals("0", text(first, R.id.markOfLesson));
    }

    @Test
    public void openLesson_opensAnOpenOneRefusesALockedOneAndOffersThePurchaseFrom22() {
        ListOfLessonsActivity list = start(ListOfLessonsActivity.class, null, null);
        ListView listView = (ListView) list.findViewById(R.id.listView1);
        // Position 0 is lesson 1, opened at question "0".
        listView.performItemClick(null, 0, listView.getItemIdAtPosition(0));
        assertStarts(list, MainActivity.class, "1", "0");

        list = start(ListOfLessonsActivity.class, null, null);
        listView = (ListView) list.findViewById(R.id.listView1);
        // Lesson 2 is locked on a fresh database, so the click is expected to toast and start
        // nothing.
        listView.performItemClick(null, 1, listView.getItemIdAtPosition(1));
        assertEquals(context.getString(R.string.notAvailable), ShadowToast.getTextOfLatestToast());
        assertNull(next(list));

        // With lesson 21 marked open, clicking lesson 22 (position 21) is expected to start a
        // purchase, which logs "Error purchasing", and to show no toast.
        setLesson(21, "access", "1");
        list = start(ListOfLessonsActivity.class, null, null);
        listView = (ListView) list.findViewById(R.id.listView1);
        // Counts from here because toasts from earlier clicks are still recorded.
        int toasts = ShadowToast.shownToastCount();
        listView.performItemClick(null, 1, listView.getItemIdAtPosition(1));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertFalse(billingComplained("Error purchasing"));
        listView.performItemClick(null, 21, listView.getItemIdAtPosition(21));
        assertTrue(billingComplained("Error purchasing"));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertNull(next(list));
    }

    @Test
    public void exercise_fillsTheBlanksAndChecksTheAnswer() {
        MainActivity main = start(MainActivity.class, "1", "3");
        int[] slots = rightSlots(main);
        // A fresh question is expected at level 1, so 4 blanks.
        assertEquals(4, slots.length);
        press(main, slots);
        String firstWord = answerButton(main, slots[0]).getText().toString();
        // Snapshot before checking; afterwards every open guard must already have been open, so
        // the check leaves nothing open.
        Set<Object> open = openGuards();
        click(main, R.id.checkButton);
        assertTrue(open.containsAll(openGuards()));

        // A right answer adds 1 to positive and appends "y" to history.
        assertEquals("1", lessonValue(1, "positive"));
        assertEquals("y", lessonValue(1, "history"));
        assertTrue(Arrays.asList(context.getResources().getStringArray(R.array.greetings))
                .contains(text(main.getWindow().getDecorView(), R.id.rightAnswer)));
        // After a right answer the condition view shows item 6, the expected output.
        assertEquals(context.getResources().getStringArray(R.array.question003)[6],
                text(main.getWindow().getDecorView(), R.id.condition));
        // The first blank has view id 1 and shows its word with one space on each side.
        TextView blank = (TextView) main.findViewById(1);
        assertEquals(" " + firstWord + " ", blank.getText().toString());
        assertTrue(shown(main, R.id.returnButton));

        click(main, R.id.returnButton);
        // Return opens the same lesson again at question "0".
        assertStarts(main, MainActivity.class, "1", "0");
    }

    @Test
    public void tabs_showTaskMainCodeAndTheOtherFilesOnlyWhenThere() {
        // Question 1 has only a main file, so tabs 3 and 4 stay hidden.
        MainActivity plain = start(MainActivity.class, "1", "1");
        assertFalse(shown(plain, R.id.pageButton3));
        assertFalse(shown(plain, R.id.pageButton4));

        // Question 181 has three files, and each tab is labelled with the file name. Tab 1 shows
        // the task (item 5). Tabs 2 to 4 switch between code views, one shown at a time.
        MainActivity main = start(MainActivity.class, "37", "181");
        assertEquals("Zoo.java", text(main.getWindow().getDecorView(), R.id.pageButton2));
        assertEquals("Animal.java", text(main.getWindow().getDecorView(), R.id.pageButton3));
        assertEquals("Puppy.java", text(main.getWindow().getDecorView(), R.id.pageButton4));
        click(main, R.id.pageButton1);
        assertTrue(shown(main, R.id.conditionll));
        assertEquals(context.getResources().getStringArray(R.array.question181)[5],
                text(main.getWindow().getDecorView(), R.id.conditionText));
        click(main, R.id.pageButton3);
        assertTrue(shown(main, R.id.java3ll));
        assertFalse(shown(main, R.id.mainll));
        click(main, R.id.pageButton4);
        assertTrue(shown(main, R.id.java4ll));
        click(main, R.id.pageButton2);
        assertTrue(shown(main, R.id.mainll));
        assertTrue(shown(main, R.id.checkButton));
    }

    @Test
    public void unlock_eightRightOfTheLastTenOpensTheNextLesson() {
        // Seven "y" plus one right answer makes 8 right among the last 10, enough to open lesson
        // 2.
        setLesson(1, "history", "yyyyyyy");
        MainActivity main = answerRight("1", "2");
        assertEquals("1", lessonValue(2, "access"));
        // The lesson helper's cursor must be closed after the unlock.
        assertTrue(main.db.cursor.isClosed());
        assertStarts(main, NextLessonActivity.class, "1", null);

        DBHelper db = new DBHelper(context);
        db.open();
        // This call is expected to lock lesson 2 again (access "0") and to close its cursor.
        db.updateLessonAccessHelp(2);
        assertTrue(db.cursor.isClosed());
        db.close();
        assertEquals("0", lessonValue(2, "access"));
    }

    @Test
    public void nextLessonScreen_repeatsOrGoesOnAndAsksToBuyAtLesson21() {
        // "Next" goes to lesson n+1 and "repeat" stays on n, both at question "0". At lesson 21,
        // "repeat" is expected to start a purchase, and "next" to start nothing and leave lesson
        // 22 locked.
        NextLessonActivity screen = start(NextLessonActivity.class, "3", null);
        click(screen, R.id.nextLessonChange);
        assertStarts(screen, MainActivity.class, "4", "0");
        screen = start(NextLessonActivity.class, "3", null);
        click(screen, R.id.noLessonChange);
        assertStarts(screen, MainActivity.class, "3", "0");

        screen = start(NextLessonActivity.class, "21", null);
        click(screen, R.id.noLessonChange);
        assertTrue(billingComplained("Error purchasing"));
        click(screen, R.id.nextLessonChange);
        assertNull(next(screen));
        assertEquals("0", lessonValue(22, "access"));
    }

    @Test
    public void menu_showsHidesAndOpensListLevelAndTheory() {
        MainActivity main = start(MainActivity.class, "1", "4");
        click(main, R.id.mainMenuButton);
        assertTrue(shown(main, R.id.menuLayout));
        click(main, R.id.hideMenuButton);
        assertFalse(shown(main, R.id.menuLayout));
        // Changing lesson opens the list with no extras, changing level carries both lesson and
        // question, and theory carries only the lesson.
        click(main, R.id.changeLessonMenuButton);
        assertStarts(main, ListOfLessonsActivity.class, null, null);

        main = start(MainActivity.class, "1", "4");
        click(main, R.id.changeLevelMenuButton);
        assertStarts(main, ChangeActivity.class, "1", "4");
        main = start(MainActivity.class, "1", "4");
        click(main, R.id.helpMenuButton);
        assertStarts(main, HelperActivity.class, "1", null);
    }

    @Test
    public void levelAndSettings_saveReachTheExerciseScreen() {
        ChangeActivity change = start(ChangeActivity.class, "1", "1");
        // rb4, rb8 and rb12 stand for levels 1, 2 and 3 (4, 8 or 12 blanks); a fresh question 1 is
        // at level 1.
        assertTrue(((RadioButton) change.findViewById(R.id.rb4)).isChecked());
        ((RadioButton) change.findViewById(R.id.rb12)).setChecked(true);
        ((Spinner) change.findViewById(R.id.spinner1)).setSelection(8);
        ((Spinner) change.findViewById(R.id.spinner2)).setSelection(2);
        ((EditText) change.findViewById(R.id.editTextSetting)).setText("Tester");
        ((SeekBar) change.findViewById(R.id.seekBar1)).setProgress(40);
        // Saving returns to the same question and stores text size 8, colour 2, the name and
        // volume 40. Choosing rb12 stores level 3 for question 1.
        click(change, R.id.changebtnlevel);

        assertStarts(change, MainActivity.class, "1", "1");
        assertEquals(8, SharedPreferencesHelper.LoadDataTextSize(context));
        assertEquals(2, SharedPreferencesHelper.LoadDataColor(context));
        assertEquals("Tester", SharedPreferencesHelper.LoadDataScreenName(context));
        assertEquals(40, SharedPreferencesHelper.LoadDataVolume(context));
        assertEquals(3, questionInt("select level from questions1 where _id2 = 1"));

        // The next start of the question uses the saved values: 12 blanks, the name in the header,
        // and colour 2's yellow top strip.
        MainActivity main = start(MainActivity.class, "1", "1");
        assertEquals(12, rightSlots(main).length);
        assertEquals("Tester", text(main.getWindow().getDecorView(), R.id.applicationNameText));
        assertEquals(R.drawable.shade_top_yellow, look(main.findViewById(R.id.llTopStrip)));
        ChangeActivity again = start(ChangeActivity.class, "1", "1");
        assertTrue(text(again.getWindow().getDecorView(), R.id.textViewInfo1).contains("Tester"));
        assertTrue(((RadioButton) again.findViewById(R.id.rb12)).isChecked());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void theory_showsTheLessonNameAndTextSizedBySetting() {
        // Text size 9 is expected to make the theory text 1.6 times the title's size, within half
        // a pixel.
        SharedPreferencesHelper.SaveDataTextSize(context, 9);
        ActivityController<HelperActivity> screen = Robolectric.buildActivity(HelperActivity.class,
                new Intent(context, HelperActivity.class).putExtra("idMain", "5")).setup();
        HelperActivity helper = screen.get();
        TextView title = (TextView) helper.findViewById(R.id.textView1);
        TextView theory = (TextView) helper.findViewById(R.id.textView2);
        // lessons[13] and lessons[14] are lesson 5's name and help (4*3+1 and 4*3+2).
        assertEquals(lessons[13], title.getText().toString());
        assertEquals(lessons[14], theory.getText().toString());
        assertEquals(title.getTextSize() * 1.6f, theory.getTextSize(), 0.5f);
        click(helper, R.id.backHelperButton);
        assertTrue(helper.isFinishing());
        // destroy runs onDestroy; after it the sound pool's private state is read by reflection.
        screen.destroy();
        assertEquals("the sound pool is released", 0, (int) ReflectionHelpers.getField(helper.sp, "mState"));
    }

    @Test
    public void exit_yesClosesNoReturnsToTheLessonOrTheList() {
        // Back from an exercise opens the exit screen with the same lesson and question. "No"
        // returns there and "yes" finishes without starting anything. From the list the lesson
        // extra is "0", and "no" goes back to the list.
        MainActivity main = start(MainActivity.class, "2", "7");
        main.onBackPressed();
        assertStarts(main, BackPressedActivity.class, "2", "7");
        BackPressedActivity exit = start(BackPressedActivity.class, "2", "7");
        click(exit, R.id.noFinishApl);
        assertStarts(exit, MainActivity.class, "2", "7");
        exit = start(BackPressedActivity.class, "2", "7");
        click(exit, R.id.finishApl);
        assertTrue(exit.isFinishing());
        assertNull(next(exit));

        ListOfLessonsActivity list = start(ListOfLessonsActivity.class, null, null);
        list.onBackPressed();
        assertStarts(list, BackPressedActivity.class, "0", null);
        exit = start(BackPressedActivity.class, "0", null);
        click(exit, R.id.noFinishApl);
        assertStarts(exit, ListOfLessonsActivity.class, null, null);
    }

    @Test
    public void lessonDataScreen_insertsALessonAndReloadsTheory() {
        DBHelperActivity screen = start(DBHelperActivity.class, null, null);
        ((EditText) screen.findViewById(R.id.etlesson)).setText("5");
        ((EditText) screen.findViewById(R.id.etname)).setText("Extra");
        ((EditText) screen.findViewById(R.id.ethelp)).setText("Extra help");
        // With 70 seeded lessons, the inserted row gets _id 71, and lesson_id takes the typed
        // number.
        click(screen, R.id.inLes);
        assertEquals("Extra", lessonValue(71, "lessonsname"));
        assertEquals("5", lessonValue(71, "lesson_id"));

        setLesson(4, "help", "stale");
        ((EditText) screen.findViewById(R.id.etlesson)).setText("4");
        // Help for lesson 4 is expected to be read again from the array: lessons[11] = 3*3+2.
        click(screen, R.id.inhelp);
        assertEquals(lessons[11], lessonValue(4, "help"));
    }

    @Test
    public void database_seedsOnFirstStartAndRebuildsAnOlderFile() {
        seed();
        // 350 question rows, the last one in lesson 70, and 70 lessons.
        assertEquals(350, questionInt("select count(*) from questions1"));
        assertEquals(1, questionInt("select count(*) from questions1 where lessons_id = 70 and question_id = 350"));
        assertEquals("70", value("mydb", "select count(*) from lessons"));
        assertEquals(context.getResources().getStringArray(R.array.question042)[2],
                value("mydb2", "select java1 from questions1 where _id2 = 42"));

        setLesson(3, "history", "yyy");
        SQLiteDatabase db = database("mydb");
        // Marking mydb as version 12 and removing rows makes the next open rebuild it: 70 lessons
        // again, with saved history cleared to "".
        db.setVersion(12);
        db.execSQL("delete from lessons where _id > 10");
        db.close();
        seed();
        assertEquals("70", value("mydb", "select count(*) from lessons"));
        assertEquals("", lessonValue(3, "history"));
    }
}
