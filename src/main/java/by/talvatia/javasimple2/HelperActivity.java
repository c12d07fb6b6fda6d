/*
 * Shows one lesson's name and help text, read once from the lesson database by the _id passed in
 * the idMain intent extra. On creation it applies the saved color scheme, click volume and text
 * size from SharedPreferencesHelper. It then loads the click sound, and opens and closes the
 * database around a single query. The on-screen back button and the system back key both play the
 * click, finish the screen and run a fade transition.
 */
package by.talvatia.javasimple2;

import android.app.Activity;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HelperActivity extends Activity implements View.OnClickListener, SoundPool.OnLoadCompleteListener {

    TextView textView1, textView2;
    Button backHelperButton;
    SoundPool sp;
    int buttonIdCheck;
    float clickSound = 0.3f;
    LinearLayout llhelperMain;
    /**
     * These default backgrounds stay when the saved color is not 0, 1 or 2.
     */
    int colorTop = R.drawable.buttons_col;
    int colorButton = R.drawable.buttons_col;
    int colorSettings;
    int volumeApp;
    int textSizeSettings;
    float textSizeHelp = 1.0f;
    DBHelper db;
    Cursor cursor;
    String name, help;
    private static String LOG_TAG = "MyLog";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.helper);

        textView1 = (TextView) findViewById(R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);

        llhelperMain = (LinearLayout) findViewById(R.id.llhelperMain);

        backHelperButton = (Button) findViewById(R.id.backHelperButton);
        backHelperButton.setOnClickListener(this);
        // цвет
        colorSettings = SharedPreferencesHelper.LoadDataColor(getApplicationContext());
        if (colorSettings == 0) {colorTop = R.drawable.shade_top; colorButton = R.drawable.buttons_col_top;}
        if (colorSettings == 1) {colorTop = R.drawable.shade_top_green; colorButton = R.drawable.buttons_col_top_green;}
        if (colorSettings == 2) {colorTop = R.drawable.shade_top_yellow; colorButton = R.drawable.buttons_col_top_yellow;}
        llhelperMain.setBackgroundResource(colorTop);
        backHelperButton.setBackgroundResource(colorButton);
        // звук
        volumeApp = SharedPreferencesHelper.LoadDataVolume(getApplicationContext());
        // Volume scales the click: 100 gives 0.3 / 1 = 0.3, 50 gives 0.3 / 51, about 0.006, and 0
        // gives 0.3 / 101.
        clickSound = clickSound / (101-volumeApp);
        // размер шрифта
        textSizeSettings = SharedPreferencesHelper.LoadDataTextSize(getApplicationContext());
        // Settings 0 to 9 map to factors from 0.3 to 1.6; any other value keeps 1.0.
        if (textSizeSettings == 0) {textSizeHelp = 0.3f;}
        if (textSizeSettings == 1) {textSizeHelp = 0.4f;}
        if (textSizeSettings == 2) {textSizeHelp = 0.5f;}
        if (textSizeSettings == 3) {textSizeHelp = 0.6f;}
        if (textSizeSettings == 4) {textSizeHelp = 0.7f;}
        if (textSizeSettings == 5) {textSizeHelp = 0.8f;}
        if (textSizeSettings == 6) {textSizeHelp = 1.0f;}
        if (textSizeSettings == 7) {textSizeHelp = 1.2f;}
        if (textSizeSettings == 8) {textSizeHelp = 1.4f;}
        if (textSizeSettings == 9) {textSizeHelp = 1.6f;}
        // The help size is set relative to the title's size in pixels: with a 40 px title and
        // setting 2, the help text is 20 px.
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView1.getTextSize() * textSizeHelp);

        // Only one stream plays at a time, and load runs asynchronously, so the click sounds only
        // once loading has finished.
        sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        buttonIdCheck = sp.load(this, R.raw.button_check, 1);
        sp.setOnLoadCompleteListener(this);
        // прочитать базу
        //подключение к базе
        db = new DBHelper(this);
        db.open();
        //определяем номер урока
        String sinumerOfLesson = getIntent().getStringExtra("idMain");
        // Integer.parseInt throws NumberFormatException if the extra is missing or not a number,
        // which ends onCreate.
        int numerOfLesson = Integer.parseInt(sinumerOfLesson);
        // The number is matched against _id, not lesson_id.
        cursor = db.getLessonData(numerOfLesson);

        if (cursor.moveToFirst()) {
            name = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_LESSONS_NAME));
            help = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_LESSONS_HELP));
            // запишем в TextView значения
            textView1.setText(name);
            textView2.setText(help);
        } else {
            // With no row, the text views keep the text they have from the layout.
            Log.d(LOG_TAG, "Нет строки");
        }

        // The cursor is closed before the database, and nothing is read later, so the database
        // stays closed for the rest of the screen's life.
        cursor.close();
        //закрыть базу
        db.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the loaded sound; sp is created in onCreate, so it exists here.
        sp.release();
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backHelperButton:
                //звук
                sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);
                //переключение на другой экран
                finish();
                overridePendingTransition(R.anim.alfa_anim1, R.anim.alfa_anim2);
                break;
        }

    }


    @Override
    public void onBackPressed() {
        // Same sequence as the back button: click, finish, fade transition.
        sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);
        finish();
        overridePendingTransition(R.anim.alfa_anim1, R.anim.alfa_anim2);
    }
}
