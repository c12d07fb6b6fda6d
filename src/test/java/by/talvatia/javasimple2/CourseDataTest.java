/*
 * Checks the lessons array and the 350 question arrays, partly by structure and partly by running
 * them through MainActivity's own parsing and drawing code. One test checks the item layout and
 * that each question has enough distinct words for its blanks. A second opens every question at
 * each level its level_max allows, then counts blanks and drawn lines. A third writes each
 * question's source files to a temporary folder, compiles them with the system Java compiler, runs
 * main and compares the printed text with the stored output.
 */
package by.talvatia.javasimple2;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The course data keeps the rules of shared/app.md, read through the app's own code. */
public class CourseDataTest extends AppTestBase {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /**
     * Resolves the array by name, so question 7 becomes "question007". A missing name gives id 0,
     * and getStringArray then throws.
     */
    private String[] question(int n) {
        return res.getStringArray(res.getIdentifier(String.format("question%03d", n), "array",
                RuntimeEnvironment.getApplication().getPackageName()));
    }

    private static int[] levelsShown(int levelMax) {
        // Allowed levels for each level_max: 1→{1}, 2→{1,2}, 3→{1,2,3}, 4→{2}, 5→{2,3}, 6→{3}. A
        // value outside 1..6 throws.
        return new int[][]{{1}, {1, 2}, {1, 2, 3}, {2}, {2, 3}, {3}}[levelMax - 1];
    }

    @Test
    public void lessonsAndQuestionsKeepTheLayoutAndTheBlankRules() {
        String[] lessons = res.getStringArray(R.array.lessons);
        // Flat array with three items per lesson (number, name, help), so lesson l counted from
        // zero starts at l*3.
        assertEquals(210, lessons.length);
        for (int l = 0; l < 70; l++) {
            assertEquals("" + (l + 1), lessons[l * 3]);
            assertTrue(!lessons[l * 3 + 1].isEmpty() && !lessons[l * 3 + 2].isEmpty());
        }
        // This screen is only used to reach createMassive and createClassButton.
        MainActivity main = start(MainActivity.class, "1", "1");
        Set<String> programs = new HashSet<>();
        for (int n = 1; n <= 350; n++) {
            String[] q = question(n);
            String at = "question " + n;
            // Items per question: 0 number, 1 lesson, 2–4 source files, 5 task text, 6 printed
            // output, 7 level, 8 level_max, 9 first word index for blanks.
            assertEquals(at, 10, q.length);
            assertEquals(at, "" + n, q[0]);
            // Five questions per lesson: question 6 gives (6-1)/5+1 = 2.
            assertEquals(at, "" + ((n - 1) / 5 + 1), q[1]);
            // No two questions may share the same main program.
            assertTrue(at, programs.add(q[2]));
            assertTrue(at, q[5].length() > 0 && q[6].length() > 0);
            int level = Integer.parseInt(q[7]);
            int levelMax = Integer.parseInt(q[8]);
            assertTrue(at, levelMax >= 1 && levelMax <= 6);
            boolean shown = false;
            // The stored level must be one of those that level_max allows.
            for (int l : levelsShown(levelMax)) shown |= l == level;
            assertTrue(at, shown);
            // File 2 is the main program and is always checked; files 3 and 4 are skipped when
            // empty.
            for (int file = 2; file <= 4; file++) {
                if (file > 2 && q[file].isEmpty()) continue;
                assertTrue(at, q[file].endsWith("\n"));
                assertTrue(at, main.createClassButton(main.createMassive(q[file])).matches("\\w+"));
            }
            String[] words = main.createMassive(q[2]);
            Set<String> blanks = new HashSet<>();
            // Counts distinct non-blank words from index q[9] on. Past question 30, the print
            // words and closing braces are not counted. At least 12 must remain, since level 3
            // asks for 3*4 = 12 blanks.
            for (int i = Integer.parseInt(q[9]); i < words.length; i++) {
                String w = words[i];
                if (w.isEmpty() || w.trim().isEmpty()) continue;
                if (n > 30 && (w.equals("System") || w.equals("out") || w.equals("println")
                        || w.equals("print") || w.equals("}"))) continue;
                blanks.add(w);
            }
            assertTrue(at + " has " + blanks.size() + " words for blanks", blanks.size() >= 12);
        }
    }

    @Test
    public void everyQuestionOpensAtEachLevelItAllowsAndDrawsEveryLine() {
        // The helper is opened and closed around each update, so the activity started next reads
        // the new level from the file.
        DBHelperQuestion dbq = new DBHelperQuestion(RuntimeEnvironment.getApplication());
        for (int n = 1; n <= 350; n++) {
            String[] q = question(n);
            int lines = q[2].split("\n").length;
            for (int level : levelsShown(Integer.parseInt(q[8]))) {
                dbq.open();
                dbq.updateQuestionLevelChange(n, level);
                dbq.close();
                MainActivity main = start(MainActivity.class, q[1], "" + n);
                String at = "question " + n + " level " + level;
                // Four blanks per level, so level 2 expects 8 slots.
                assertEquals(at, level * 4, rightSlots(main).length);
                ViewGroup code = (ViewGroup) main.findViewById(R.id.mainll);
                // One child per source line plus one more. split drops trailing empty strings, so
                // the file's final newline adds no line.
                assertEquals(at, lines + 1, code.getChildCount());
                // The last code line must end in a blank (blanks have positive ids) or in text
                // starting with "}", so the closing brace was drawn.
                ViewGroup lastLine = (ViewGroup) code.getChildAt(lines - 1);
                TextView brace = (TextView) lastLine.getChildAt(lastLine.getChildCount() - 1);
                assertTrue(at, brace.getId() > 0 || brace.getText().toString().startsWith("}"));
                main.finish();
            }
        }
    }

    @Test
    public void everyProgramCompilesAndPrintsItsConsoleOutput() throws Exception {
        // Returns null on a runtime without a compiler, and the run call then throws.
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        Path root = Files.createTempDirectory("course");
        PrintStream console = System.out;
        for (int n = 1; n <= 350; n++) {
            String[] q = question(n);
            Path dir = Files.createDirectories(root.resolve("q" + n));
            List<String> sources = new ArrayList<>();
            for (int file = 2; file <= 4; file++) {
                if (q[file].isEmpty()) continue;
                // Takes the first name after class, interface, enum or record. For example,
                // "public class Zoo {" gives Zoo.java, since javac wants a public class in a file
                // of its own name.
                String name = q[file].replaceAll("(?s).*?\\b(?:class|interface|enum|record)\\s+(\\w+).*", "$1");
                Path source = dir.resolve(name + ".java");
                Files.write(source, q[file].getBytes("UTF-8"));
                sources.add(source.toString());
            }
            // Each question compiles into its own folder, so classes of the same name in different
            // questions do not clash.
            List<String> args = new ArrayList<>(List.of("-nowarn", "-d", dir.toString()));
            args.addAll(sources);
            ByteArrayOutputStream errors = new ByteArrayOutputStream();
            assertEquals("question " + n + ": " + errors, 0,
                    javac.run(null, null, errors, args.toArray(new String[0])));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The first source is the main program, so its file name gives the class whose main is
            // run.
            String mainClass = sources.get(0).replaceAll(".*/(\\w+)\\.java", "$1");
            // With a null parent, classes load only from this question's folder and the platform,
            // not from the test classpath or other questions.
            try (URLClassLoader loader = new URLClassLoader(new URL[]{dir.toUri().toURL()}, null)) {
                // Captures what main prints; finally restores the console even when main throws.
                System.setOut(new PrintStream(out, true, "UTF-8"));
                loader.loadClass(mainClass).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
            } finally {
                System.setOut(console);
            }
            // Resources drop the spaces at the end of an item, so those at line ends are not compared.
            assertEquals("question " + n, q[6].replaceAll(" +\n", "\n"),
                    out.toString("UTF-8").replaceAll(" +\n", "\n").replaceAll("\n+$", ""));
        }
    }
}
