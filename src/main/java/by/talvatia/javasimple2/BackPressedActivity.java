/*
 * Shows an exit confirmation with two buttons: one plays the exit sound and closes this screen,
 * the other plays a click and returns either to the lesson list or to the lesson and question
 * passed in by the launching intent. onCreate applies the stored colour, scales both sound volumes
 * from the stored volume, and keeps the incoming lesson number and question text so onClick can
 * forward them. The SoundPool built in onCreate is shared by every handler and released in
 * onDestroy.
 */
package by.talvatia.javasimple2;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.media.SoundPool.OnLoadCompleteListener;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

//это Activity закрытия приложения
public class BackPressedActivity extends Activity implements OnClickListener, OnLoadCompleteListener {

	Button finishApl, noFinishApl;
	SoundPool sp;
	/**
	 * Sample ids returned by SoundPool.load; play uses them to pick the click or the exit sound.
	 */
	int buttonIdCheck, EndId;
	float outSound = 1f;
	float clickSound = 0.3f;
	int volumeApp, colorSettings, colorMenuButton = R.drawable.buttons_col_menu;
	int numerOfLesson;
	String question;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.back_pressed);
		finishApl = (Button) findViewById(R.id.finishApl);
		finishApl.setOnClickListener(this);
		noFinishApl = (Button) findViewById(R.id.noFinishApl);
		noFinishApl.setOnClickListener(this);

		Intent intent = getIntent();

		// ЗАГРУЗКА SoundPool
		sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// загружаем два звука
		buttonIdCheck = sp.load(this, R.raw.button_check, 1);
		EndId = sp.load(this, R.raw.end_java, 1);
		// SoundPool для OnLoadCompleteListener
		sp.setOnLoadCompleteListener(this);

		colorSettings = SharedPreferencesHelper.LoadDataColor(getApplicationContext());

		// Colour values other than 0, 1 or 2 match no branch and keep the default drawable from
		// the field initializer.
		if (colorSettings == 0) {
			colorMenuButton = R.drawable.buttons_col_menu;
		}
		if (colorSettings == 1) {
			colorMenuButton = R.drawable.buttons_col_menu_green;
		}
		if (colorSettings == 2) {
			colorMenuButton = R.drawable.buttons_col_menu_yellow;
		}
		finishApl.setBackgroundResource(colorMenuButton);
		noFinishApl.setBackgroundResource(colorMenuButton);

		// ЧИТАЕМ ИЗ SharedPreferences ГРОМОКСТЬ ПРИЛОЖЕНИЯ volumeApp
		volumeApp = SharedPreferencesHelper.LoadDataVolume(getApplicationContext());
		// Divides by the distance from 101, so a stored volume of 100 gives 0.3 / 1 = 0.3 and a
		// volume of 0 gives 0.3 / 101, about 0.003; the exit sound scales the same way from 1.
		clickSound = clickSound / (101 - volumeApp);
		outSound = outSound / (101 - volumeApp);
		// ПРОВЕРКА итентов получение данных из MainActivity
		question = intent.getStringExtra("idQuestion");
		// Without a lesson number the screen acts as if opened from the lesson list; a present
		// value must be a decimal integer or parseInt throws NumberFormatException.
		if (intent.getStringExtra("idMain") == null){
			numerOfLesson = 0;
		}else {
			String sinumerOfLesson = intent.getStringExtra("idMain");
			numerOfLesson = Integer.parseInt(sinumerOfLesson);
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.finishApl:
			sp.play(EndId, outSound, outSound, 0, 0, 1);
			finish();
			break;
		case R.id.noFinishApl:
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);
			// Zero, set when no lesson number arrived, leads back to the lesson list; any other
			// value reopens MainActivity with the same lesson number and question text.
			if(numerOfLesson == 0){
				Intent intentList = new Intent(this, ListOfLessonsActivity.class);
				finish();
				startActivity(intentList);
				overridePendingTransition(R.anim.alfa_anim1, R.anim.alfa_anim2);
			}else{
				Intent intentMain = new Intent(this, MainActivity.class);
				intentMain.putExtra("idMain", "" + numerOfLesson);
				intentMain.putExtra("idQuestion", question);
				finish();
				startActivity(intentMain);
				overridePendingTransition(R.anim.alfa_anim1, R.anim.alfa_anim2);
			}

			break;

		default:
			break;
		}

	}
	@Override
	public void onBackPressed() {
		// При нажатии системной кнопки назад - звучит звук выхода и приложение закрывается.
		sp.play(EndId, outSound, outSound, 0, 0, 1f);

		finish();
		overridePendingTransition(R.anim.alfa_anim1, R.anim.alfa_anim2 );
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
