/*
 * Stores lessons in one SQLite table and offers cursor reads plus targeted row updates for lesson
 * text, level, access flag and answer counters. A caller must call open() before any other method,
 * because every query and update goes through the db field that open() fills. close() then closes
 * the inner SQLiteOpenHelper. The inner helper creates the table and seeds it from the lessons
 * string array on first open, and drops and reseeds it on upgrade from versions 1 to 12. Every
 * lookup and update matches on the autoincrement _id column, not on lesson_id.
 */
package by.talvatia.javasimple2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelper {

    private final static String DB_NAME = "mydb"; // название бд
    /**
     * Raising this value makes the next open() call onUpgrade with the stored version as
     * oldVersion; onUpgrade compares only old versions 1 through 12 against this value.
     */
    private final static int DB_VERSION = 13; // версия БД
    private final static String DB_TABLE_LESSONS = "lessons"; // таблица LESSONS

    public static final String COLUNM_LESSONS_ID = "lesson_id"; // id_урока
    public static final String COLUMN_LESSONS_LEVEL = "level"; // уровень сложности
    public static final String COLUMN_LESSONS_NAME = "lessonsname"; // название урока
    public static final String COLUMN_LESSONS_ACCESS = "access"; // доступ 1-раз-но
    public static final String COLUMN_LESSONS_HISTORY = "history"; // история решений
    public static final String COLUMN_LESSONS_POSITIVE = "positive"; // количество +
    public static final String COLUMN_LESSONS_NEGATIVE = "negative"; // количество -
    public static final String COLUMN_LESSONS_HELP = "help"; // теория урока
    public static final String COLUMN_LESSONS_DOP1 = "lessons_dop1"; // доп1
    public static final String COLUMN_LESSONS_DOP2 = "lessons_dop2"; // доп2
    /**
     * Autoincrement row key that every select and update in this class matches on; on a freshly
     * created table rows get 1, 2, 3 in insertion order, so it lines up with a lesson's position
     * in the seed array.
     */
    public static final String COLUNM_LES_ID = "_id"; // рид

    // скрипт создания таблицы
    private static final String DB_CREATE_LESSONS = "create table " + DB_TABLE_LESSONS + "(" +
            COLUNM_LES_ID + " integer primary key autoincrement, " +
            COLUNM_LESSONS_ID + " integer , " +
            COLUMN_LESSONS_LEVEL + " integer, " +
            COLUMN_LESSONS_NAME + " text, " +
            COLUMN_LESSONS_ACCESS + " integer, " +
            COLUMN_LESSONS_HISTORY + " text, " +
            COLUMN_LESSONS_POSITIVE + " integer, " +
            COLUMN_LESSONS_NEGATIVE + " integer, " +
            COLUMN_LESSONS_HELP + " text, " +
            COLUMN_LESSONS_DOP1 + " integer, " +
            COLUMN_LESSONS_DOP2 + " text" + ");";

    private static String LOG_TAG = "MyLog"; // логи
    private Context mCtx; // контекст
    private DBHelper1 dbHelper1; // класс с расширенными возможностями
    private SQLiteDatabase db; // переменная баз данных
    /**
     * Only updateLessonAccess and updateLessonAccessHelp assign this field; the other methods use
     * local cursors.
     */
    Cursor cursor; // курсор
    public DBHelper(Context ctx) {
        mCtx = ctx;
    }

    // открыть бд
    public void open() {
        // Each call builds a new helper, and getWritableDatabase runs onCreate or onUpgrade on
        // first open or on a version change, so seeding happens here, not in the constructor.
        dbHelper1 = new DBHelper1(mCtx);
        db = dbHelper1.getWritableDatabase();
    }

    // закрыть бд
    public void close() {
        // The null check lets close() run before open(); db keeps its reference afterwards, so any
        // method called after close() needs a new open() first.
        if (dbHelper1 != null)
            dbHelper1.close();
    }

    // показать всё
    public Cursor getAllLessonsData() {
        // Null columns and selection return every column of every row; the caller owns the
        // returned cursor and must close it.
        Cursor c = db.query(DB_TABLE_LESSONS, null, null, null, null, null, null);
        Log.d(LOG_TAG, "Показать все");
        return c;
    }
    // удалить данные
    public void clearAllLessonsData() {
        // A null where clause deletes all rows; with AUTOINCREMENT the used _id values are not
        // reused, so later inserts get _id values above the old ones and no longer match seed
        // positions.
        db.delete(DB_TABLE_LESSONS, null, null);
    }

    // показать данные по условию
    public Cursor getLessonData(int idi) {
        // Matches _id, so idi is the row key; with no matching row the cursor is empty and
        // moveToFirst returns false.
        String selection = COLUNM_LES_ID + " = ?";
        String[] selectionArgs = new String[]{"" + idi};
        Log.d(LOG_TAG, "Выбрали ряд - " + idi);
        Cursor c = db.query(DB_TABLE_LESSONS, null, selection, selectionArgs, null, null, null);
        return c;
    }
    // записать урок
    public void insertLesson(int idi, String name, String help) {
        ContentValues cv = new ContentValues();
        cv.clear();
        cv.put(COLUNM_LESSONS_ID, idi);
        cv.put(COLUMN_LESSONS_LEVEL, 1);
        cv.put(COLUMN_LESSONS_NAME, name);
        // Only lesson 1 starts unlocked, and every other number gets access 0; the new row's _id
        // comes from autoincrement, not from idi.
        if (idi == 1) {
            cv.put(COLUMN_LESSONS_ACCESS, 1);
        } else {
            cv.put(COLUMN_LESSONS_ACCESS, 0);
        }
        cv.put(COLUMN_LESSONS_HISTORY, "");
        cv.put(COLUMN_LESSONS_POSITIVE, 0);
        cv.put(COLUMN_LESSONS_NEGATIVE, 0);
        cv.put(COLUMN_LESSONS_HELP, help);
        cv.put(COLUMN_LESSONS_DOP1, 0);
        cv.put(COLUMN_LESSONS_DOP2, "");

        // insert returns -1 on failure instead of throwing, so a failed insert shows only in this
        // log line.
        long rowID = db.insert(DB_TABLE_LESSONS, null, cv);
        Log.d(LOG_TAG, "Вставили ряд:" + rowID + "|" + cv.getAsString(COLUMN_LESSONS_NAME));
    }

    // обновить урок
    public void updateLesson(int idi, String name, String help) {
        ContentValues cv = new ContentValues();
        cv.clear();
        cv.put(COLUNM_LESSONS_ID, idi);
        // Overwrites the whole row at _id idi: level and access drop to 0, and history and both
        // counters reset, so all progress for that row is lost.
        cv.put(COLUMN_LESSONS_LEVEL, 0);
        cv.put(COLUMN_LESSONS_NAME, name);
        cv.put(COLUMN_LESSONS_ACCESS, 0);
        cv.put(COLUMN_LESSONS_HISTORY, "");
        cv.put(COLUMN_LESSONS_POSITIVE, 0);
        cv.put(COLUMN_LESSONS_NEGATIVE, 0);
        cv.put(COLUMN_LESSONS_HELP, help);
        cv.put(COLUMN_LESSONS_DOP1, 0);
        cv.put(COLUMN_LESSONS_DOP2, "");

        String selection = COLUNM_LES_ID + " = ?";
        String[] selectionArgs = new String[]{"" + idi};

        db.update(DB_TABLE_LESSONS, cv, selection, selectionArgs);
        Log.d(LOG_TAG, "Изменили ряд - " + idi);
    }


    // обновить доступ
    public void updateLessonLevelAccess(int idi, int access) {
        ContentValues cv = new ContentValues();
        cv.clear();
        // Also rewrites lesson_id with idi, so after this call lesson_id equals _id for that row.
        cv.put(COLUNM_LESSONS_ID, idi);
        cv.put(COLUMN_LESSONS_ACCESS, access);
        String selection = COLUNM_LES_ID + " = ?";
        String[] selectionArgs = new String[]{"" + idi};

        db.update(DB_TABLE_LESSONS, cv, selection, selectionArgs);
        Log.d(LOG_TAG, "Изменили ряд - " + idi);
    }

    // обновить уровень
    public void updateLessonLevelChange(int idi, int ilevel) {
        ContentValues cv = new ContentValues();
        cv.clear();
        // As in updateLessonLevelAccess, lesson_id is set to idi along with the new level.
        cv.put(COLUNM_LESSONS_ID, idi);
        cv.put(COLUMN_LESSONS_LEVEL, ilevel);
        String selection = COLUNM_LES_ID + " = ?";
        String[] selectionArgs = new String[]{"" + idi};

        db.update(DB_TABLE_LESSONS, cv, selection, selectionArgs);
        Log.d(LOG_TAG, "Изменили ряд - " + idi);
    }

    // обновить теорию
    public void updateLessonHelp(int idi, String help) {
        ContentValues cv = new ContentValues();
        cv.clear();
        // Only the help column is written; the other columns keep their values.
        cv.put(COLUMN_LESSONS_HELP, help);

        String selection = COLUNM_LES_ID + " = ?";
        String[] selectionArgs = new String[]{"" + idi};

        db.update(DB_TABLE_LESSONS, cv, selection, selectionArgs);
        Log.d(LOG_TAG, "Изменили ряд - " + idi);
    }

    // обновить количество правильных ответов
    public void updateLessonPositive(int idi) {
        int plus;
        String shistory;
        Log.d(LOG_TAG, "Вызвался метод updateLessonPositive");
        String selection = COLUNM_LES_ID + " = ?";
        String[] selectionArgs = new String[]{"" + idi};

        // The current count and history are read first because ContentValues holds only literal
        // values; for example, positive 2 and history "yn" become 3 and "yny".
        Cursor cursor = db.query(DB_TABLE_LESSONS, null, selection, selectionArgs, null, null, null);
        Log.d(LOG_TAG, "получили cursor");
        if (cursor.moveToFirst()) {
            plus = cursor.getInt(cursor.getColumnIndex(COLUMN_LESSONS_POSITIVE));
            shistory = cursor.getString(cursor.getColumnIndex(COLUMN_LESSONS_HISTORY));

        } else {
            // With no row at idi these defaults are used, but the update below then matches
            // nothing, so nothing is written.
            plus = 0;
            shistory = "";
            Log.d(LOG_TAG, "Нет правильных ответов");
        }
        cursor.close();


        ContentValues cv = new ContentValues();
        cv.clear();
            cv.put(COLUMN_LESSONS_POSITIVE, plus + 1);
            // History grows by one letter per answer, y here and n in updateLessonNegative, in
            // answer order.
            cv.put(COLUMN_LESSONS_HISTORY, shistory + "y");
        db.update(DB_TABLE_LESSONS, cv, selection, selectionArgs);
    }

    // обновить количество неправильных ответов
    public void updateLessonNegative(int idi) {
        int minus;
        String shistory;
        Log.d(LOG_TAG, "Вызвался метод updateLessonNegative");
        String selection = COLUNM_LES_ID + " = ?";
        String[] selectionArgs = new String[]{"" + idi};

        Cursor cursor = db.query(DB_TABLE_LESSONS, null, selection, selectionArgs, null, null, null);
        Log.d(LOG_TAG, "получили cursor");
        if (cursor.moveToFirst()) {
            minus = cursor.getInt(cursor.getColumnIndex(COLUMN_LESSONS_NEGATIVE));
            shistory = cursor.getString(cursor.getColumnIndex(COLUMN_LESSONS_HISTORY));
        } else {
            minus = 0;
            shistory = "";
            Log.d(LOG_TAG, "Нет правильных ответов");
        }
        cursor.close();

        ContentValues cv = new ContentValues();
        cv.clear();
            cv.put(COLUMN_LESSONS_NEGATIVE, minus + 1);
            // Example: negative 1 and history "yny" become 2 and "ynyn".
            cv.put(COLUMN_LESSONS_HISTORY, shistory + "n");
        db.update(DB_TABLE_LESSONS, cv, selection, selectionArgs);
    }

    // открыть доступ
    public void updateLessonAccess(int idi) {
        Log.d(LOG_TAG, "Вызвался метод updateLessonAccess");
        String selection = COLUNM_LES_ID + " = ?";
        String[] selectionArgs = new String[]{"" + idi};

        cursor = db.query(DB_TABLE_LESSONS, null, selection, selectionArgs, null, null, null);
        Log.d(LOG_TAG, "получили cursor");
        cursor.close();

        ContentValues cv = new ContentValues();
        cv.clear();
        // Sets access to 1 for the row at _id idi, leaving the other columns unchanged.
        cv.put(COLUMN_LESSONS_ACCESS, 1);
        db.update(DB_TABLE_LESSONS, cv, selection, selectionArgs);
    }

    // закрыть доступ
    public void updateLessonAccessHelp(int idi) {
        Log.d(LOG_TAG, "Вызвался метод updateLessonAccessHelp");
        String selection = COLUNM_LES_ID + " = ?";
        String[] selectionArgs = new String[]{"" + idi};

        cursor = db.query(DB_TABLE_LESSONS, null, selection, selectionArgs, null, null, null);
        Log.d(LOG_TAG, "получили cursor");
        cursor.close();

        ContentValues cv = new ContentValues();
        cv.clear();
        // Writes access 0, the value updateLessonAccess replaces with 1.
        cv.put(COLUMN_LESSONS_ACCESS, 0);
        db.update(DB_TABLE_LESSONS, cv, selection, selectionArgs);
    }


    // расширение класса стандартное
    private class DBHelper1 extends SQLiteOpenHelper {
        /**
         * Kept so that onCreate and onUpgrade can read the lessons string array from resources.
         */
        private final Context fContext;

        public DBHelper1(Context context) {
            // The null factory gives default cursors; the name and version decide which database
            // file opens and whether onCreate or onUpgrade runs.
            super(context, DB_NAME, null, DB_VERSION);
            fContext = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(DB_CREATE_LESSONS);
            Log.d(LOG_TAG, "Создали таблицу уроки");
            // The array is read as triples of lesson number, name and help text. Its length must
            // be a multiple of three, or lessons[i + 1] or lessons[i + 2] throws
            // ArrayIndexOutOfBoundsException, and each first item must parse as an integer.
            String[] lessons = fContext.getResources().getStringArray(R.array.lessons);

            ContentValues cv = new ContentValues();
            cv.clear();

            // One ContentValues is reused, but each pass puts every key again, so no value carries
            // over from the previous row; i = 0, 3, 6 read the first three triples, which get _id
            // 1, 2, 3.
            for(int i = 0; i < lessons.length; i+=3) {

                cv.put(COLUNM_LESSONS_ID, Integer.parseInt(lessons[i]));
                cv.put(COLUMN_LESSONS_LEVEL, 1);
                cv.put(COLUMN_LESSONS_NAME, lessons[i + 1]);
                // i == 0 is the first triple, so only the first seeded lesson starts unlocked,
                // whatever its number.
                if (i == 0) {
                    cv.put(COLUMN_LESSONS_ACCESS, 1);
                } else {
                    cv.put(COLUMN_LESSONS_ACCESS, 0);
                }
                cv.put(COLUMN_LESSONS_HISTORY, "");
                cv.put(COLUMN_LESSONS_POSITIVE, 0);
                cv.put(COLUMN_LESSONS_NEGATIVE, 0);
                cv.put(COLUMN_LESSONS_HELP, lessons[i + 2]);
                cv.put(COLUMN_LESSONS_DOP1, 0);
                cv.put(COLUMN_LESSONS_DOP2, "");

                long rowID = db.insert(DB_TABLE_LESSONS, null, cv);
                Log.d(LOG_TAG, "Вставили ряд:" + rowID + "|" + cv.getAsString(COLUMN_LESSONS_NAME));
            }

        }

        /**
         * Only old versions 1 through 12 paired with newVersion equal to DB_VERSION are handled,
         * and any other pair leaves the table untouched; the matched case drops the table,
         * discarding history, counters and access, and reseeds it the same way onCreate does.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,int newVersion) {
            // обновление таблиц в базе данных для версии:
            Log.d(LOG_TAG, " --- onUpgrade database from " +
                    oldVersion + " to " +
                    newVersion + " version --- ");
            // для каждой версии упрощённое изменение структуры без сохранения данных
            if ((oldVersion == 1 && newVersion == DB_VERSION)
                    || (oldVersion == 2 && newVersion == DB_VERSION)
                    || (oldVersion == 3 && newVersion == DB_VERSION)
                    || (oldVersion == 4 && newVersion == DB_VERSION)
                    || (oldVersion == 5 && newVersion == DB_VERSION)
                    || (oldVersion == 6 && newVersion == DB_VERSION)
                    || (oldVersion == 7 && newVersion == DB_VERSION)
                    || (oldVersion == 8 && newVersion == DB_VERSION)
                    || (oldVersion == 9 && newVersion == DB_VERSION)
                    || (oldVersion == 10 && newVersion == DB_VERSION)
                    || (oldVersion == 11 && newVersion == DB_VERSION)
                    || (oldVersion == 12 && newVersion == DB_VERSION)) {
                // IF EXISTS keeps this step from failing when the table is missing.
                db.execSQL("DROP TABLE IF EXISTS " + DB_TABLE_LESSONS);
                Log.d(LOG_TAG, "Удали таблицу уроки");
                db.execSQL(DB_CREATE_LESSONS);
                Log.d(LOG_TAG, "Создали таблицу уроки");
                // записываем базу
                String[] lessons = fContext.getResources().getStringArray(R.array.lessons);

                ContentValues cv = new ContentValues();
                cv.clear();

                // Same seeding loop as onCreate: triples from the array, with only the first
                // triple unlocked.
                for(int i = 0; i < lessons.length; i+=3) {

                    cv.put(COLUNM_LESSONS_ID, Integer.parseInt(lessons[i]));
                    cv.put(COLUMN_LESSONS_LEVEL, 1);
                    cv.put(COLUMN_LESSONS_NAME, lessons[i + 1]);
                    if (i == 0) {
                        cv.put(COLUMN_LESSONS_ACCESS, 1);
                    } else {
                        cv.put(COLUMN_LESSONS_ACCESS, 0);
                    }
                    cv.put(COLUMN_LESSONS_HISTORY, "");
                    cv.put(COLUMN_LESSONS_POSITIVE, 0);
                    cv.put(COLUMN_LESSONS_NEGATIVE, 0);
                    cv.put(COLUMN_LESSONS_HELP, lessons[i + 2]);
                    cv.put(COLUMN_LESSONS_DOP1, 0);
                    cv.put(COLUMN_LESSONS_DOP2, "");

                    long rowID = db.insert(DB_TABLE_LESSONS, null, cv);
                    Log.d(LOG_TAG, "Вставили ряд:" + rowID + "|" + cv.getAsString(COLUMN_LESSONS_NAME));
                }

            }
        }
    }
}
