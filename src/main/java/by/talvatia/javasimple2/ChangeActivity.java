/*
 * Combines the per-question level picker with the app settings screen. onCreate fills the widgets
 * from the stored settings, applies the colour theme, and shows the screen metrics. It then reads
 * the question row for the lesson and question numbers from the intent, checks the current level's
 * radio button and hides levels the row's level_max rules out. The save button writes all five
 * settings and the chosen level, the back button writes nothing, and both reopen MainActivity with
 * the same two numbers; the system Back key goes to the exit confirmation instead. The database
 * helpers are opened and closed within onCreate and again within each click.
 */
package by.talvatia.javasimple2;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.media.SoundPool.OnLoadCompleteListener;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

public class ChangeActivity extends Activity implements OnClickListener, OnLoadCompleteListener {

	Button changebtnlevel, backbtnlevel;

	SoundPool sp;
	int buttonIdCheck;
	float clickSound = 0.3f;

	int levelOfQuestion, colorSettings;

	RadioGroup rgLevel;
	RadioButton rb4, rb8, rb12;
	TextView massageForChangLaval;

	CheckBox checkBox1;
	boolean isMaxlevel;

	DBHelper db;
	DBHelperQuestion dbq;
	Cursor cursor;
	/**
	 * Level chosen from the radio group on each click, 1 to 3; it is assigned only when a radio
	 * button is checked, so otherwise it keeps its previous value, 0 before any assignment.
	 */
	int level;
	int numerOfQuestionChange, numerOfLessonChange, maxLevel;

	// Переменные экрана SETTINGS
	LinearLayout llSettings;

	int textSizeSettings, volumeApp;
	EditText editTextSetting;
	SeekBar seekBar1;

	String screenName;
	TextView textViewInfo1;

	Spinner spinner1, spinner2;

	// Переменные Внешнего вида
	int colorTop = R.drawable.buttons_col, colorButton = R.drawable.buttons_col, colorMenuButton = R.drawable.buttons_col_menu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.change_level);

		// СОЗДАЕМ ОБЪЕКТЫ exist_LEVELS
		llSettings = (LinearLayout) findViewById(R.id.llSettings);
		changebtnlevel = (Button) findViewById(R.id.changebtnlevel);
		backbtnlevel = (Button) findViewById(R.id.backbtnlevel);
		massageForChangLaval = (TextView) findViewById(R.id.massageForChangLaval);
		rgLevel = (RadioGroup) findViewById(R.id.rgLevel);
		rb4 = (RadioButton) findViewById(R.id.rb4);
		rb8 = (RadioButton) findViewById(R.id.rb8);
		rb12 = (RadioButton) findViewById(R.id.rb12);

		// СОЗДАЕМ СЛУШАТЕЛИ НАЖАТИЙ НА КНОПКЕ
		changebtnlevel.setOnClickListener(this);
		backbtnlevel.setOnClickListener(this);

		// СОЗДАЕМ ОБЪЕКТЫ SETTINGS
		checkBox1 = (CheckBox) findViewById(R.id.checkBox1);
		spinner1 = (Spinner) findViewById(R.id.spinner1);
		spinner2 = (Spinner) findViewById(R.id.spinner2);
		seekBar1 = (SeekBar) findViewById(R.id.seekBar1);
		editTextSetting = (EditText) findViewById(R.id.editTextSetting);
		textViewInfo1 = (TextView) findViewById(R.id.textViewInfo1);

		// ЧИТАЕМ ИЗ SharedPreferences ЗНАЧЕНИЕ isMaxlevel
		isMaxlevel = SharedPreferencesHelper.LoadDataMaxLevel(getApplicationContext());
		checkBox1.setChecked(isMaxlevel);

		// ЧИТАЕМ ИЗ SharedPreferences РАЗМЕР ШРИФТА ПРИ ЧТЕНИИ textSizeSettings
		textSizeSettings = SharedPreferencesHelper.LoadDataTextSize(getApplicationContext());
		spinner1.setSelection(textSizeSettings);

		// ЧИТАЕМ ИЗ SharedPreferences ЦВЕТ color
		colorSettings = SharedPreferencesHelper.LoadDataColor(getApplicationContext());
		spinner2.setSelection(colorSettings);

		// Colour values outside 0, 1 and 2 fall through every branch and leave the field defaults,
		// where the top bar uses the plain button drawable rather than a shade.
		if (colorSettings == 0) {
			colorTop = R.drawable.shade_top;
			colorButton = R.drawable.buttons_col_top;
			colorMenuButton = R.drawable.buttons_col_menu;
		}
		if (colorSettings == 1) {
			colorTop = R.drawable.shade_top_green;
			colorButton = R.drawable.buttons_col_top_green;
			colorMenuButton = R.drawable.buttons_col_menu_green;
		}
		if (colorSettings == 2) {
			colorTop = R.drawable.shade_top_yellow;
			colorButton = R.drawable.buttons_col_top_yellow;
			colorMenuButton = R.drawable.buttons_col_menu_yellow;
		}

		llSettings.setBackgroundResource(colorTop);
		backbtnlevel.setBackgroundResource(colorButton);
		changebtnlevel.setBackgroundResource(colorMenuButton);

		// ЧИТАЕМ ИЗ SharedPreferences ГРОМОКСТЬ ПРИЛОЖЕНИЯ volumeApp
		volumeApp = SharedPreferencesHelper.LoadDataVolume(getApplicationContext());
		seekBar1.setProgress(volumeApp);
		// Same scaling as on the exit screen: volume 100 gives 0.3 / 1 = 0.3, volume 0 gives 0.3 /
		// 101. It uses the stored volume, so a new slider value only affects screens created after
		// saving.
		clickSound = clickSound / (101 - volumeApp);

		// ЧИТАЕМ ИЗ SharedPreferences ИМЯ ЮЗА ИЗ НАСТРОЕК screenName
		screenName = SharedPreferencesHelper.LoadDataScreenName(getApplicationContext());
		editTextSetting.setText(screenName);

		// ПОЛУЧЕНИЕ ПАРАМЕТРОВ ЭКРАНА
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics metricsB = new DisplayMetrics();
		display.getMetrics(metricsB);
		int display_density = metricsB.densityDpi;
		int display_width = metricsB.widthPixels;
		int display_height = metricsB.heightPixels;

		// ВЫВОД ПАРАМЕТРОВ ЭКРАНА
		String INFO = getString(R.string.usser_simple) + " " + screenName + getString(R.string.display_density) + " " + display_density + getString(R.string.display_width) + " " + display_width + getString(R.string.display_height) + " " + display_height + ", 1.18";
		textViewInfo1.setText(INFO);

		// ЗАГРУЗКА SoundPool
		sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// загружаем один звук
		buttonIdCheck = sp.load(this, R.raw.button_check, 1);
		// SoundPool для OnLoadCompleteListener
		sp.setOnLoadCompleteListener(this);

		// создаем объект для работы с базой дынх
		db = new DBHelper(this);
		dbq = new DBHelperQuestion(this);

		// открываем таблицы с данными
		db.open();
		// Opened here and closed at the end of onCreate, after the cursor is closed, so both stay
		// open while the cursor is read.
		dbq.open();

		// ПРОВЕРКА итентов полдучение данных из MainActivity
		Intent intent = getIntent();

		// проверка получанных номегров урока и вопроса Для сраниния с бд dbq
		numerOfQuestionChange = Integer.parseInt(intent.getStringExtra("idQuestion"));// распарсиваем пришедшие данные
		numerOfLessonChange = Integer.parseInt(intent.getStringExtra("idMain"));
		// Запрос в бд dbq
		cursor = dbq.getQuestionData(numerOfQuestionChange);

		// With no matching row the question counts as level 1, so rb4 is checked; a stored level
		// outside 1 to 3 leaves every radio button unchecked.
		if (cursor.moveToFirst()) {
			levelOfQuestion = cursor.getInt(cursor.getColumnIndex("level"));
		} else {
			levelOfQuestion = 1;
		}
		if (levelOfQuestion == 3) {
			rb12.setChecked(true);
		} else if (levelOfQuestion == 2) {
			rb8.setChecked(true);
		} else if (levelOfQuestion == 1) {
			rb4.setChecked(true);
		}

		// ПРОВЕРКА МАКС УРОВНЯ У ВОПРОСА
		// A question without a row has no level_max, so no level button is hidden.
		maxLevel = cursor.getCount() > 0 ? cursor.getInt(cursor.getColumnIndex("level_max")) : 0;
		// Values 1 to 3 keep levels from the bottom up: 1 leaves only rb4, 2 leaves rb4 and rb8, 3
		// leaves all three. Values 4 to 6 drop rb4: 4 leaves only rb8, 5 leaves rb8 and rb12, 6
		// leaves only rb12. Any other value, including 0 for a missing row, hides nothing and sets
		// no message. INVISIBLE keeps each hidden button's space in the layout.
		switch (maxLevel) {
		case 1:
			rb8.setVisibility(View.INVISIBLE);
			rb12.setVisibility(View.INVISIBLE);
			massageForChangLaval.setText(getString(R.string.level1Only));
			break;
		case 2:
			rb12.setVisibility(View.INVISIBLE);
			massageForChangLaval.setText(getString(R.string.level2Only));
			break;
		case 3:
			massageForChangLaval.setText(getString(R.string.level3Only));
			break;
		case 4:
			rb4.setVisibility(View.INVISIBLE);
			rb12.setVisibility(View.INVISIBLE);
			massageForChangLaval.setText(getString(R.string.level1Only));
			break;
		case 5:
			rb4.setVisibility(View.INVISIBLE);
			massageForChangLaval.setText(getString(R.string.level2Only));
			break;
		case 6:
			rb4.setVisibility(View.INVISIBLE);
			rb8.setVisibility(View.INVISIBLE);
			massageForChangLaval.setText(getString(R.string.level3Only));
			break;

		default:
			break;
		}

		// закрываем подключение и курсор
		cursor.close();
		db.close();
		dbq.close();

	}

	// меню - переключение level уровня
	public void onClick(View v) {
		// открываем подключение
		db.open();
		dbq.open();
		// интент для возврата назад
		Intent intent_change_level = new Intent(this, MainActivity.class);
		intent_change_level.putExtra("idMain", "" + numerOfLessonChange);
		intent_change_level.putExtra("idQuestion", "" + numerOfQuestionChange);

		// The level is read before the clicked button is identified, so it is computed for the
		// back button too but only the save branch uses it.
		switch (rgLevel.getCheckedRadioButtonId()) {
		case R.id.rb4:
			level = 1;
			break;
		case R.id.rb8:
			level = 2;
			break;
		case R.id.rb12:
			level = 3;
			break;
		default:
			break;
		}

		switch (v.getId()) {
		case R.id.backbtnlevel:
			// проигрываем звук
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1f);
			// переходим в главное меню
			finish();
			// finish only marks this activity to close once the handler returns; the new
			// MainActivity still starts from this call, and this screen is not left on the back
			// stack.
			startActivity(intent_change_level);
			overridePendingTransition(R.anim.alfa_anim1, R.anim.alfa_anim2);
			break;
		case R.id.changebtnlevel:
			// Сохранение в SharedPreferences isMaxlevel,размер шрифта вопросам,Цвет,Имя юзера, громкость приложения.
			SharedPreferencesHelper.SaveDataMaxLevel(getApplicationContext(), checkBox1.isChecked());
			SharedPreferencesHelper.SaveDataTextSize(getApplicationContext(), spinner1.getSelectedItemPosition());
			SharedPreferencesHelper.SaveDataColor(getApplicationContext(), spinner2.getSelectedItemPosition());
			SharedPreferencesHelper.SaveDataScreenName(getApplicationContext(), editTextSetting.getText().toString());
			SharedPreferencesHelper.SaveDataVolume(getApplicationContext(), seekBar1.getProgress());

			// проигрываем звук
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1f);
			// вызываем метод обновления dbq
			dbq.updateQuestionLevelChange(numerOfQuestionChange, level);

			// переходим в главное меню

			finish();
			startActivity(intent_change_level);
			overridePendingTransition(R.anim.alfa_anim1, R.anim.alfa_anim2);
			break;
		default:
			break;
		}

		// закрываем подключение
		db.close();
		dbq.close();
	}

	// обработка системной кнопки Back - она переносит на экран подтверждения выхода
	@Override
	public void onBackPressed() {
		// проигрываем звук
		sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1f);
		// вызываем интент для окончание работы
		Intent intentFinish = new Intent(this, BackPressedActivity.class);
		// Passing both numbers lets the exit screen's cancel button reopen MainActivity at this
		// lesson and question; a lesson number of 0 would send it to the lesson list instead.
		intentFinish.putExtra("idMain", "" + numerOfLessonChange);
		intentFinish.putExtra("idQuestion", "" + numerOfQuestionChange);
		finish();
		// переходим в окно окончания
		startActivity(intentFinish);
		overridePendingTransition(R.anim.alfa_anim1, R.anim.alfa_anim2);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sp.release();
	}

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
	}
}
