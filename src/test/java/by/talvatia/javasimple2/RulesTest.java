/*
 * Checks the finer rules behind the jobs: how answers are judged and drawn, and the ten-answer
 * window that scores a lesson and opens the next. It also covers the purchase gate at lesson 21,
 * the levels offered for each level_max, leaving settings unsaved, and upgrading the question
 * file. The lesson-data screen's fallback to lesson 1 and the colour themes across screens close
 * the set. Each test prepares state through setLesson, raw SQL, saved preferences or a recorded
 * purchase, then drives screens and reads the results back.
 */
package by.talvatia.javasimple2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

import by.talvatia.javasimple2.util.IabHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules that the jobs rest on, grouped by the part that holds them. */
public class RulesTest extends AppTestBase {

    private final Context context = RuntimeEnvironment.getApplication();

    private int blankColour(MainActivity main, int blank) {
        // Works only while the blank's background is a ColorDrawable; blank n has view id n,
        // counting from 1.
        return ((android.graphics.drawable.ColorDrawable) main.findViewById(blank).getBackground()).getColor();
    }

    private void check(MainActivity main) {
        click(main, R.id.checkButton);
    }

    @Test
    public void answer_wrongOrderAndOneButtonTwiceCountAsWrong() {
        MainActivity main = start(MainActivity.class, "1", "5");
        int[] s = rightSlots(main);
        // The first two blanks are swapped. Each blank is judged on its own, so blank 1 turns red
        // while blank 3 stays green.
        press(main, s[1], s[0], s[2], s[3]);
        Set<Object> open = openGuards();
        check(main);
        assertTrue(open.containsAll(openGuards()));
        assertEquals("1", lessonValue(1, "negative"));
        assertEquals("n", lessonValue(1, "history"));
        assertEquals(context.getColor(R.color.answer_text_red), blankColour(main, 1));
        assertEquals(context.getColor(R.color.answer_text_green), blankColour(main, 3));
        // Although s[1] was pressed into blank 1, after the check it is expected to show s[0]'s
        // word.
        assertEquals(" " + answerButton(main, s[0]).getText() + " ", ((TextView) main.findViewById(1)).getText().toString());

        main = start(MainActivity.class, "1", "5");
        s = rightSlots(main);
        // The same button twice: blank 1 is right (green), blank 2 is wrong (red), and history
        // grows to "nn".
        press(main, s[0], s[0], s[2], s[3]);
        check(main);
        assertEquals("nn", lessonValue(1, "history"));
        assertEquals(context.getColor(R.color.answer_text_green), blankColour(main, 1));
        assertEquals(context.getColor(R.color.answer_text_red), blankColour(main, 2));
    }

    @Test
    public void answer_cancelClearsTheLastBlankAndAPressPastTheLastOnlyWarns() {
        MainActivity main = start(MainActivity.class, "1", "5");
        int[] s = rightSlots(main);
        press(main, s[1]);
        // Cancel empties the last filled blank back to spaces and grey.
        click(main, R.id.canselButton);
        assertEquals("              ", ((TextView) main.findViewById(1)).getText().toString());
        assertEquals(context.getColor(R.color.answer_text_grey), blankColour(main, 1));
        press(main, s);
        // A fifth press only toasts too_match and changes no blank, so the check still counts as
        // right.
        press(main, s[0]);
        assertEquals(context.getString(R.string.too_match), ShadowToast.getTextOfLatestToast());
        check(main);
        assertEquals("y", lessonValue(1, "history"));
    }

    @Test
    public void unlock_countsOnlyTheLastTenAnswers() {
        // "yynnnyyyyy" plus "y" leaves "ynnnyyyyyy" as the last ten, 7 right, so lesson 2 stays
        // locked.
        setLesson(1, "history", "yynnnyyyyy");
        MainActivity main = answerRight("1", "1");
        assertEquals("0", lessonValue(2, "access"));
        assertNull(next(main));

        // "yyynnyyyy" plus "y" has 8 right in ten, so lesson 2 opens.
        setLesson(1, "history", "yyynnyyyy");
        main = answerRight("1", "1");
        assertEquals("1", lessonValue(2, "access"));
    }

    @Test
    public void unlock_lesson21OpensLesson22OnlyWhenBought() {
        setLesson(21, "history", "yyyyyyy");
        // Eight right would open the next lesson, but lesson 22 stays locked while unbought; the
        // next-lesson screen still opens.
        MainActivity main = answerRight("21", "101");
        assertEquals("0", lessonValue(22, "access"));
        assertStarts(main, NextLessonActivity.class, "21", null);

        // Opening the list after the purchase is expected to save the bought flag, after which the
        // same answer opens lesson 22.
        IabHelper.recordPurchase(FULL_CONTENT);
        start(ListOfLessonsActivity.class, null, null);
        assertTrue(SharedPreferencesHelper.LoadData(context));
        main = answerRight("21", "101");
        assertEquals("1", lessonValue(22, "access"));
        NextLessonActivity screen = start(NextLessonActivity.class, "21", null);
        click(screen, R.id.nextLessonChange);
        assertStarts(screen, MainActivity.class, "22", "0");
    }

    @Test
    public void unlock_theLastLessonHasNoNext() {
        setLesson(70, "history", "yyyyyyyyy");
        // Ten right on lesson 70: the history keeps all ten, and no next screen starts.
        MainActivity main = answerRight("70", "350");
        assertEquals("yyyyyyyyyy", lessonValue(70, "history"));
        assertNull(next(main));
    }

    @Test
    public void list_scoresTheLastTenAnswersAndColoursThem() {
        // Each case gives a history, a mark and a colour. Only the last ten count, 10 points per
        // "y": "nnyyyyyyyy" scores 80 (green), the last ten of "yyynnnyyyyyyy" are "nnnyyyyyyy"
        // for 70 (red), and "nnn" scores 0 (light grey).
        String[][] cases = {{"nnyyyyyyyy", "80", "" + R.color.green}, {"yyynnnyyyyyyy", "70", "" + R.color.red},
                {"nnn", "0", "" + R.color.text_grey_light}};
        for (String[] c : cases) {
            setLesson(1, "history", c[0]);
            ListView listView = (ListView) start(ListOfLessonsActivity.class, null, null).findViewById(R.id.listView1);
            View row = listView.getAdapter().getView(0, null, listView);
            TextView mark = (TextView) row.findViewById(R.id.markOfLesson);
            TextView percent = (TextView) row.findViewById(R.id.protsent);
            assertEquals(c[0], c[1], mark.getText().toString());
            assertEquals(" %", percent.getText().toString());
            assertEquals(c[0], context.getColor(Integer.parseInt(c[2])), mark.getCurrentTextColor());
            assertEquals(c[0], context.getColor(Integer.parseInt(c[2])), percent.getCurrentTextColor());
        }
    }

    @Test
    public void change_showsTheLevelsThatLevelMaxAllows() {
        // Visibility of rb4, rb8 and rb12 for level_max 1..6, matching levelsShown, with one
        // message per max.
        int[][] visible = {{1, 0, 0}, {1, 1, 0}, {1, 1, 1}, {0, 1, 0}, {0, 1, 1}, {0, 0, 1}};
        int[] messages = {R.string.level1Only, R.string.level2Only, R.string.level3Only,
                R.string.level1Only, R.string.level2Only, R.string.level3Only};
        for (int max = 1; max <= 6; max++) {
            // Takes the first question with this level_max and its stored level; its lesson is
            // (q-1)/5+1.
            int q = questionInt("select _id2 from questions1 where level_max = ?", "" + max);
            int level = questionInt("select level from questions1 where _id2 = ?", "" + q);
            ChangeActivity change = start(ChangeActivity.class, "" + ((q - 1) / 5 + 1), "" + q);
            int[] ids = {R.id.rb4, R.id.rb8, R.id.rb12};
            for (int i = 0; i < 3; i++) {
                assertEquals("level_max " + max, visible[max - 1][i] == 1, shown(change, ids[i]));
            }
            assertTrue(((RadioButton) change.findViewById(ids[level - 1])).isChecked());
            assertEquals(context.getString(messages[max - 1]),
                    ((TextView) change.findViewById(R.id.massageForChangLaval)).getText().toString());
        }
        // Question 351 has no row, and the screen is expected to check rb4 and show every level.
        ChangeActivity none = start(ChangeActivity.class, "70", "351");
        assertTrue(((RadioButton) none.findViewById(R.id.rb4)).isChecked());
        assertTrue(shown(none, R.id.rb8) && shown(none, R.id.rb12));
    }

    @Test
    public void change_backLeavesLevelAndSettingsAsTheyWere() {
        // Back discards the choices: question 2 stays at level 1, and the name keeps its default.
        ChangeActivity change = start(ChangeActivity.class, "1", "2");
        ((RadioButton) change.findViewById(R.id.rb8)).setChecked(true);
        ((EditText) change.findViewById(R.id.editTextSetting)).setText("Unsaved");
        click(change, R.id.backbtnlevel);
        assertStarts(change, MainActivity.class, "1", "2");
        assertEquals(1, questionInt("select level from questions1 where _id2 = 2"));
        assertEquals("Learn Java", SharedPreferencesHelper.LoadDataScreenName(context));
    }

    @Test
    public void upgrade_rebuildsOldQuestionsAndLeavesTheLessonProgress() {
        setLesson(2, "history", "yny");
        SQLiteDatabase db = database("mydb2");
        db.execSQL("update questions1 set java1 = 'stale', level = 3 where _id2 = 7");
        // Marking mydb2 as version 20 makes the next open rebuild questions from resources. The
        // stale row returns to item 2 and level 1, while the history in mydb is kept.
        db.setVersion(20);
        db.close();
        seed();
        assertEquals(context.getResources().getStringArray(R.array.question007)[2],
                value("mydb2", "select java1 from questions1 where _id2 = 7"));
        assertEquals(1, questionInt("select level from questions1 where _id2 = 7"));
        assertEquals(350, questionInt("select count(*) from questions1"));
        assertEquals("yny", lessonValue(2, "history"));
    }

    @Test
    public void lessonData_takesLesson1WhenTheNumberIsEmptyOrPast70() {
        // lessons[2] is lesson 1's help. Both an empty number and 75 are expected to rewrite
        // lesson 1's help.
        String help = context.getResources().getStringArray(R.array.lessons)[2];
        DBHelperActivity screen = start(DBHelperActivity.class, null, null);
        for (String number : new String[]{"", "75"}) {
            setLesson(1, "help", "stale");
            ((EditText) screen.findViewById(R.id.etlesson)).setText(number);
            click(screen, R.id.inhelp);
            assertEquals(number, help, lessonValue(1, "help"));
        }
        ((EditText) screen.findViewById(R.id.etlesson)).setText("");
        click(screen, R.id.outAll);
        assertEquals(help, lessonValue(1, "help"));
    }

    @Test
    public void themes_everyScreenTakesTheChosenColours() {
        // For colour settings 0..2: the button drawable, the top-strip drawable and the list-row
        // drawable each screen is expected to use.
        int[][] looks = {{R.drawable.buttons_col_menu, R.drawable.shade_top, R.drawable.buttons_col},
                {R.drawable.buttons_col_menu_green, R.drawable.shade_top_green, R.drawable.buttons_col_green},
                {R.drawable.buttons_col_menu_yellow, R.drawable.shade_top_yellow, R.drawable.buttons_col_yellow}};
        for (int colour = 0; colour < 3; colour++) {
            SharedPreferencesHelper.SaveDataColor(context, colour);
            int[] look = looks[colour];
            assertEquals(look[0], look(start(BackPressedActivity.class, "0", null).findViewById(R.id.finishApl)));
            assertEquals(look[0], look(start(NextLessonActivity.class, "2", null).findViewById(R.id.nextLessonChange)));
            assertEquals(look[0], look(start(ChangeActivity.class, "1", "1").findViewById(R.id.changebtnlevel)));
            assertEquals(look[1], look(start(HelperActivity.class, "1", null).findViewById(R.id.llhelperMain)));
            MainActivity main = start(MainActivity.class, "1", "1");
            assertEquals(look[1], look(main.findViewById(R.id.llTopStrip)));
            assertEquals(look[0], look(main.findViewById(R.id.checkButton)));
            ListView listView = (ListView) start(ListOfLessonsActivity.class, null, null).findViewById(R.id.listView1);
            assertEquals(look[2], look(listView.getAdapter().getView(0, null, listView)));
        }
    }
}
