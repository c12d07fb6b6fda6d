/*
 * Stores a fixed bank of 350 quiz questions in the SQLite table questions1 inside the database
 * file mydb2, and gives the rest of the app cursor reads and row writes over that table. The
 * private helper DBHelper2 creates the table and fills it from the string-array resources
 * question001 to question350 the first time the file is opened. On a version upgrade it drops the
 * table and fills it again from the same resources. Callers construct the object with a Context,
 * call open() before any read or write, and call close() when done, because every data method goes
 * through the db field that open() sets. Cursors returned by the read methods belong to the
 * caller, who closes them.
 */
package by.talvatia.javasimple2;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Pairs one SQLiteOpenHelper with one SQLiteDatabase handle taken from it. Each call to open()
 * builds a new DBHelper2 and replaces db, so the handle in use is the one from the latest open().
 * close() acts only on the helper stored at that moment. The public column constants let callers
 * find columns by name in the cursors this class returns, for example
 * cursor.getColumnIndex(DBHelperQuestion.COLUMN_QUESTIONS_ANSWER).
 */
public class DBHelperQuestion {
    /**
     * Primary key of each row. SQLite fills it through autoincrement, and no method here writes
     * it. getQuestionData and all three update methods select rows on this column rather than on
     * question_id. In a freshly created and seeded table, the nth insert of the seeding loop gets
     * _id2 = n as long as every insert succeeds. For example, the contents of question001 land at
     * _id2 1 and question350 at _id2 350.
     */
    public static final String COLUMN_QUES_ID = "_id2";
    /**
     * Question number, read from element 0 of each resource array and stored as an integer. The
     * schema puts no UNIQUE constraint on it, so two rows can share a value. The update methods
     * also write into this column, but none of them looks a row up by it.
     */
    public static final String COLUMN_QUESTIONS_ID = "question_id";
    /**
     * Lesson number, read from element 1 of each resource array. getQuestionFromLesson filters on
     * this column, so all rows that share a lesson number come back together in one cursor.
     */
    public static final String COLUMN_QUESTIONS_LESSONS_ID = "lessons_id";
    /**
     * Integer taken from element 9, the last element the seeding loop reads. The log line after
     * each insert reads this value back, so the seeded numbers can be checked in logcat.
     */
    public static final String COLUMN_QUESTIONS_START = "start_of";
    /**
     * Integer taken from element 7 of each array. It is the one column besides question_id that
     * updateQuestionLevelChange rewrites.
     */
    public static final String COLUMN_QUESTIONS_LEVEL = "level";
    /**
     * Integer taken from element 8 of each array. It is written at seeding and by insertQuestion
     * and updateQuestionAsk. updateQuestionLevelChange does not read or write it.
     */
    public static final String COLUMN_QUESTIONS_LEVEL_MAX = "level_max";
    /**
     * The three text columns java1, java2 and java3 come from elements 2, 3 and 4 of each array,
     * in that order. They are stored exactly as getStringArray returns them, with no trimming or
     * parsing.
     */
    public static final String COLUMN_QUESTIONS_JAVA1 = "java1";
    public static final String COLUMN_QUESTIONS_JAVA2 = "java2";
    public static final String COLUMN_QUESTIONS_JAVA3 = "java3";
    /**
     * Question text from element 5 of each array. It is a text column, so it can hold NULL when a
     * caller passes null to insertQuestion or updateQuestionAsk.
     */
    public static final String COLUMN_QUESTIONS_QUESTION = "question";
    /**
     * Answer text from element 6 of each array, stored unchanged. No method here compares it with
     * anything; it is only written and returned in cursors.
     */
    public static final String COLUMN_QUESTIONS_ANSWER = "answer";

    /**
     * Every query, insert, update and delete uses this name, as do the DROP in onUpgrade and the
     * create statement below. Changing the value therefore renames the table everywhere in this
     * class at once.
     */
    private static final String DB_TABLE_QUESTIONS = "questions1";             // таблица ВОПРОСЫ
    /**
     * Run by onCreate, and by onUpgrade after the drop. The concatenation yields "create table
     * questions1(_id2 integer primary key autoincrement, question_id integer, lessons_id integer,
     * start_of integer,level integer, ...". SQL accepts the missing spaces after some commas.
     * AUTOINCREMENT makes SQLite record the highest _id2 ever issued in sqlite_sequence, so ids of
     * deleted rows are not handed out again. A new column must be added here and also to the
     * ContentValues built by insertQuestion, updateQuestionAsk and both seeding loops.
     */
    private static final String DB_CREATE_QUESTIONS =
            "create table " +
                    DB_TABLE_QUESTIONS + "(" +
                    COLUMN_QUES_ID + " integer primary key autoincrement, " +
                    COLUMN_QUESTIONS_ID + " integer, " +
                    COLUMN_QUESTIONS_LESSONS_ID + " integer, " +
                    COLUMN_QUESTIONS_START + " integer," +
                    COLUMN_QUESTIONS_LEVEL + " integer, " +
                    COLUMN_QUESTIONS_LEVEL_MAX + " integer, " +
                    COLUMN_QUESTIONS_JAVA1 + " text, " +
                    COLUMN_QUESTIONS_JAVA2 + " text, " +
                    COLUMN_QUESTIONS_JAVA3 + " text, " +
                    COLUMN_QUESTIONS_QUESTION + " text," +
                    COLUMN_QUESTIONS_ANSWER + " text" +
                    ");";
    /**
     * File name passed to SQLiteOpenHelper. Android keeps the file in the app's private databases
     * directory. The schema version below is recorded inside this file, and that recorded number
     * decides whether onCreate or onUpgrade runs.
     */
    private static final String DB_NAME2 = "mydb2";    // имя бд
    /**
     * Schema version handed to SQLiteOpenHelper. If the device has no file, or the file records
     * version 0, onCreate runs. If the file records a lower number, onUpgrade runs with that
     * number as oldVersion and 21 as newVersion. Raising this value is what makes existing
     * installs drop and reseed the table, and the version test in onUpgrade has to change along
     * with it.
     */
    private static final int DB_VERSION2 = 21;
    /**
     * Tag shared by every Log.d call in this class. Filtering logcat on it shows table creation,
     * each seeded row, and every read, insert and update.
     */
    private static String LOG_TAG = "MyLog";
    Cursor cursor;
    /**
     * Set only by open(). While it is still null, close() skips it, so calling close() before
     * open() has no effect.
     */
    private DBHelper2 dbHelper2;
    /**
     * Context from the one-argument constructor. open() passes it to DBHelper2, which uses it for
     * two things: the superclass uses it to locate the database file, and the callbacks use it to
     * load the question resources.
     */
    private Context mCtx;
    /**
     * Writable handle from getWritableDatabase(), shared by all query, insert, update and delete
     * methods. Each of them dereferences it directly, so open() has to run before the first of
     * them.
     */
    private SQLiteDatabase db;

    public DBHelperQuestion() {
    }

    /**
     * Only stores the Context. No database or resource work happens until open(), so constructing
     * an instance costs nothing noticeable.
     */
    public DBHelperQuestion(Context ctx) {
        mCtx = ctx;
    }
    /**
     * Creates the helper and opens the database for writing. On first use of a device, or the
     * first open after DB_VERSION2 rises, this runs onCreate or onUpgrade synchronously on the
     * caller's thread. That means reading 350 resource arrays and inserting 350 rows before
     * returning. SQLiteOpenHelper runs those callbacks inside one transaction and records the new
     * version only on success. So if seeding throws, the exception leaves this method and the next
     * open() starts over.
     */
    public void open() {
        dbHelper2 = new DBHelper2(mCtx);
        // Later calls reuse this handle until close(). Calling open() again replaces it with a
        // handle from a new helper.
        db = dbHelper2.getWritableDatabase();
    }
    /**
     * Closing the helper closes the database it opened. The db field still refers to that closed
     * handle, so open() has to run again before the next read or write on this instance.
     */
    public void close() {
        if (dbHelper2 != null) dbHelper2.close();
    }

    /**
     * Runs the equivalent of SELECT * FROM questions1, with no WHERE, GROUP BY, HAVING or ORDER
     * BY; each of those arguments is null. The result holds every row and all eleven columns, in
     * whatever order SQLite returns them. On an empty table it is an empty cursor, not null.
     */
    public Cursor getAllQuestionsData(){
        Cursor c = db.query(DB_TABLE_QUESTIONS, null, null, null, null, null, null);
        Log.d(LOG_TAG, "Показать все вопросы");
        // The cursor stays usable until the caller closes it or the database is closed. Closing it
        // is left to the caller.
        return c;
    }
    /**
     * Removes every row, because the WHERE clause is null, but keeps the table. With
     * AUTOINCREMENT, rows added later through insertQuestion continue from the highest _id2 ever
     * issued. For example, after seeding 350 rows and clearing, the next insert gets _id2 351. The
     * match between _id2 and the resource arrays returns only when onUpgrade rebuilds the table.
     * Nothing here reseeds the table after clearing.
     */
    public void clearAllQuestionsData() {
        db.delete(DB_TABLE_QUESTIONS, null, null);
    }
    /**
     * Looks a row up by _id2, not by question_id. The int becomes the string bind argument; for
     * example, idi 7 becomes {"7"}. A bound parameter has no affinity, so SQLite applies the
     * column's integer affinity when comparing, and "7" matches the row whose _id2 is 7. Because
     * _id2 is the primary key, the cursor holds zero or one row. An id with no row gives an empty
     * cursor, so callers check moveToFirst() before reading.
     */
    public Cursor getQuestionData (int idi){
        String selection2 = COLUMN_QUES_ID + " = ?";
        String[] ids = { "" + idi };
        Log.d(LOG_TAG, "Выбрали ряд - " + idi);
        // Passing the id as a selection argument instead of concatenating it into the WHERE text
        // means the SQL string stays the same for every id.
        return db.query(DB_TABLE_QUESTIONS, null, selection2, ids, null, null, null);
    }
    /**
     * Returns every row whose lessons_id equals lesId, bound as a string in the same way as
     * getQuestionData. No order is requested, so callers that need questions in a particular
     * sequence must sort them or read question_id themselves. A lesson number with no rows yields
     * an empty cursor.
     */
    public Cursor getQuestionFromLesson (int lesId){
        String selection2question = COLUMN_QUESTIONS_LESSONS_ID + " = ?";
        String[] ids = { "" + lesId };
        Log.d(LOG_TAG, "Выбрали вопросы урока № " + lesId);
        return db.query(DB_TABLE_QUESTIONS, null, selection2question, ids, null, null, null);
    }

    /**
     * Appends one row holding all ten data columns. _id2 is left out, so SQLite assigns the next
     * autoincrement value. question_id is not checked against existing rows, so passing a number
     * already present creates a second row with it rather than replacing the first. The parameter
     * order (start_of, level, level_max) differs from the resource element order the seeding loop
     * uses, so values are matched by column name, not by position.
     */
    public void insertQuestion (int idi,int ilesson
            ,int startOf,int level, int levelMax
            ,String java1,String java2,String java3
            ,String question, String answer) {
        // A new ContentValues per call, so nothing from an earlier insert can leak into this row.
        ContentValues cv = new ContentValues();
        cv.clear();
        cv.put(COLUMN_QUESTIONS_ID, idi);
        cv.put(COLUMN_QUESTIONS_LESSONS_ID, ilesson);
        cv.put(COLUMN_QUESTIONS_START, startOf);
        cv.put(COLUMN_QUESTIONS_LEVEL, level);
        cv.put(COLUMN_QUESTIONS_LEVEL_MAX, levelMax);
        cv.put(COLUMN_QUESTIONS_JAVA1, java1);
        cv.put(COLUMN_QUESTIONS_JAVA2, java2);
        cv.put(COLUMN_QUESTIONS_JAVA3, java3);
        cv.put(COLUMN_QUESTIONS_QUESTION, question);
        cv.put(COLUMN_QUESTIONS_ANSWER, answer);
        // Failures such as a closed database or a constraint error are not thrown. db.insert
        // reports them only through its return value, which goes no further than the log line
        // below.
        long rowID = db.insert(DB_TABLE_QUESTIONS, null, cv);
        Log.d(LOG_TAG, "Вставили ряд:" + rowID+"|"+cv.getAsString(COLUMN_QUESTIONS_START));
    }

    /**
     * Rewrites question_id, lessons_id and start_of on the row whose _id2 equals idi. The same idi
     * is also written into question_id; for example, idi 12 sets question_id to 12 on the row with
     * _id2 12. Level, level_max and all text columns are left as they were. The count of changed
     * rows that db.update returns is discarded, so an idi with no matching row changes nothing and
     * reports nothing.
     */
    public void updateQuestionid(int idi, int lesid, int startof) {
        ContentValues cv = new ContentValues();
        cv.clear();
        cv.put(COLUMN_QUESTIONS_ID, idi);
        cv.put(COLUMN_QUESTIONS_LESSONS_ID, lesid);
        cv.put(COLUMN_QUESTIONS_START, startof);
        String selection2 = COLUMN_QUES_ID + " = ?";
        String[] ids = { "" + idi };
        // The selection "_id2 = ?" matches at most one row, since _id2 is the primary key.
        db.update(DB_TABLE_QUESTIONS, cv, selection2, ids);
        Log.d(LOG_TAG, "Изменили ряд - " + idi);
    }
    /**
     * Overwrites all ten data columns on the row whose _id2 equals idi, in the same column set as
     * insertQuestion; only _id2 stays. A null String argument is stored as SQL NULL, because
     * ContentValues accepts null values. idi is written into question_id here too.
     */
    public void updateQuestionAsk(int idi,int ilesson
            ,int startOf,int level, int levelMax
            ,String java1,String java2,String java3
            ,String question, String answer) {
        ContentValues cv = new ContentValues();
        cv.clear();
        cv.put(COLUMN_QUESTIONS_ID, idi);
        cv.put(COLUMN_QUESTIONS_LESSONS_ID, ilesson);
        cv.put(COLUMN_QUESTIONS_START, startOf);
        cv.put(COLUMN_QUESTIONS_LEVEL, level);
        cv.put(COLUMN_QUESTIONS_LEVEL_MAX, levelMax);
        cv.put(COLUMN_QUESTIONS_JAVA1, java1);
        cv.put(COLUMN_QUESTIONS_JAVA2, java2);
        cv.put(COLUMN_QUESTIONS_JAVA3, java3);
        cv.put(COLUMN_QUESTIONS_QUESTION, question);
        cv.put(COLUMN_QUESTIONS_ANSWER, answer);

        String selection2 = COLUMN_QUES_ID + " = ?";
        String[] ids = { "" + idi };
        // As in updateQuestionid, the affected-row count is dropped. A missing row therefore shows
        // up only as an unchanged table, with the log still reporting the change.
        db.update(DB_TABLE_QUESTIONS, cv, selection2, ids);
        Log.d(LOG_TAG, "Изменили ряд - " + idi);
    }

    /**
     * Sets level, and also sets question_id to idi, on the row whose _id2 equals idi. The level is
     * written exactly as given, and no comparison with level_max is made here. Anything set
     * through this method or the other update methods is lost when onUpgrade drops and reseeds the
     * table.
     */
    public void updateQuestionLevelChange(int idi, int ilevel) {
        ContentValues cv = new ContentValues();
        cv.clear();
        cv.put(COLUMN_QUESTIONS_ID, idi);
        cv.put(COLUMN_QUESTIONS_LEVEL, ilevel);
        String selection2 = COLUMN_QUES_ID + " = ?";
        String[] ids = { "" + idi };
        db.update(DB_TABLE_QUESTIONS, cv, selection2, ids);
        Log.d(LOG_TAG, "Изменили ряд - " + idi);
    }

    /**
     * Android's SQLiteOpenHelper subclass. As a non-static inner class it can read the outer
     * class's static constants. Its callbacks receive the database as a parameter that shadows the
     * outer db field. They have to use that parameter: the outer field is assigned only after
     * getWritableDatabase returns, which is after these callbacks have finished.
     */
    private class DBHelper2 extends SQLiteOpenHelper {

        /**
         * Kept so both callbacks can call getResources(). The superclass receives the same Context
         * to find the file.
         */
        private final Context fContext;
        public DBHelper2(Context context) {
            // The null CursorFactory makes the database produce Android's default cursor type for
            // every query.
            super(context, DB_NAME2, null, DB_VERSION2);
            fContext = context;
        }

        /**
         * Runs once per database file, when the file records no version. It creates the table,
         * loads the 350 question arrays, and inserts one row per array. Because SQLiteOpenHelper
         * wraps this in a transaction, either the table and all the successful inserts are
         * committed together, or an exception rolls the whole thing back.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // Uses the callback's db parameter. The table must exist before the inserts at the end
            // of this method.
            db.execSQL(DB_CREATE_QUESTIONS);

            // Resources from the stored Context, used for every getStringArray lookup below.
            Resources res = fContext.getResources();

            // Each R.array.questionNNN is a string-array resource that the loop below reads by
            // position: 0 question_id, 1 lessons_id, 2 to 4 java1 to java3, 5 question, 6 answer,
            // 7 level, 8 level_max, 9 start_of. An array with fewer than ten entries throws
            // ArrayIndexOutOfBoundsException in the loop and aborts the seeding transaction. The
            // ids are generated R constants, so a missing array shows up as a build error.
            String[] mas1 = res.getStringArray(R.array.question001);
            String[] mas2 = res.getStringArray(R.array.question002);
            String[] mas3 = res.getStringArray(R.array.question003);
            String[] mas4 = res.getStringArray(R.array.question004);
            String[] mas5 = res.getStringArray(R.array.question005);
            String[] mas6 = res.getStringArray(R.array.question006);
            String[] mas7 = res.getStringArray(R.array.question007);
            String[] mas8 = res.getStringArray(R.array.question008);
            String[] mas9 = res.getStringArray(R.array.question009);
            String[] mas10 = res.getStringArray(R.array.question010);
            String[] mas11 = res.getStringArray(R.array.question011);
            String[] mas12 = res.getStringArray(R.array.question012);
            String[] mas13 = res.getStringArray(R.array.question013);
            String[] mas14 = res.getStringArray(R.array.question014);
            String[] mas15 = res.getStringArray(R.array.question015);
            String[] mas16 = res.getStringArray(R.array.question016);
            String[] mas17 = res.getStringArray(R.array.question017);
            String[] mas18 = res.getStringArray(R.array.question018);
            String[] mas19 = res.getStringArray(R.array.question019);
            String[] mas20 = res.getStringArray(R.array.question020);
            String[] mas21 = res.getStringArray(R.array.question021);
            String[] mas22 = res.getStringArray(R.array.question022);
            String[] mas23 = res.getStringArray(R.array.question023);
            String[] mas24 = res.getStringArray(R.array.question024);
            String[] mas25 = res.getStringArray(R.array.question025);
            String[] mas26 = res.getStringArray(R.array.question026);
            String[] mas27 = res.getStringArray(R.array.question027);
            String[] mas28 = res.getStringArray(R.array.question028);
            String[] mas29 = res.getStringArray(R.array.question029);
            String[] mas30 = res.getStringArray(R.array.question030);
            String[] mas31 = res.getStringArray(R.array.question031);
            String[] mas32 = res.getStringArray(R.array.question032);
            String[] mas33 = res.getStringArray(R.array.question033);
            String[] mas34 = res.getStringArray(R.array.question034);
            String[] mas35 = res.getStringArray(R.array.question035);
            String[] mas36 = res.getStringArray(R.array.question036);
            String[] mas37 = res.getStringArray(R.array.question037);
            String[] mas38 = res.getStringArray(R.array.question038);
            String[] mas39 = res.getStringArray(R.array.question039);
            String[] mas40 = res.getStringArray(R.array.question040);
            String[] mas41 = res.getStringArray(R.array.question041);
            String[] mas42 = res.getStringArray(R.array.question042);
            String[] mas43 = res.getStringArray(R.array.question043);
            String[] mas44 = res.getStringArray(R.array.question044);
            String[] mas45 = res.getStringArray(R.array.question045);
            String[] mas46 = res.getStringArray(R.array.question046);
            String[] mas47 = res.getStringArray(R.array.question047);
            String[] mas48 = res.getStringArray(R.array.question048);
            String[] mas49 = res.getStringArray(R.array.question049);
            String[] mas50 = res.getStringArray(R.array.question050);
            String[] mas51 = res.getStringArray(R.array.question051);
            String[] mas52 = res.getStringArray(R.array.question052);
            String[] mas53 = res.getStringArray(R.array.question053);
            String[] mas54 = res.getStringArray(R.array.question054);
            String[] mas55 = res.getStringArray(R.array.question055);
            String[] mas56 = res.getStringArray(R.array.question056);
            String[] mas57 = res.getStringArray(R.array.question057);
            String[] mas58 = res.getStringArray(R.array.question058);
            String[] mas59 = res.getStringArray(R.array.question059);
            String[] mas60 = res.getStringArray(R.array.question060);
            String[] mas61 = res.getStringArray(R.array.question061);
            String[] mas62 = res.getStringArray(R.array.question062);
            String[] mas63 = res.getStringArray(R.array.question063);
            String[] mas64 = res.getStringArray(R.array.question064);
            String[] mas65 = res.getStringArray(R.array.question065);
            String[] mas66 = res.getStringArray(R.array.question066);
            String[] mas67 = res.getStringArray(R.array.question067);
            String[] mas68 = res.getStringArray(R.array.question068);
            String[] mas69 = res.getStringArray(R.array.question069);
            String[] mas70 = res.getStringArray(R.array.question070);
            String[] mas71 = res.getStringArray(R.array.question071);
            String[] mas72 = res.getStringArray(R.array.question072);
            String[] mas73 = res.getStringArray(R.array.question073);
            String[] mas74 = res.getStringArray(R.array.question074);
            String[] mas75 = res.getStringArray(R.array.question075);
            String[] mas76 = res.getStringArray(R.array.question076);
            String[] mas77 = res.getStringArray(R.array.question077);
            String[] mas78 = res.getStringArray(R.array.question078);
            String[] mas79 = res.getStringArray(R.array.question079);
            String[] mas80 = res.getStringArray(R.array.question080);
            String[] mas81 = res.getStringArray(R.array.question081);
            String[] mas82 = res.getStringArray(R.array.question082);
            String[] mas83 = res.getStringArray(R.array.question083);
            String[] mas84 = res.getStringArray(R.array.question084);
            String[] mas85 = res.getStringArray(R.array.question085);
            String[] mas86 = res.getStringArray(R.array.question086);
            String[] mas87 = res.getStringArray(R.array.question087);
            String[] mas88 = res.getStringArray(R.array.question088);
            String[] mas89 = res.getStringArray(R.array.question089);
            String[] mas90 = res.getStringArray(R.array.question090);
            String[] mas91 = res.getStringArray(R.array.question091);
            String[] mas92 = res.getStringArray(R.array.question092);
            String[] mas93 = res.getStringArray(R.array.question093);
            String[] mas94 = res.getStringArray(R.array.question094);
            String[] mas95 = res.getStringArray(R.array.question095);
            String[] mas96 = res.getStringArray(R.array.question096);
            String[] mas97 = res.getStringArray(R.array.question097);
            String[] mas98 = res.getStringArray(R.array.question098);
            String[] mas99 = res.getStringArray(R.array.question099);
            // Numbering continues without gaps: masN is read from the resource with the same
            // number, zero-padded to three digits below 100. The array literal after the lookups
            // relies on this one-to-one order.
            String[] mas100 = res.getStringArray(R.array.question100);
            String[] mas101 = res.getStringArray(R.array.question101);
            String[] mas102 = res.getStringArray(R.array.question102);
            String[] mas103 = res.getStringArray(R.array.question103);
            String[] mas104 = res.getStringArray(R.array.question104);
            String[] mas105 = res.getStringArray(R.array.question105);
            String[] mas106 = res.getStringArray(R.array.question106);
            String[] mas107 = res.getStringArray(R.array.question107);
            String[] mas108 = res.getStringArray(R.array.question108);
            String[] mas109 = res.getStringArray(R.array.question109);
            String[] mas110 = res.getStringArray(R.array.question110);
            String[] mas111 = res.getStringArray(R.array.question111);
            String[] mas112 = res.getStringArray(R.array.question112);
            String[] mas113 = res.getStringArray(R.array.question113);
            String[] mas114 = res.getStringArray(R.array.question114);
            String[] mas115 = res.getStringArray(R.array.question115);
            String[] mas116 = res.getStringArray(R.array.question116);
            String[] mas117 = res.getStringArray(R.array.question117);
            String[] mas118 = res.getStringArray(R.array.question118);
            String[] mas119 = res.getStringArray(R.array.question119);
            String[] mas120 = res.getStringArray(R.array.question120);
            String[] mas121 = res.getStringArray(R.array.question121);
            String[] mas122 = res.getStringArray(R.array.question122);
            String[] mas123 = res.getStringArray(R.array.question123);
            String[] mas124 = res.getStringArray(R.array.question124);
            String[] mas125 = res.getStringArray(R.array.question125);
            String[] mas126 = res.getStringArray(R.array.question126);
            String[] mas127 = res.getStringArray(R.array.question127);
            String[] mas128 = res.getStringArray(R.array.question128);
            String[] mas129 = res.getStringArray(R.array.question129);
            String[] mas130 = res.getStringArray(R.array.question130);
            String[] mas131 = res.getStringArray(R.array.question131);
            String[] mas132 = res.getStringArray(R.array.question132);
            String[] mas133 = res.getStringArray(R.array.question133);
            String[] mas134 = res.getStringArray(R.array.question134);
            String[] mas135 = res.getStringArray(R.array.question135);
            String[] mas136 = res.getStringArray(R.array.question136);
            String[] mas137 = res.getStringArray(R.array.question137);
            String[] mas138 = res.getStringArray(R.array.question138);
            String[] mas139 = res.getStringArray(R.array.question139);
            String[] mas140 = res.getStringArray(R.array.question140);
            String[] mas141 = res.getStringArray(R.array.question141);
            String[] mas142 = res.getStringArray(R.array.question142);
            String[] mas143 = res.getStringArray(R.array.question143);
            String[] mas144 = res.getStringArray(R.array.question144);
            String[] mas145 = res.getStringArray(R.array.question145);
            String[] mas146 = res.getStringArray(R.array.question146);
            String[] mas147 = res.getStringArray(R.array.question147);
            String[] mas148 = res.getStringArray(R.array.question148);
            String[] mas149 = res.getStringArray(R.array.question149);
            String[] mas150 = res.getStringArray(R.array.question150);
            String[] mas151 = res.getStringArray(R.array.question151);
            String[] mas152 = res.getStringArray(R.array.question152);
            String[] mas153 = res.getStringArray(R.array.question153);
            String[] mas154 = res.getStringArray(R.array.question154);
            String[] mas155 = res.getStringArray(R.array.question155);
            String[] mas156 = res.getStringArray(R.array.question156);
            String[] mas157 = res.getStringArray(R.array.question157);
            String[] mas158 = res.getStringArray(R.array.question158);
            String[] mas159 = res.getStringArray(R.array.question159);
            String[] mas160 = res.getStringArray(R.array.question160);
            String[] mas161 = res.getStringArray(R.array.question161);
            String[] mas162 = res.getStringArray(R.array.question162);
            String[] mas163 = res.getStringArray(R.array.question163);
            String[] mas164 = res.getStringArray(R.array.question164);
            String[] mas165 = res.getStringArray(R.array.question165);
            String[] mas166 = res.getStringArray(R.array.question166);
            String[] mas167 = res.getStringArray(R.array.question167);
            String[] mas168 = res.getStringArray(R.array.question168);
            String[] mas169 = res.getStringArray(R.array.question169);
            String[] mas170 = res.getStringArray(R.array.question170);
            String[] mas171 = res.getStringArray(R.array.question171);
            String[] mas172 = res.getStringArray(R.array.question172);
            String[] mas173 = res.getStringArray(R.array.question173);
            String[] mas174 = res.getStringArray(R.array.question174);
            String[] mas175 = res.getStringArray(R.array.question175);
            String[] mas176 = res.getStringArray(R.array.question176);
            String[] mas177 = res.getStringArray(R.array.question177);
            String[] mas178 = res.getStringArray(R.array.question178);
            String[] mas179 = res.getStringArray(R.array.question179);
            String[] mas180 = res.getStringArray(R.array.question180);
            String[] mas181 = res.getStringArray(R.array.question181);
            String[] mas182 = res.getStringArray(R.array.question182);
            String[] mas183 = res.getStringArray(R.array.question183);
            String[] mas184 = res.getStringArray(R.array.question184);
            String[] mas185 = res.getStringArray(R.array.question185);
            String[] mas186 = res.getStringArray(R.array.question186);
            String[] mas187 = res.getStringArray(R.array.question187);
            String[] mas188 = res.getStringArray(R.array.question188);
            String[] mas189 = res.getStringArray(R.array.question189);
            String[] mas190 = res.getStringArray(R.array.question190);
            String[] mas191 = res.getStringArray(R.array.question191);
            String[] mas192 = res.getStringArray(R.array.question192);
            String[] mas193 = res.getStringArray(R.array.question193);
            String[] mas194 = res.getStringArray(R.array.question194);
            String[] mas195 = res.getStringArray(R.array.question195);
            String[] mas196 = res.getStringArray(R.array.question196);
            String[] mas197 = res.getStringArray(R.array.question197);
            String[] mas198 = res.getStringArray(R.array.question198);
            String[] mas199 = res.getStringArray(R.array.question199);
            // All arrays are loaded into memory before the first insert, so the whole question set
            // is held at once until this method returns.
            String[] mas200 = res.getStringArray(R.array.question200);
            String[] mas201 = res.getStringArray(R.array.question201);
            String[] mas202 = res.getStringArray(R.array.question202);
            String[] mas203 = res.getStringArray(R.array.question203);
            String[] mas204 = res.getStringArray(R.array.question204);
            String[] mas205 = res.getStringArray(R.array.question205);
            String[] mas206 = res.getStringArray(R.array.question206);
            String[] mas207 = res.getStringArray(R.array.question207);
            String[] mas208 = res.getStringArray(R.array.question208);
            String[] mas209 = res.getStringArray(R.array.question209);
            String[] mas210 = res.getStringArray(R.array.question210);
            String[] mas211 = res.getStringArray(R.array.question211);
            String[] mas212 = res.getStringArray(R.array.question212);
            String[] mas213 = res.getStringArray(R.array.question213);
            String[] mas214 = res.getStringArray(R.array.question214);
            String[] mas215 = res.getStringArray(R.array.question215);
            String[] mas216 = res.getStringArray(R.array.question216);
            String[] mas217 = res.getStringArray(R.array.question217);
            String[] mas218 = res.getStringArray(R.array.question218);
            String[] mas219 = res.getStringArray(R.array.question219);
            String[] mas220 = res.getStringArray(R.array.question220);
            String[] mas221 = res.getStringArray(R.array.question221);
            String[] mas222 = res.getStringArray(R.array.question222);
            String[] mas223 = res.getStringArray(R.array.question223);
            String[] mas224 = res.getStringArray(R.array.question224);
            String[] mas225 = res.getStringArray(R.array.question225);
            String[] mas226 = res.getStringArray(R.array.question226);
            String[] mas227 = res.getStringArray(R.array.question227);
            String[] mas228 = res.getStringArray(R.array.question228);
            String[] mas229 = res.getStringArray(R.array.question229);
            String[] mas230 = res.getStringArray(R.array.question230);
            String[] mas231 = res.getStringArray(R.array.question231);
            String[] mas232 = res.getStringArray(R.array.question232);
            String[] mas233 = res.getStringArray(R.array.question233);
            String[] mas234 = res.getStringArray(R.array.question234);
            String[] mas235 = res.getStringArray(R.array.question235);
            String[] mas236 = res.getStringArray(R.array.question236);
            String[] mas237 = res.getStringArray(R.array.question237);
            String[] mas238 = res.getStringArray(R.array.question238);
            String[] mas239 = res.getStringArray(R.array.question239);
            String[] mas240 = res.getStringArray(R.array.question240);
            String[] mas241 = res.getStringArray(R.array.question241);
            String[] mas242 = res.getStringArray(R.array.question242);
            String[] mas243 = res.getStringArray(R.array.question243);
            String[] mas244 = res.getStringArray(R.array.question244);
            String[] mas245 = res.getStringArray(R.array.question245);
            String[] mas246 = res.getStringArray(R.array.question246);
            String[] mas247 = res.getStringArray(R.array.question247);
            String[] mas248 = res.getStringArray(R.array.question248);
            String[] mas249 = res.getStringArray(R.array.question249);
            String[] mas250 = res.getStringArray(R.array.question250);
            String[] mas251 = res.getStringArray(R.array.question251);
            String[] mas252 = res.getStringArray(R.array.question252);
            String[] mas253 = res.getStringArray(R.array.question253);
            String[] mas254 = res.getStringArray(R.array.question254);
            String[] mas255 = res.getStringArray(R.array.question255);
            String[] mas256 = res.getStringArray(R.array.question256);
            String[] mas257 = res.getStringArray(R.array.question257);
            String[] mas258 = res.getStringArray(R.array.question258);
            String[] mas259 = res.getStringArray(R.array.question259);
            String[] mas260 = res.getStringArray(R.array.question260);
            String[] mas261 = res.getStringArray(R.array.question261);
            String[] mas262 = res.getStringArray(R.array.question262);
            String[] mas263 = res.getStringArray(R.array.question263);
            String[] mas264 = res.getStringArray(R.array.question264);
            String[] mas265 = res.getStringArray(R.array.question265);
            String[] mas266 = res.getStringArray(R.array.question266);
            String[] mas267 = res.getStringArray(R.array.question267);
            String[] mas268 = res.getStringArray(R.array.question268);
            String[] mas269 = res.getStringArray(R.array.question269);
            String[] mas270 = res.getStringArray(R.array.question270);
            String[] mas271 = res.getStringArray(R.array.question271);
            String[] mas272 = res.getStringArray(R.array.question272);
            String[] mas273 = res.getStringArray(R.array.question273);
            String[] mas274 = res.getStringArray(R.array.question274);
            String[] mas275 = res.getStringArray(R.array.question275);
            String[] mas276 = res.getStringArray(R.array.question276);
            String[] mas277 = res.getStringArray(R.array.question277);
            String[] mas278 = res.getStringArray(R.array.question278);
            String[] mas279 = res.getStringArray(R.array.question279);
            String[] mas280 = res.getStringArray(R.array.question280);
            String[] mas281 = res.getStringArray(R.array.question281);
            String[] mas282 = res.getStringArray(R.array.question282);
            String[] mas283 = res.getStringArray(R.array.question283);
            String[] mas284 = res.getStringArray(R.array.question284);
            String[] mas285 = res.getStringArray(R.array.question285);
            String[] mas286 = res.getStringArray(R.array.question286);
            String[] mas287 = res.getStringArray(R.array.question287);
            String[] mas288 = res.getStringArray(R.array.question288);
            String[] mas289 = res.getStringArray(R.array.question289);
            String[] mas290 = res.getStringArray(R.array.question290);
            String[] mas291 = res.getStringArray(R.array.question291);
            String[] mas292 = res.getStringArray(R.array.question292);
            String[] mas293 = res.getStringArray(R.array.question293);
            String[] mas294 = res.getStringArray(R.array.question294);
            String[] mas295 = res.getStringArray(R.array.question295);
            String[] mas296 = res.getStringArray(R.array.question296);
            String[] mas297 = res.getStringArray(R.array.question297);
            String[] mas298 = res.getStringArray(R.array.question298);
            String[] mas299 = res.getStringArray(R.array.question299);
            String[] mas300 = res.getStringArray(R.array.question300);
            String[] mas301 = res.getStringArray(R.array.question301);
            String[] mas302 = res.getStringArray(R.array.question302);
            String[] mas303 = res.getStringArray(R.array.question303);
            String[] mas304 = res.getStringArray(R.array.question304);
            String[] mas305 = res.getStringArray(R.array.question305);
            String[] mas306 = res.getStringArray(R.array.question306);
            String[] mas307 = res.getStringArray(R.array.question307);
            String[] mas308 = res.getStringArray(R.array.question308);
            String[] mas309 = res.getStringArray(R.array.question309);
            String[] mas310 = res.getStringArray(R.array.question310);
            String[] mas311 = res.getStringArray(R.array.question311);
            String[] mas312 = res.getStringArray(R.array.question312);
            String[] mas313 = res.getStringArray(R.array.question313);
            String[] mas314 = res.getStringArray(R.array.question314);
            String[] mas315 = res.getStringArray(R.array.question315);
            String[] mas316 = res.getStringArray(R.array.question316);
            String[] mas317 = res.getStringArray(R.array.question317);
            String[] mas318 = res.getStringArray(R.array.question318);
            String[] mas319 = res.getStringArray(R.array.question319);
            String[] mas320 = res.getStringArray(R.array.question320);
            String[] mas321 = res.getStringArray(R.array.question321);
            String[] mas322 = res.getStringArray(R.array.question322);
            String[] mas323 = res.getStringArray(R.array.question323);
            String[] mas324 = res.getStringArray(R.array.question324);
            String[] mas325 = res.getStringArray(R.array.question325);
            String[] mas326 = res.getStringArray(R.array.question326);
            String[] mas327 = res.getStringArray(R.array.question327);
            String[] mas328 = res.getStringArray(R.array.question328);
            String[] mas329 = res.getStringArray(R.array.question329);
            String[] mas330 = res.getStringArray(R.array.question330);
            String[] mas331 = res.getStringArray(R.array.question331);
            String[] mas332 = res.getStringArray(R.array.question332);
            String[] mas333 = res.getStringArray(R.array.question333);
            String[] mas334 = res.getStringArray(R.array.question334);
            String[] mas335 = res.getStringArray(R.array.question335);
            String[] mas336 = res.getStringArray(R.array.question336);
            String[] mas337 = res.getStringArray(R.array.question337);
            String[] mas338 = res.getStringArray(R.array.question338);
            String[] mas339 = res.getStringArray(R.array.question339);
            String[] mas340 = res.getStringArray(R.array.question340);
            String[] mas341 = res.getStringArray(R.array.question341);
            String[] mas342 = res.getStringArray(R.array.question342);
            String[] mas343 = res.getStringArray(R.array.question343);
            String[] mas344 = res.getStringArray(R.array.question344);
            String[] mas345 = res.getStringArray(R.array.question345);
            String[] mas346 = res.getStringArray(R.array.question346);
            String[] mas347 = res.getStringArray(R.array.question347);
            String[] mas348 = res.getStringArray(R.array.question348);
            String[] mas349 = res.getStringArray(R.array.question349);
            String[] mas350 = res.getStringArray(R.array.question350);
            // Logged only after all 350 lookups have returned. If a lookup threw, this line never
            // appears, which separates resource problems from insert problems in the log.
            Log.d(LOG_TAG, "получили 350 first массивов");
            // Collects the arrays into a jagged two-dimensional array so the loop can index them.
            // masques[i] is the array for number i + 1; for example, masques[0] is question001 and
            // masques[349] is question350. The literal has exactly 350 entries, and the loop bound
            // below relies on that.
            String masques[][] = {mas1, mas2, mas3, mas4, mas5, mas6, mas7, mas8, mas9, mas10, mas11,
                    mas12, mas13, mas14, mas15, mas16, mas17, mas18, mas19, mas20, mas21, mas22,
                    mas23, mas24, mas25, mas26, mas27, mas28, mas29, mas30, mas31, mas32, mas33,
                    mas34, mas35, mas36, mas37, mas38, mas39, mas40, mas41, mas42, mas43, mas44,
                    mas45, mas46, mas47, mas48, mas49, mas50, mas51, mas52, mas53, mas54, mas55,
                    mas56, mas57, mas58, mas59, mas60, mas61, mas62, mas63, mas64, mas65, mas66,
                    mas67, mas68, mas69, mas70, mas71, mas72, mas73, mas74, mas75, mas76, mas77,
                    mas78, mas79, mas80, mas81, mas82, mas83, mas84, mas85, mas86, mas87, mas88,
                    mas89, mas90, mas91, mas92, mas93, mas94, mas95, mas96, mas97, mas98, mas99,
                    mas100, mas101, mas102, mas103, mas104, mas105, mas106, mas107, mas108, mas109,
                    mas110, mas111, mas112, mas113, mas114, mas115, mas116, mas117, mas118, mas119,
                    mas120, mas121, mas122, mas123, mas124, mas125, mas126, mas127, mas128, mas129,
                    mas130, mas131, mas132, mas133, mas134, mas135, mas136, mas137, mas138, mas139,
                    mas140, mas141, mas142, mas143, mas144, mas145, mas146, mas147, mas148, mas149,
                    mas150, mas151, mas152, mas153, mas154, mas155, mas156, mas157, mas158, mas159,
                    mas160, mas161, mas162, mas163, mas164, mas165, mas166, mas167, mas168, mas169,
                    mas170, mas171, mas172, mas173, mas174, mas175, mas176, mas177, mas178, mas179,
                    mas180, mas181, mas182, mas183, mas184, mas185, mas186, mas187, mas188, mas189,
                    mas190, mas191, mas192, mas193, mas194, mas195, mas196, mas197, mas198, mas199,
                    mas200, mas201, mas202, mas203, mas204, mas205, mas206, mas207, mas208, mas209,
                    mas210, mas211, mas212, mas213, mas214, mas215, mas216, mas217, mas218, mas219,
                    mas220, mas221, mas222, mas223, mas224, mas225, mas226, mas227, mas228, mas229,
                    mas230, mas231, mas232, mas233, mas234, mas235, mas236, mas237, mas238, mas239,
                    mas240, mas241, mas242, mas243, mas244, mas245, mas246, mas247, mas248, mas249,
                    mas250, mas251, mas252, mas253, mas254, mas255, mas256, mas257, mas258, mas259,
                    mas260, mas261, mas262, mas263, mas264, mas265, mas266, mas267, mas268, mas269,
                    mas270, mas271, mas272, mas273, mas274, mas275, mas276, mas277, mas278, mas279,
                    mas280, mas281, mas282, mas283, mas284, mas285, mas286, mas287, mas288, mas289,
                    mas290, mas291, mas292, mas293, mas294, mas295, mas296, mas297, mas298, mas299,
                    mas300, mas301, mas302, mas303, mas304, mas305, mas306, mas307, mas308, mas309,
                    mas310, mas311, mas312, mas313, mas314, mas315, mas316, mas317, mas318, mas319,
                    mas320, mas321, mas322, mas323, mas324, mas325, mas326, mas327, mas328, mas329,
                    mas330, mas331, mas332, mas333, mas334, mas335, mas336, mas337, mas338, mas339,
                    mas340, mas341, mas342, mas343, mas344, mas345, mas346, mas347, mas348, mas349,
                    mas350};
            Log.d(LOG_TAG, "заполнили двумерныймассив");
            // One ContentValues serves every row. Reusing it works because each iteration puts the
            // same ten keys, overwriting the previous row's values. A key put on only some
            // iterations would carry over into the rows after it.
            ContentValues cv = new ContentValues();
            cv.clear();
            // The bound 350 has to equal the number of arrays in masques. Adding a question means
            // a new resource, a new masN line, a new entry in the literal, and a larger bound, in
            // both onCreate and onUpgrade.
            for (int i = 0; i < 350; i++) {
                // Integer.parseInt accepts optional minus signs and digits only. A value such as
                // "3" or "-3" parses, while "3.0" or " 3" with a space throws
                // NumberFormatException. Such an exception rolls back the whole seeding
                // transaction.
                cv.put(COLUMN_QUESTIONS_ID, Integer.parseInt(masques[i][0]));
                cv.put(COLUMN_QUESTIONS_LESSONS_ID, Integer.parseInt(masques[i][1]));
                // Elements 2 to 6 are stored as the text getStringArray returned for them.
                cv.put(COLUMN_QUESTIONS_JAVA1, masques[i][2]);
                cv.put(COLUMN_QUESTIONS_JAVA2, masques[i][3]);
                cv.put(COLUMN_QUESTIONS_JAVA3, masques[i][4]);
                cv.put(COLUMN_QUESTIONS_QUESTION, masques[i][5]);
                cv.put(COLUMN_QUESTIONS_ANSWER, masques[i][6]);
                // Elements 7, 8 and 9 feed level, level_max and start_of. This order differs from
                // the schema's column order, so the mapping holds only through the column-name
                // keys.
                cv.put(COLUMN_QUESTIONS_LEVEL, Integer.parseInt(masques[i][7]));
                cv.put(COLUMN_QUESTIONS_LEVEL_MAX, Integer.parseInt(masques[i][8]));
                cv.put(COLUMN_QUESTIONS_START, Integer.parseInt(masques[i][9]));
                // Uses the callback's db parameter inside onCreate's transaction. A returned -1
                // does not stop the loop, so later rows are still attempted.
                long rowID = db.insert(DB_TABLE_QUESTIONS, null, cv);
                // Writes one log line per row, 350 on every build. rowID is the new _id2, or -1
                // when the insert failed.
                Log.d(LOG_TAG, "Вставили ряд:" + rowID + "|" + cv.getAsString(COLUMN_QUESTIONS_START));
            }
        }

        /**
         * Called by SQLiteOpenHelper when the file records a version lower than 21. It does not
         * migrate data. It drops the table, recreates it, and reseeds it from the same resources
         * as onCreate, so the table ends up as a fresh install would have it. Anything written
         * through insertQuestion or the update methods is discarded.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // With DB_VERSION2 = 21, newVersion is 21 here and oldVersion lies between 1 and 20.
            // Version 0 leads to onCreate, and a higher stored version leads to onDowngrade, so
            // every call the helper makes to this method meets the test. For example, a file at
            // version 17 matches the (17, 21) term. Once DB_VERSION2 is raised, none of the terms
            // match and the body is skipped unless the test is extended.
            if ((oldVersion == 20 && newVersion == 21)
                    || (oldVersion == 19 && newVersion == 21)
                    ||(oldVersion == 18 && newVersion == 21)
                    ||(oldVersion == 17 && newVersion == 21)
                    ||(oldVersion == 16 && newVersion == 21)
                    ||(oldVersion == 15 && newVersion == 21)
                    ||(oldVersion == 14 && newVersion == 21)
                    ||(oldVersion == 13 && newVersion == 21)
                    ||(oldVersion == 13 && newVersion == 21)
                    ||(oldVersion == 12 && newVersion == 21)
                    ||(oldVersion == 11 && newVersion == 21)
                    ||(oldVersion == 10 && newVersion == 21)
                    ||(oldVersion == 9 && newVersion == 21)
                    ||(oldVersion == 8 && newVersion == 21)
                    ||(oldVersion == 7 && newVersion == 21)
                    ||(oldVersion == 6 && newVersion == 21)
                    ||(oldVersion == 5 && newVersion == 21)
                    ||(oldVersion == 4 && newVersion == 21)
                    ||(oldVersion == 3 && newVersion == 21)
                    ||(oldVersion == 2 && newVersion == 21)
                    ||(oldVersion == 1 && newVersion == 21)){
                // The drop has to come first because DB_CREATE_QUESTIONS has no IF NOT EXISTS, so
                // creating over an existing table would throw. Dropping also removes this table's
                // row in sqlite_sequence, so the reseeded rows start again at _id2 1.
                db.execSQL("DROP TABLE IF EXISTS " + DB_TABLE_QUESTIONS);
                Log.d(LOG_TAG, "Удалили таблицу вопросы");
                // Recreates the empty table with the current column set. Any column added to
                // DB_CREATE_QUESTIONS reaches upgraded installs through this line.
                db.execSQL(DB_CREATE_QUESTIONS);
                Log.d(LOG_TAG, "Создали таблицу вопросы--");
                // From here on, the body repeats onCreate's seeding step for step. Both copies
                // have to stay in agreement whenever the array list, the element order or the row
                // count changes.
                Resources res = fContext.getResources();

                // Same resource layout as in onCreate: ten positional entries per array, read by
                // the loop below.
                String[] mas1 = res.getStringArray(R.array.question001);
                String[] mas2 = res.getStringArray(R.array.question002);
                String[] mas3 = res.getStringArray(R.array.question003);
                String[] mas4 = res.getStringArray(R.array.question004);
                String[] mas5 = res.getStringArray(R.array.question005);
                String[] mas6 = res.getStringArray(R.array.question006);
                String[] mas7 = res.getStringArray(R.array.question007);
                String[] mas8 = res.getStringArray(R.array.question008);
                String[] mas9 = res.getStringArray(R.array.question009);
                String[] mas10 = res.getStringArray(R.array.question010);
                String[] mas11 = res.getStringArray(R.array.question011);
                String[] mas12 = res.getStringArray(R.array.question012);
                String[] mas13 = res.getStringArray(R.array.question013);
                String[] mas14 = res.getStringArray(R.array.question014);
                String[] mas15 = res.getStringArray(R.array.question015);
                String[] mas16 = res.getStringArray(R.array.question016);
                String[] mas17 = res.getStringArray(R.array.question017);
                String[] mas18 = res.getStringArray(R.array.question018);
                String[] mas19 = res.getStringArray(R.array.question019);
                String[] mas20 = res.getStringArray(R.array.question020);
                String[] mas21 = res.getStringArray(R.array.question021);
                String[] mas22 = res.getStringArray(R.array.question022);
                String[] mas23 = res.getStringArray(R.array.question023);
                String[] mas24 = res.getStringArray(R.array.question024);
                String[] mas25 = res.getStringArray(R.array.question025);
                String[] mas26 = res.getStringArray(R.array.question026);
                String[] mas27 = res.getStringArray(R.array.question027);
                String[] mas28 = res.getStringArray(R.array.question028);
                String[] mas29 = res.getStringArray(R.array.question029);
                String[] mas30 = res.getStringArray(R.array.question030);
                String[] mas31 = res.getStringArray(R.array.question031);
                String[] mas32 = res.getStringArray(R.array.question032);
                String[] mas33 = res.getStringArray(R.array.question033);
                String[] mas34 = res.getStringArray(R.array.question034);
                String[] mas35 = res.getStringArray(R.array.question035);
                String[] mas36 = res.getStringArray(R.array.question036);
                String[] mas37 = res.getStringArray(R.array.question037);
                String[] mas38 = res.getStringArray(R.array.question038);
                String[] mas39 = res.getStringArray(R.array.question039);
                String[] mas40 = res.getStringArray(R.array.question040);
                String[] mas41 = res.getStringArray(R.array.question041);
                String[] mas42 = res.getStringArray(R.array.question042);
                String[] mas43 = res.getStringArray(R.array.question043);
                String[] mas44 = res.getStringArray(R.array.question044);
                String[] mas45 = res.getStringArray(R.array.question045);
                String[] mas46 = res.getStringArray(R.array.question046);
                String[] mas47 = res.getStringArray(R.array.question047);
                String[] mas48 = res.getStringArray(R.array.question048);
                String[] mas49 = res.getStringArray(R.array.question049);
                String[] mas50 = res.getStringArray(R.array.question050);
                String[] mas51 = res.getStringArray(R.array.question051);
                String[] mas52 = res.getStringArray(R.array.question052);
                String[] mas53 = res.getStringArray(R.array.question053);
                String[] mas54 = res.getStringArray(R.array.question054);
                String[] mas55 = res.getStringArray(R.array.question055);
                String[] mas56 = res.getStringArray(R.array.question056);
                String[] mas57 = res.getStringArray(R.array.question057);
                String[] mas58 = res.getStringArray(R.array.question058);
                String[] mas59 = res.getStringArray(R.array.question059);
                String[] mas60 = res.getStringArray(R.array.question060);
                String[] mas61 = res.getStringArray(R.array.question061);
                String[] mas62 = res.getStringArray(R.array.question062);
                String[] mas63 = res.getStringArray(R.array.question063);
                String[] mas64 = res.getStringArray(R.array.question064);
                String[] mas65 = res.getStringArray(R.array.question065);
                String[] mas66 = res.getStringArray(R.array.question066);
                String[] mas67 = res.getStringArray(R.array.question067);
                String[] mas68 = res.getStringArray(R.array.question068);
                String[] mas69 = res.getStringArray(R.array.question069);
                String[] mas70 = res.getStringArray(R.array.question070);
                String[] mas71 = res.getStringArray(R.array.question071);
                String[] mas72 = res.getStringArray(R.array.question072);
                String[] mas73 = res.getStringArray(R.array.question073);
                String[] mas74 = res.getStringArray(R.array.question074);
                String[] mas75 = res.getStringArray(R.array.question075);
                String[] mas76 = res.getStringArray(R.array.question076);
                String[] mas77 = res.getStringArray(R.array.question077);
                String[] mas78 = res.getStringArray(R.array.question078);
                String[] mas79 = res.getStringArray(R.array.question079);
                String[] mas80 = res.getStringArray(R.array.question080);
                String[] mas81 = res.getStringArray(R.array.question081);
                String[] mas82 = res.getStringArray(R.array.question082);
                String[] mas83 = res.getStringArray(R.array.question083);
                String[] mas84 = res.getStringArray(R.array.question084);
                String[] mas85 = res.getStringArray(R.array.question085);
                String[] mas86 = res.getStringArray(R.array.question086);
                String[] mas87 = res.getStringArray(R.array.question087);
                String[] mas88 = res.getStringArray(R.array.question088);
                String[] mas89 = res.getStringArray(R.array.question089);
                String[] mas90 = res.getStringArray(R.array.question090);
                String[] mas91 = res.getStringArray(R.array.question091);
                String[] mas92 = res.getStringArray(R.array.question092);
                String[] mas93 = res.getStringArray(R.array.question093);
                String[] mas94 = res.getStringArray(R.array.question094);
                String[] mas95 = res.getStringArray(R.array.question095);
                String[] mas96 = res.getStringArray(R.array.question096);
                String[] mas97 = res.getStringArray(R.array.question097);
                String[] mas98 = res.getStringArray(R.array.question098);
                String[] mas99 = res.getStringArray(R.array.question099);
                String[] mas100 = res.getStringArray(R.array.question100);
                String[] mas101 = res.getStringArray(R.array.question101);
                // The lookup order must match onCreate's. Otherwise upgraded installs and fresh
                // installs would assign different _id2 values to the same question.
                String[] mas102 = res.getStringArray(R.array.question102);
                String[] mas103 = res.getStringArray(R.array.question103);
                String[] mas104 = res.getStringArray(R.array.question104);
                String[] mas105 = res.getStringArray(R.array.question105);
                String[] mas106 = res.getStringArray(R.array.question106);
                String[] mas107 = res.getStringArray(R.array.question107);
                String[] mas108 = res.getStringArray(R.array.question108);
                String[] mas109 = res.getStringArray(R.array.question109);
                String[] mas110 = res.getStringArray(R.array.question110);
                String[] mas111 = res.getStringArray(R.array.question111);
                String[] mas112 = res.getStringArray(R.array.question112);
                String[] mas113 = res.getStringArray(R.array.question113);
                String[] mas114 = res.getStringArray(R.array.question114);
                String[] mas115 = res.getStringArray(R.array.question115);
                String[] mas116 = res.getStringArray(R.array.question116);
                String[] mas117 = res.getStringArray(R.array.question117);
                String[] mas118 = res.getStringArray(R.array.question118);
                String[] mas119 = res.getStringArray(R.array.question119);
                String[] mas120 = res.getStringArray(R.array.question120);
                String[] mas121 = res.getStringArray(R.array.question121);
                String[] mas122 = res.getStringArray(R.array.question122);
                String[] mas123 = res.getStringArray(R.array.question123);
                String[] mas124 = res.getStringArray(R.array.question124);
                String[] mas125 = res.getStringArray(R.array.question125);
                String[] mas126 = res.getStringArray(R.array.question126);
                String[] mas127 = res.getStringArray(R.array.question127);
                String[] mas128 = res.getStringArray(R.array.question128);
                String[] mas129 = res.getStringArray(R.array.question129);
                String[] mas130 = res.getStringArray(R.array.question130);
                String[] mas131 = res.getStringArray(R.array.question131);
                String[] mas132 = res.getStringArray(R.array.question132);
                String[] mas133 = res.getStringArray(R.array.question133);
                String[] mas134 = res.getStringArray(R.array.question134);
                String[] mas135 = res.getStringArray(R.array.question135);
                String[] mas136 = res.getStringArray(R.array.question136);
                String[] mas137 = res.getStringArray(R.array.question137);
                String[] mas138 = res.getStringArray(R.array.question138);
                String[] mas139 = res.getStringArray(R.array.question139);
                String[] mas140 = res.getStringArray(R.array.question140);
                String[] mas141 = res.getStringArray(R.array.question141);
                String[] mas142 = res.getStringArray(R.array.question142);
                String[] mas143 = res.getStringArray(R.array.question143);
                String[] mas144 = res.getStringArray(R.array.question144);
                String[] mas145 = res.getStringArray(R.array.question145);
                String[] mas146 = res.getStringArray(R.array.question146);
                String[] mas147 = res.getStringArray(R.array.question147);
                String[] mas148 = res.getStringArray(R.array.question148);
                String[] mas149 = res.getStringArray(R.array.question149);
                String[] mas150 = res.getStringArray(R.array.question150);
                String[] mas151 = res.getStringArray(R.array.question151);
                String[] mas152 = res.getStringArray(R.array.question152);
                String[] mas153 = res.getStringArray(R.array.question153);
                String[] mas154 = res.getStringArray(R.array.question154);
                String[] mas155 = res.getStringArray(R.array.question155);
                String[] mas156 = res.getStringArray(R.array.question156);
                String[] mas157 = res.getStringArray(R.array.question157);
                String[] mas158 = res.getStringArray(R.array.question158);
                String[] mas159 = res.getStringArray(R.array.question159);
                String[] mas160 = res.getStringArray(R.array.question160);
                String[] mas161 = res.getStringArray(R.array.question161);
                String[] mas162 = res.getStringArray(R.array.question162);
                String[] mas163 = res.getStringArray(R.array.question163);
                String[] mas164 = res.getStringArray(R.array.question164);
                String[] mas165 = res.getStringArray(R.array.question165);
                String[] mas166 = res.getStringArray(R.array.question166);
                String[] mas167 = res.getStringArray(R.array.question167);
                String[] mas168 = res.getStringArray(R.array.question168);
                String[] mas169 = res.getStringArray(R.array.question169);
                String[] mas170 = res.getStringArray(R.array.question170);
                String[] mas171 = res.getStringArray(R.array.question171);
                String[] mas172 = res.getStringArray(R.array.question172);
                String[] mas173 = res.getStringArray(R.array.question173);
                String[] mas174 = res.getStringArray(R.array.question174);
                String[] mas175 = res.getStringArray(R.array.question175);
                String[] mas176 = res.getStringArray(R.array.question176);
                String[] mas177 = res.getStringArray(R.array.question177);
                String[] mas178 = res.getStringArray(R.array.question178);
                String[] mas179 = res.getStringArray(R.array.question179);
                String[] mas180 = res.getStringArray(R.array.question180);
                String[] mas181 = res.getStringArray(R.array.question181);
                String[] mas182 = res.getStringArray(R.array.question182);
                String[] mas183 = res.getStringArray(R.array.question183);
                String[] mas184 = res.getStringArray(R.array.question184);
                String[] mas185 = res.getStringArray(R.array.question185);
                String[] mas186 = res.getStringArray(R.array.question186);
                String[] mas187 = res.getStringArray(R.array.question187);
                String[] mas188 = res.getStringArray(R.array.question188);
                String[] mas189 = res.getStringArray(R.array.question189);
                String[] mas190 = res.getStringArray(R.array.question190);
                String[] mas191 = res.getStringArray(R.array.question191);
                String[] mas192 = res.getStringArray(R.array.question192);
                String[] mas193 = res.getStringArray(R.array.question193);
                String[] mas194 = res.getStringArray(R.array.question194);
                String[] mas195 = res.getStringArray(R.array.question195);
                String[] mas196 = res.getStringArray(R.array.question196);
                String[] mas197 = res.getStringArray(R.array.question197);
                String[] mas198 = res.getStringArray(R.array.question198);
                String[] mas199 = res.getStringArray(R.array.question199);
                String[] mas200 = res.getStringArray(R.array.question200);
                String[] mas201 = res.getStringArray(R.array.question201);
                String[] mas202 = res.getStringArray(R.array.question202);
                String[] mas203 = res.getStringArray(R.array.question203);
                String[] mas204 = res.getStringArray(R.array.question204);
                String[] mas205 = res.getStringArray(R.array.question205);
                String[] mas206 = res.getStringArray(R.array.question206);
                String[] mas207 = res.getStringArray(R.array.question207);
                String[] mas208 = res.getStringArray(R.array.question208);
                String[] mas209 = res.getStringArray(R.array.question209);
                String[] mas210 = res.getStringArray(R.array.question210);
                String[] mas211 = res.getStringArray(R.array.question211);
                String[] mas212 = res.getStringArray(R.array.question212);
                String[] mas213 = res.getStringArray(R.array.question213);
                String[] mas214 = res.getStringArray(R.array.question214);
                String[] mas215 = res.getStringArray(R.array.question215);
                String[] mas216 = res.getStringArray(R.array.question216);
                String[] mas217 = res.getStringArray(R.array.question217);
                String[] mas218 = res.getStringArray(R.array.question218);
                String[] mas219 = res.getStringArray(R.array.question219);
                String[] mas220 = res.getStringArray(R.array.question220);
                String[] mas221 = res.getStringArray(R.array.question221);
                String[] mas222 = res.getStringArray(R.array.question222);
                String[] mas223 = res.getStringArray(R.array.question223);
                String[] mas224 = res.getStringArray(R.array.question224);
                String[] mas225 = res.getStringArray(R.array.question225);
                String[] mas226 = res.getStringArray(R.array.question226);
                String[] mas227 = res.getStringArray(R.array.question227);
                String[] mas228 = res.getStringArray(R.array.question228);
                String[] mas229 = res.getStringArray(R.array.question229);
                String[] mas230 = res.getStringArray(R.array.question230);
                String[] mas231 = res.getStringArray(R.array.question231);
                String[] mas232 = res.getStringArray(R.array.question232);
                String[] mas233 = res.getStringArray(R.array.question233);
                String[] mas234 = res.getStringArray(R.array.question234);
                String[] mas235 = res.getStringArray(R.array.question235);
                String[] mas236 = res.getStringArray(R.array.question236);
                String[] mas237 = res.getStringArray(R.array.question237);
                String[] mas238 = res.getStringArray(R.array.question238);
                String[] mas239 = res.getStringArray(R.array.question239);
                String[] mas240 = res.getStringArray(R.array.question240);
                String[] mas241 = res.getStringArray(R.array.question241);
                String[] mas242 = res.getStringArray(R.array.question242);
                String[] mas243 = res.getStringArray(R.array.question243);
                String[] mas244 = res.getStringArray(R.array.question244);
                String[] mas245 = res.getStringArray(R.array.question245);
                String[] mas246 = res.getStringArray(R.array.question246);
                String[] mas247 = res.getStringArray(R.array.question247);
                String[] mas248 = res.getStringArray(R.array.question248);
                String[] mas249 = res.getStringArray(R.array.question249);
                String[] mas250 = res.getStringArray(R.array.question250);
                String[] mas251 = res.getStringArray(R.array.question251);
                String[] mas252 = res.getStringArray(R.array.question252);
                String[] mas253 = res.getStringArray(R.array.question253);
                String[] mas254 = res.getStringArray(R.array.question254);
                String[] mas255 = res.getStringArray(R.array.question255);
                String[] mas256 = res.getStringArray(R.array.question256);
                String[] mas257 = res.getStringArray(R.array.question257);
                String[] mas258 = res.getStringArray(R.array.question258);
                String[] mas259 = res.getStringArray(R.array.question259);
                String[] mas260 = res.getStringArray(R.array.question260);
                String[] mas261 = res.getStringArray(R.array.question261);
                String[] mas262 = res.getStringArray(R.array.question262);
                String[] mas263 = res.getStringArray(R.array.question263);
                String[] mas264 = res.getStringArray(R.array.question264);
                String[] mas265 = res.getStringArray(R.array.question265);
                String[] mas266 = res.getStringArray(R.array.question266);
                String[] mas267 = res.getStringArray(R.array.question267);
                String[] mas268 = res.getStringArray(R.array.question268);
                String[] mas269 = res.getStringArray(R.array.question269);
                String[] mas270 = res.getStringArray(R.array.question270);
                String[] mas271 = res.getStringArray(R.array.question271);
                String[] mas272 = res.getStringArray(R.array.question272);
                String[] mas273 = res.getStringArray(R.array.question273);
                String[] mas274 = res.getStringArray(R.array.question274);
                String[] mas275 = res.getStringArray(R.array.question275);
                String[] mas276 = res.getStringArray(R.array.question276);
                String[] mas277 = res.getStringArray(R.array.question277);
                String[] mas278 = res.getStringArray(R.array.question278);
                String[] mas279 = res.getStringArray(R.array.question279);
                String[] mas280 = res.getStringArray(R.array.question280);
                String[] mas281 = res.getStringArray(R.array.question281);
                String[] mas282 = res.getStringArray(R.array.question282);
                String[] mas283 = res.getStringArray(R.array.question283);
                String[] mas284 = res.getStringArray(R.array.question284);
                String[] mas285 = res.getStringArray(R.array.question285);
                String[] mas286 = res.getStringArray(R.array.question286);
                String[] mas287 = res.getStringArray(R.array.question287);
                String[] mas288 = res.getStringArray(R.array.question288);
                String[] mas289 = res.getStringArray(R.array.question289);
                String[] mas290 = res.getStringArray(R.array.question290);
                String[] mas291 = res.getStringArray(R.array.question291);
                String[] mas292 = res.getStringArray(R.array.question292);
                String[] mas293 = res.getStringArray(R.array.question293);
                String[] mas294 = res.getStringArray(R.array.question294);
                String[] mas295 = res.getStringArray(R.array.question295);
                String[] mas296 = res.getStringArray(R.array.question296);
                String[] mas297 = res.getStringArray(R.array.question297);
                String[] mas298 = res.getStringArray(R.array.question298);
                String[] mas299 = res.getStringArray(R.array.question299);
                String[] mas300 = res.getStringArray(R.array.question300);
                String[] mas301 = res.getStringArray(R.array.question301);
                String[] mas302 = res.getStringArray(R.array.question302);
                String[] mas303 = res.getStringArray(R.array.question303);
                String[] mas304 = res.getStringArray(R.array.question304);
                String[] mas305 = res.getStringArray(R.array.question305);
                String[] mas306 = res.getStringArray(R.array.question306);
                String[] mas307 = res.getStringArray(R.array.question307);
                String[] mas308 = res.getStringArray(R.array.question308);
                String[] mas309 = res.getStringArray(R.array.question309);
                String[] mas310 = res.getStringArray(R.array.question310);
                String[] mas311 = res.getStringArray(R.array.question311);
                String[] mas312 = res.getStringArray(R.array.question312);
                String[] mas313 = res.getStringArray(R.array.question313);
                String[] mas314 = res.getStringArray(R.array.question314);
                String[] mas315 = res.getStringArray(R.array.question315);
                String[] mas316 = res.getStringArray(R.array.question316);
                String[] mas317 = res.getStringArray(R.array.question317);
                String[] mas318 = res.getStringArray(R.array.question318);
                String[] mas319 = res.getStringArray(R.array.question319);
                String[] mas320 = res.getStringArray(R.array.question320);
                String[] mas321 = res.getStringArray(R.array.question321);
                String[] mas322 = res.getStringArray(R.array.question322);
                String[] mas323 = res.getStringArray(R.array.question323);
                String[] mas324 = res.getStringArray(R.array.question324);
                String[] mas325 = res.getStringArray(R.array.question325);
                String[] mas326 = res.getStringArray(R.array.question326);
                String[] mas327 = res.getStringArray(R.array.question327);
                String[] mas328 = res.getStringArray(R.array.question328);
                String[] mas329 = res.getStringArray(R.array.question329);
                String[] mas330 = res.getStringArray(R.array.question330);
                String[] mas331 = res.getStringArray(R.array.question331);
                String[] mas332 = res.getStringArray(R.array.question332);
                String[] mas333 = res.getStringArray(R.array.question333);
                String[] mas334 = res.getStringArray(R.array.question334);
                String[] mas335 = res.getStringArray(R.array.question335);
                String[] mas336 = res.getStringArray(R.array.question336);
                String[] mas337 = res.getStringArray(R.array.question337);
                String[] mas338 = res.getStringArray(R.array.question338);
                String[] mas339 = res.getStringArray(R.array.question339);
                String[] mas340 = res.getStringArray(R.array.question340);
                String[] mas341 = res.getStringArray(R.array.question341);
                String[] mas342 = res.getStringArray(R.array.question342);
                String[] mas343 = res.getStringArray(R.array.question343);
                String[] mas344 = res.getStringArray(R.array.question344);
                String[] mas345 = res.getStringArray(R.array.question345);
                String[] mas346 = res.getStringArray(R.array.question346);
                String[] mas347 = res.getStringArray(R.array.question347);
                String[] mas348 = res.getStringArray(R.array.question348);
                String[] mas349 = res.getStringArray(R.array.question349);
                String[] mas350 = res.getStringArray(R.array.question350);
                // Marks in the log that all 350 arrays loaded during an upgrade, with wording that
                // tells it apart from the onCreate message.
                Log.d(LOG_TAG, "получили 350 массив");
                // Same mapping as in onCreate: masques[i] is the array for number i + 1, 350
                // entries in all.
                String masques[][] = {mas1, mas2, mas3, mas4, mas5, mas6, mas7, mas8, mas9, mas10, mas11,
                        mas12, mas13, mas14, mas15, mas16, mas17, mas18, mas19, mas20, mas21, mas22,
                        mas23, mas24, mas25, mas26, mas27, mas28, mas29, mas30, mas31, mas32, mas33,
                        mas34, mas35, mas36, mas37, mas38, mas39, mas40, mas41, mas42, mas43, mas44,
                        mas45, mas46, mas47, mas48, mas49, mas50, mas51, mas52, mas53, mas54, mas55,
                        mas56, mas57, mas58, mas59, mas60, mas61, mas62, mas63, mas64, mas65, mas66,
                        mas67, mas68, mas69, mas70, mas71, mas72, mas73, mas74, mas75, mas76, mas77,
                        mas78, mas79, mas80, mas81, mas82, mas83, mas84, mas85, mas86, mas87, mas88,
                        mas89, mas90, mas91, mas92, mas93, mas94, mas95, mas96, mas97, mas98, mas99,
                        mas100, mas101, mas102, mas103, mas104, mas105, mas106, mas107, mas108, mas109,
                        mas110, mas111, mas112, mas113, mas114, mas115, mas116, mas117, mas118, mas119,
                        mas120, mas121, mas122, mas123, mas124, mas125, mas126, mas127, mas128, mas129,
                        mas130, mas131, mas132, mas133, mas134, mas135, mas136, mas137, mas138, mas139,
                        mas140, mas141, mas142, mas143, mas144, mas145, mas146, mas147, mas148, mas149,
                        mas150, mas151, mas152, mas153, mas154, mas155, mas156, mas157, mas158, mas159,
                        mas160, mas161, mas162, mas163, mas164, mas165, mas166, mas167, mas168, mas169,
                        mas170, mas171, mas172, mas173, mas174, mas175, mas176, mas177, mas178, mas179,
                        mas180, mas181, mas182, mas183, mas184, mas185, mas186, mas187, mas188, mas189,
                        mas190, mas191, mas192, mas193, mas194, mas195, mas196, mas197, mas198, mas199,
                        mas200, mas201, mas202, mas203, mas204, mas205, mas206, mas207, mas208, mas209,
                        mas210, mas211, mas212, mas213, mas214, mas215, mas216, mas217, mas218, mas219,
                        mas220, mas221, mas222, mas223, mas224, mas225, mas226, mas227, mas228, mas229,
                        mas230, mas231, mas232, mas233, mas234, mas235, mas236, mas237, mas238, mas239,
                        mas240, mas241, mas242, mas243, mas244, mas245, mas246, mas247, mas248, mas249,
                        mas250, mas251, mas252, mas253, mas254, mas255, mas256, mas257, mas258, mas259,
                        mas260, mas261, mas262, mas263, mas264, mas265, mas266, mas267, mas268, mas269,
                        mas270, mas271, mas272, mas273, mas274, mas275, mas276, mas277, mas278, mas279,
                        mas280, mas281, mas282, mas283, mas284, mas285, mas286, mas287, mas288, mas289,
                        mas290, mas291, mas292, mas293, mas294, mas295, mas296, mas297, mas298, mas299,
                        mas300, mas301, mas302, mas303, mas304, mas305, mas306, mas307, mas308, mas309,
                        mas310, mas311, mas312, mas313, mas314, mas315, mas316, mas317, mas318, mas319,
                        mas320, mas321, mas322, mas323, mas324, mas325, mas326, mas327, mas328, mas329,
                        mas330, mas331, mas332, mas333, mas334, mas335, mas336, mas337, mas338, mas339,
                        mas340, mas341, mas342, mas343, mas344, mas345, mas346, mas347, mas348, mas349,
                        mas350};
                Log.d(LOG_TAG, "заполнили двумерныймассив");
                // A single ContentValues for all rows, safe only because every iteration
                // overwrites all ten keys.
                ContentValues cv = new ContentValues();
                cv.clear();
                // The bound has to match the 350 entries of masques, and the loop bound in
                // onCreate.
                for (int i = 0; i < 350; i++) {
                    // These inserts use the onUpgrade parameter db and run inside the helper's
                    // upgrade transaction. A parse or index exception here rolls back the drop as
                    // well, so the file keeps its old table and old version, and the next open()
                    // tries the upgrade again.
                    cv.put(COLUMN_QUESTIONS_ID, Integer.parseInt(masques[i][0]));
                    cv.put(COLUMN_QUESTIONS_LESSONS_ID, Integer.parseInt(masques[i][1]));
                    cv.put(COLUMN_QUESTIONS_JAVA1, masques[i][2]);
                    cv.put(COLUMN_QUESTIONS_JAVA2, masques[i][3]);
                    cv.put(COLUMN_QUESTIONS_JAVA3, masques[i][4]);
                    cv.put(COLUMN_QUESTIONS_QUESTION, masques[i][5]);
                    cv.put(COLUMN_QUESTIONS_ANSWER, masques[i][6]);
                    cv.put(COLUMN_QUESTIONS_LEVEL, Integer.parseInt(masques[i][7]));
                    cv.put(COLUMN_QUESTIONS_LEVEL_MAX, Integer.parseInt(masques[i][8]));
                    cv.put(COLUMN_QUESTIONS_START, Integer.parseInt(masques[i][9]));
                    // As in onCreate, a -1 from insert is only logged, and the loop goes on to the
                    // next array.
                    long rowID = db.insert(DB_TABLE_QUESTIONS, null, cv);
                    Log.d(LOG_TAG, "Вставили ряд:" + rowID + "|" + cv.getAsString(COLUMN_QUESTIONS_START));
                }
            }

        }
    }

}
