/*
 * Builds and runs one code-completion exercise. A question row is read from the database, its main
 * source text is split into tokens and drawn line by line with syntax colouring, and up to twelve
 * randomly chosen tokens are blanked out and offered on answer buttons. Each press fills the next
 * blank and appends a code character to attempt. The check button compares attempt with answer, a
 * twelve-character string derived from where the chosen tokens sit in the code, records the result
 * and may unlock and open the next lesson. Up to two extra source texts are drawn read-only on
 * their own tab panels, and onCreate must run first because it fills masStr, forButton12,
 * forAnswer and answer, which the click handlers read.
 */
package by.talvatia.javasimple2;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.regex.Pattern;

/**
 * Acts as the click listener for every button wired in onCreate and as the SoundPool load
 * listener, so all user input arrives through onClick and is dispatched there on the view id.
 */
public class MainActivity extends ActionBarActivity implements
		View.OnClickListener, SoundPool.OnLoadCompleteListener {

	/**
	 * btn1 to btn12 carry the chosen words, and the remaining buttons are tabs, menu entries and
	 * answer controls whose backgrounds follow the colour theme picked in onCreate.
	 */
	Button btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn10, btn11,
			btn12, mainMenuButton, pageButton1, pageButton2, pageButton3,
			pageButton4, checkButton, canselButton, returnButton, dbMenuButton,
			hideMenuButton, changeLessonMenuButton, helpMenuButton,
			changeLevelMenuButton;
	/**
	 * condition shows answerIn after a correct check, and countPlusText and countMinusText show
	 * the lesson's stored positive and negative counts.
	 */
	TextView screenSize, conditionText, condition, countPlusText,
			countMinusText, rightAnswer, lessonNumberText, applicationNameText;
	/**
	 * Lesson number as text; it is shown in the top strip and passed on when the help screen is
	 * opened.
	 */
	String snumerOfLesson;
	ScrollView conditionllScrollView,mainllScrollView;

	LinearLayout mainll, conditionll, java3ll, java4ll, llTopStrip;
	FrameLayout menuLayout;
	/**
	 * attempt holds one character per pressed button and answer the expected twelve-character
	 * sequence. previous and perPrevious are the one and two tokens before the current one while
	 * code is drawn, and they are shared by all three drawing loops.
	 */
	String attempt = "", answer = "", answerIn, previous, screenName,perPrevious;
	/**
	 * Read from shared preferences in onCreate; from lesson 21 on, the check branch unlocks the
	 * next lesson only when this is true.
	 */
	private boolean _isFullContentUnlocked;

	String[] question = new String[6];
	/**
	 * Token index in masStr for each answer button, or -1 for a button the current level does not
	 * use; entry k belongs to button k+1, so btn3 shows masStr[forButton12[2]].
	 */
	int[] forButton12 = new int[12];
	/**
	 * Button indices sorted by where their words appear in the code, so forAnswer[0] is the button
	 * whose word comes first; slots beyond numberOfButtons keep -1 and become '0' in answer.
	 */
	int[] forAnswer = new int[12];
	/**
	 * Token arrays produced by createMassive: masStr for the exercise text, masStrJava2 and
	 * masStrJava3 for the two read-only panels.
	 */
	String[] masStr, masStrAnswer, masStrJava2, masStrJava3;
	TableLayout tableButtons;
	LinearLayout llMarks, llMarksHelp;
	/**
	 * Both come from shared preferences: volumeApp scales the sound levels, and colorSettings
	 * chooses one of three drawable sets.
	 */
	int volumeApp,colorSettings;
	LayoutParams lParams1;
	LayoutParams lParams2;
	LayoutParams lParams3;
	/**
	 * Display density from DisplayMetrics; it picks the row and blank heights below.
	 */
	float density;

	boolean isMaxlevel;
	/**
	 * Text sizes for code, line numbers and blanks, each scaled by the screen-size factor in
	 * onCreate.
	 */
	int textOfTask;
	int numerOfNum;
	int numerOfAsk;
	/**
	 * Number of answer buttons in play: 4, 8 or 12 for question levels 1, 2 and 3.
	 */
	int numberOfButtons;
	/**
	 * sizeOfllMain is the height of each code row and line-number column, sizeOfLL the height of a
	 * blank, and topOfTask a negative top margin that pulls rows closer together.
	 */
	int sizeOfllMain, topOfTask, sizeOfLL;
	int levelOfQuestion, numerOfQuestion, numerOfLesson, buttonIdCheck,textSizeSettings;
	/**
	 * Default drawables, kept when the stored colour setting is none of 0, 1 or 2.
	 */
	int colorTop = R.drawable.buttons_col;
	int colorButton = R.drawable.buttons_col;
	int colorMenuButton = R.drawable.buttons_col_menu;
	int colorButtonTop = R.drawable.buttons_col_top_but;
	int colorTable = R.drawable.shade_top_buttons;
	int colors = R.drawable.buttons_col;
	/**
	 * Colouring state carried from token to token: greenText stays on from a // token to the end
	 * of its row, and blueText flips at double quotes so every token inside a string literal is
	 * painted blue.
	 */
	boolean greenText = false,blueText = false;

	SoundPool sp;
	DBHelper db;
	DBHelperQuestion dbq;
	Cursor cursor;
	public final static String LOG_TAG = "MyLog";
	/**
	 * Base playback volumes; onCreate divides both by 101 minus the stored volume setting.
	 */
	float clickSound = 0.3f, answerSound = 1.0f;
	int soundTrueAnswerId, soundFalseAnswerId;
	/**
	 * Words painted bold in the keyword colour when neither the comment nor the string rule
	 * applies.
	 */
	String[] purpleList;

	/**
	 * Sets up the whole exercise in one pass: theme and sizes, then the question from the
	 * database, then the two optional read-only panels, then the blanks, button labels and answer
	 * key, then button heights and the history strip. The database helpers are opened here and
	 * closed at the end.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature has to be requested before setContentView, so this call must stay above
		// the next line.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		_isFullContentUnlocked = SharedPreferencesHelper.LoadData(getApplicationContext());


		btn1 = (Button) findViewById(R.id.btn1);
		btn2 = (Button) findViewById(R.id.btn2);
		btn3 = (Button) findViewById(R.id.btn3);
		btn4 = (Button) findViewById(R.id.btn4);
		btn5 = (Button) findViewById(R.id.btn5);
		btn6 = (Button) findViewById(R.id.btn6);
		btn7 = (Button) findViewById(R.id.btn7);
		btn8 = (Button) findViewById(R.id.btn8);
		btn9 = (Button) findViewById(R.id.btn9);
		btn10 = (Button) findViewById(R.id.btn10);
		btn11 = (Button) findViewById(R.id.btn11);
		btn12 = (Button) findViewById(R.id.btn12);

		checkButton = (Button) findViewById(R.id.checkButton);
		mainMenuButton = (Button) findViewById(R.id.mainMenuButton);
		pageButton1 = (Button) findViewById(R.id.pageButton1);
		pageButton2 = (Button) findViewById(R.id.pageButton2);
		pageButton3 = (Button) findViewById(R.id.pageButton3);
		pageButton4 = (Button) findViewById(R.id.pageButton4);
		checkButton = (Button) findViewById(R.id.checkButton);
		canselButton = (Button) findViewById(R.id.canselButton);
		returnButton = (Button) findViewById(R.id.returnButton);
		hideMenuButton = (Button) findViewById(R.id.hideMenuButton);
		changeLessonMenuButton = (Button) findViewById(R.id.changeLessonMenuButton);
		changeLevelMenuButton = (Button) findViewById(R.id.changeLevelMenuButton);
		helpMenuButton = (Button) findViewById(R.id.helpMenuButton);
		dbMenuButton = (Button) findViewById(R.id.dbMenuButton);
		// The database menu button starts hidden, yet it still gets a listener below, so it works
		// if something makes it visible.
		dbMenuButton.setVisibility(View.INVISIBLE);

		mainllScrollView = (ScrollView) findViewById(R.id.mainllScrollView);
		conditionllScrollView = (ScrollView) findViewById(R.id.conditionllScrollView);

		// Every button routes to onClick, which tells them apart by view id.
		btn1.setOnClickListener(this);
		btn2.setOnClickListener(this);
		btn3.setOnClickListener(this);
		btn4.setOnClickListener(this);
		btn5.setOnClickListener(this);
		btn6.setOnClickListener(this);
		btn7.setOnClickListener(this);
		btn8.setOnClickListener(this);
		btn9.setOnClickListener(this);
		btn10.setOnClickListener(this);
		btn11.setOnClickListener(this);
		btn12.setOnClickListener(this);
		mainMenuButton.setOnClickListener(this);
		pageButton1.setOnClickListener(this);
		pageButton2.setOnClickListener(this);
		pageButton3.setOnClickListener(this);
		pageButton4.setOnClickListener(this);
		checkButton.setOnClickListener(this);
		canselButton.setOnClickListener(this);
		returnButton.setOnClickListener(this);
		hideMenuButton.setOnClickListener(this);
		changeLessonMenuButton.setOnClickListener(this);
		changeLevelMenuButton.setOnClickListener(this);
		helpMenuButton.setOnClickListener(this);
		dbMenuButton.setOnClickListener(this);

		screenSize = (TextView) findViewById(R.id.screenSize);
		conditionText = (TextView) findViewById(R.id.conditionText);
		condition = (TextView) findViewById(R.id.condition);
		countPlusText = (TextView) findViewById(R.id.countPlusText);
		countMinusText = (TextView) findViewById(R.id.countMinusText);
		lessonNumberText = (TextView) findViewById(R.id.lessonNumberText);
		applicationNameText = (TextView) findViewById(R.id.applicationNameText);
		menuLayout = (FrameLayout) findViewById(R.id.menuLayout);

		mainll = (LinearLayout) findViewById(R.id.mainll);
		conditionll = (LinearLayout) findViewById(R.id.conditionll);
		llMarks = (LinearLayout) findViewById(R.id.llMarks);
		llMarksHelp = (LinearLayout) findViewById(R.id.llMarksHelp);
		java3ll = (LinearLayout) findViewById(R.id.java3ll);
		java3ll.setVisibility(View.INVISIBLE);
		java4ll = (LinearLayout) findViewById(R.id.java4ll);
		java4ll.setVisibility(View.INVISIBLE);
		llTopStrip = (LinearLayout) findViewById(R.id.llTopStrip);
		tableButtons = (TableLayout) findViewById(R.id.tableButtons);

		final LayoutInflater inflater = getLayoutInflater();

		isMaxlevel = SharedPreferencesHelper.LoadDataMaxLevel(getApplicationContext());
		colorSettings = SharedPreferencesHelper.LoadDataColor(getApplicationContext());
		// Each stored colour value replaces all six drawables together; with any other value the
		// field defaults stay.
		if(colorSettings==0){
			colorTop=R.drawable.shade_top;
			colorButton=R.drawable.buttons_col_top;
			colorMenuButton=R.drawable.buttons_col_menu;
			colorButtonTop=R.drawable.buttons_col_top_but;
			colorTable=R.drawable.shade_top_buttons;
			colors=R.drawable.buttons_col;
		}
		if(colorSettings==1){
			colorTop=R.drawable.shade_top_green;
			colorButton=R.drawable.buttons_col_top_green;
			colorMenuButton=R.drawable.buttons_col_menu_green;
			colorButtonTop=R.drawable.buttons_col_top_but_green;
			colorTable=R.drawable.shade_top_buttons_green;
			colors=R.drawable.buttons_col_green;
		}
		if(colorSettings==2){
			colorTop=R.drawable.shade_top_yellow;
			colorButton=R.drawable.buttons_col_top_yellow;
			colorMenuButton=R.drawable.buttons_col_menu_yellow;
			colorButtonTop=R.drawable.buttons_col_top_but_yellow;
			colorTable=R.drawable.shade_top_buttons_yellow;
			colors=R.drawable.buttons_col_yellow;

		}


		llTopStrip.setBackgroundResource(colorTop);
		checkButton.setBackgroundResource(colorMenuButton);
		canselButton.setBackgroundResource(colorMenuButton);
		returnButton.setBackgroundResource(colorMenuButton);
		hideMenuButton.setBackgroundResource(colorMenuButton);
		changeLessonMenuButton.setBackgroundResource(colorMenuButton);
		helpMenuButton.setBackgroundResource(colorMenuButton);
		dbMenuButton.setBackgroundResource(colorMenuButton);
        changeLevelMenuButton.setBackgroundResource(colorMenuButton);
		// btn1 to btn4 use the top-row drawable, btn5 to btn12 the general button drawable, and
		// the table behind them its own shade.
		btn1.setBackgroundResource(colorButtonTop);
		btn2.setBackgroundResource(colorButtonTop);
		btn3.setBackgroundResource(colorButtonTop);
		btn4.setBackgroundResource(colorButtonTop);
		tableButtons.setBackgroundResource(colorTable);
		btn5.setBackgroundResource(colors);
		btn6.setBackgroundResource(colors);
		btn7.setBackgroundResource(colors);
		btn8.setBackgroundResource(colors);
		btn9.setBackgroundResource(colors);
		btn10.setBackgroundResource(colors);
		btn11.setBackgroundResource(colors);
		btn12.setBackgroundResource(colors);
		mainMenuButton.setBackgroundResource(colorButton);


		volumeApp = SharedPreferencesHelper.LoadDataVolume(getApplicationContext());
		// Example: with volume 100 the divisor is 1, so answerSound stays 1.0 and clickSound 0.3;
		// with volume 0 the divisor is 101, so answerSound becomes about 0.0099.
		answerSound /= 101 - volumeApp;
		clickSound /= 101 - volumeApp;

		screenName = SharedPreferencesHelper.LoadDataScreenName(getApplicationContext());
		applicationNameText.setText(screenName);



		// SoundPool
		sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// Samples load asynchronously into a pool that allows a single stream; the ids returned
		// here are what sp.play uses later, and the listener registered next only logs each load.
		buttonIdCheck = sp.load(this, R.raw.button_check, 1);
		soundTrueAnswerId = sp.load(this, R.raw.dzin_ok, 1);
		soundFalseAnswerId = sp.load(this, R.raw.false_answer, 1);
		sp.setOnLoadCompleteListener(this);

		purpleList = getResources().getStringArray(R.array.purple_list);

		// Kept so the history section can split the strip weight between llMarks and llMarksHelp.
		lParams1 = (LinearLayout.LayoutParams) llMarks.getLayoutParams();
		lParams2 = (LinearLayout.LayoutParams) llMarksHelp.getLayoutParams();

		// The text of the screenSize label selects a scale factor; text other than the four values
		// tested here leaves 1.0.
		CharSequence qscreenSize = screenSize.getText();
		String sscreenSize = "" + qscreenSize;
		double factor = 1.0;

		if (sscreenSize.equals("small")) {
			factor = 0.75;
		}
		if (sscreenSize.equals("normall")) {
			factor = 0.90;
		}
		if (sscreenSize.equals("large")) {
			factor = 1.0;
		}
		if (sscreenSize.equals("xlarge")) {
			factor = 1.1;
		}

		Log.d(LOG_TAG, "Размер: " + sscreenSize + "\nKоэффциент: " + factor);

		Display display = getWindowManager().getDefaultDisplay();

		DisplayMetrics metricsB = new DisplayMetrics();
		display.getMetrics(metricsB);

		density = metricsB.density;
		double densitys = metricsB.densityDpi;
		Log.d(LOG_TAG, "[Используя Display] \nШирина: " + metricsB.widthPixels
				+ "\nВысота: " + metricsB.heightPixels + "\nПлотность: "
				+ densitys + "\n");

		// Density buckets fix the base heights; for example density 2.0 gives row 52, blank 39 and
		// margin -6, which a factor of 0.90 then turns into 46 and 35 after truncation.
		if (density <= 0.9) {
			sizeOfllMain = 23;
			sizeOfLL = 17;
			topOfTask = -2;

		} else if (0.9 < density && density <= 1.1) {
			sizeOfllMain = 26;
			sizeOfLL = 20;
			topOfTask = -3;
			
		} else if (1.1 < density && density <= 1.4) {
			sizeOfllMain = 34;
			sizeOfLL = 28;
			topOfTask = -4;
			
		} else if (1.4 < density && density <= 1.6) {
			sizeOfllMain = 38;
			sizeOfLL = 30;
			topOfTask = -4;
			
		} else if (1.6 < density && density <= 2.1) {
			sizeOfllMain = 52;
			sizeOfLL = 39;
			topOfTask = -6;
			
		} else if (2.1 < density && density <= 3.1) {
			sizeOfllMain = 78;
			sizeOfLL = 65;
			topOfTask = -7;
		} else if (3.1 < density) {
			sizeOfllMain = 108;
			sizeOfLL = 88;
			topOfTask = -8;
		}
		// The scaled sizes are truncated toward zero by the int casts, not rounded.
		double dsizeOfllMain = sizeOfllMain * factor;
		double dsizeOfLL = sizeOfLL * factor;
		sizeOfllMain = (int) dsizeOfllMain;
		sizeOfLL = (int) dsizeOfLL;

		// Example with factor 0.75: code text 15, line numbers 13 (13.5 truncated), blank text 12.
		double dtextOfTask = 20.0 * factor;
		double dnumerOfNum = 18.0 * factor;
		double dnumerOfAsk = 16.0 * factor;
		textOfTask = (int) dtextOfTask;
		numerOfNum = (int) dnumerOfNum;
		numerOfAsk = (int) dnumerOfAsk;

		Intent intent = getIntent();
		// Without an idMain extra the activity opens lesson 1; otherwise the extra is parsed as a
		// decimal integer.
		if (intent.getStringExtra("idMain") == null) {
			numerOfLesson = 1;
		} else {
			String sinumerOfLesson = intent.getStringExtra("idMain");
			numerOfLesson = Integer.parseInt(sinumerOfLesson);
		}

		snumerOfLesson = "" + numerOfLesson;
		lessonNumberText.setText(snumerOfLesson);
		// Both helpers stay open through the rest of onCreate and are closed at its end; onClick
		// reopens db for each click.
		db = new DBHelper(this);
		dbq = new DBHelperQuestion(this);
		db.open();
		dbq.open();

		cursor = db.getLessonData(numerOfLesson);

		int countPlus,countMinus;
		String history;

		// A missing lesson row shows zero counts and an empty history, which draws no marks
		// further down.
		if (cursor.moveToFirst()) {
			countPlus = cursor.getInt(cursor.getColumnIndex("positive"));
			countMinus = cursor.getInt(cursor.getColumnIndex("negative"));
			history = cursor.getString(cursor.getColumnIndex("history"));
		} else {
			countPlus = 0;
			countMinus = 0;
			history = "";
			Log.d(LOG_TAG, "Нет курсора урока");
		}
		String scountPlus, scountMinus;
		scountPlus = "" + countPlus;
		countPlusText.setText(scountPlus);
		scountMinus = "" + countMinus;
		countMinusText.setText(scountMinus);

		cursor.close();

		// The idQuestion extra is expected on every launch; "0" asks for a random question from
		// the current lesson, any other value is parsed as a question id.
		if (intent.getStringExtra("idQuestion").equals("0")) {
			
			cursor = dbq.getQuestionFromLesson(numerOfLesson);
			// The cursor is walked twice, first to count the rows and size the array, then from
			// the first row again to copy each _id2.
			int numerOfQuestionsInLesson = 0;
			if (cursor.moveToFirst()) {
				do {
					numerOfQuestionsInLesson++;
				} while (cursor.moveToNext());
			}
			Log.d(LOG_TAG, "Вопросов в уроке -" + numerOfQuestionsInLesson);
			int[] massivOfNumerOfQuestionsInLesson = new int[numerOfQuestionsInLesson];

			if (cursor.moveToFirst()) {
				for (int i = 0; i < numerOfQuestionsInLesson; i++) {
					massivOfNumerOfQuestionsInLesson[i] = cursor
							.getInt(cursor.getColumnIndex("_id2"));
					Log.d(LOG_TAG, "Элемент -" + i + " массива = "
							+ massivOfNumerOfQuestionsInLesson[i]);
					cursor.moveToNext();
				}
			}

			// Example: with question ids 7, 9 and 15 the random index is 0, 1 or 2, so each id is
			// equally likely; the lesson needs at least one question row.
			int numerOfQuestionRondom = (int) (Math.random() * numerOfQuestionsInLesson);
			numerOfQuestion = massivOfNumerOfQuestionsInLesson[numerOfQuestionRondom];
			Log.d(LOG_TAG, "выбрали урок - " + numerOfQuestion);
			cursor.close();
		} else {
			numerOfQuestion = Integer.parseInt(intent
					.getStringExtra("idQuestion"));
		}
		
		
		String ask, java1, java2, java3;
		int startOf;
		cursor = dbq.getQuestionData(numerOfQuestion);

		// start_of is the first token index that may be blanked, and level sets how many buttons
		// are used.
		if (cursor.moveToFirst()) {
			ask = cursor.getString(cursor.getColumnIndex("question"));
			answerIn = cursor.getString(cursor.getColumnIndex("answer"));
			startOf = cursor.getInt(cursor.getColumnIndex("start_of"));
			levelOfQuestion = cursor.getInt(cursor.getColumnIndex("level"));

			java1 = cursor.getString(cursor.getColumnIndex("java1"));
			java2 = cursor.getString(cursor.getColumnIndex("java2"));
			java3 = cursor.getString(cursor.getColumnIndex("java3"));
		} else {
			startOf = 0;
			Log.d(LOG_TAG, "Нет курсора вопроса");
			ask = "No task";
			answerIn = "No answer";
			java1 = "No code";
			java2 = "No code";
			java3 = "No code";
			levelOfQuestion = 1;
		}

		// Level 3 uses all twelve buttons, level 2 the first eight, level 1 the first four.
		if (levelOfQuestion == 3) {
			numberOfButtons = 12;
		} else if (levelOfQuestion == 2) {
			numberOfButtons = 8;
		} else if (levelOfQuestion == 1) {
			numberOfButtons = 4;
		}

		cursor.close();
		conditionText.setText(ask);

		//java2//
		if(java2.isEmpty()==false){
			pageButton3.setVisibility(View.VISIBLE);
			pageButton3.setBackgroundResource(R.drawable.sj1);

			masStrJava2 = createMassive(java2);
			int djava2 = masStrJava2.length;
			// The tab title is the token after the first class, interface or enum keyword,
			// followed by .java.
			String button1 = createClassButton(masStrJava2);
			pageButton3.setText(button1+".java");

			// countStroki returns the newline count plus two, so the loop below makes one row per
			// newline plus one.
			int countNjava2 = countStroki(masStrJava2,djava2);
			int[] countMassive2 = createCountMassive(masStrJava2,djava2);

			int num2 = 1;
			LinearLayout ll;
			TextView textElement;


			// Each row takes the tokens from one newline index up to the next; a new LayoutParams
			// is made per row because createNewStroka writes the top margin into it.
			for (int i = 0; i < countNjava2 - 1; i++) {
				LinearLayout.LayoutParams llparamJava2 = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, sizeOfllMain);
				ll = createNewStroka (num2,sizeOfllMain,topOfTask,numerOfNum,java3ll,llparamJava2);
				num2++;

				for (int j = 0; j < countMassive2[i + 1] - countMassive2[i]; j++) {

					textElement = new TextView(this);

					// The first two tokens have no predecessors, so empty strings stand in for
					// previous and perPrevious.
					if (countMassive2[i] + j == 0) {
						previous = "";
					} else {
						previous = masStrJava2[countMassive2[i] + j - 1];
					}
					if (countMassive2[i] + j ==0 || countMassive2[i] + j ==1) {
						perPrevious = "";
					} else {
						perPrevious = masStrJava2[countMassive2[i] + j - 2];
					}

					// Once a // token is met, it and every later token of the row are green,
					// skipping the blue and keyword checks.
					if (masStrJava2[countMassive2[i] + j].equals("//") || greenText == true) {
						greenText = true;
						textElement.setTextColor(getResources().getColor(
								R.color.text_spetial_green_maintext));
					} else {
						// paintBlue colours the view and returns true for string tokens and listed
						// names; only otherwise is the keyword list consulted, with grey as the
						// fallback.
						boolean spetialText = paintBlue(
								masStrJava2[countMassive2[i] + j], previous, perPrevious, textElement);

						if (spetialText == false) {
							boolean contain = false;

							for (String word : purpleList) {
								if (masStrJava2[countMassive2[i] + j].equals(word)) {
									textElement.setTextColor(getResources().getColor(
											R.color.text_spetial));
									Typeface face = Typeface.DEFAULT_BOLD;
									textElement.setTypeface(face);
									contain = true;
									break;
								}
							}

							if (contain == false) {
								textElement.setTextColor(getResources().getColor(
										R.color.text_grey));
							}
						}
					}
					// createProbel sets the text first, and createItalic then restyles that same
					// text, so the two calls must stay in this order.
					textElement = createProbel(masStrJava2[countMassive2[i] + j],
							masStrJava2[countMassive2[i] + j + 1], previous, textElement);
					textElement = createItalic(masStrJava2[countMassive2[i] + j],textElement);
					textElement.setTextSize(textOfTask);

					ll.addView(textElement, llparamJava2);
				}
				// Resetting at the end of each row limits a // comment to its own line.
				greenText = false;
			}
		}
		

		//java3//
		if(java3.isEmpty()==false){
			pageButton4.setVisibility(View.VISIBLE);
            pageButton4.setBackgroundResource(R.drawable.sj1);

            masStrJava3 = createMassive(java3);
            int djava3 = masStrJava3.length;
            String button2 = createClassButton(masStrJava3);
            pageButton4.setText(button2+".java");

            int countNjava3 = countStroki(masStrJava3,djava3);
            int[] countMassive3 = createCountMassive(masStrJava3,djava3);

            int num3 = 1;
            LinearLayout ll;
            TextView textElement;


            for (int i = 0; i < countNjava3 - 1; i++) {
                LinearLayout.LayoutParams llparamJava3 = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, sizeOfllMain);
                ll = createNewStroka (num3,sizeOfllMain,topOfTask,numerOfNum,java4ll,llparamJava3);
                num3++;

                for (int j = 0; j < countMassive3[i + 1] - countMassive3[i]; j++) {

                    textElement = new TextView(this);

                    if (countMassive3[i] + j == 0) {
                        previous = "";
                    } else {
                        previous = masStrJava3[countMassive3[i] + j - 1];
                    }
                    if (countMassive3[i] + j ==0 || countMassive3[i] + j ==1) {
                        perPrevious = "";
                    } else {
                        perPrevious = masStrJava3[countMassive3[i] + j - 2];
                    }

                    if (masStrJava3[countMassive3[i] + j].equals("//") || greenText == true) {
                        greenText = true;
                        textElement.setTextColor(getResources().getColor(
                                R.color.text_spetial_green_maintext));
                    } else {
                        boolean spetialText = paintBlue(
                                masStrJava3[countMassive3[i] + j], previous, perPrevious, textElement);

                        if (spetialText == false) {
                            boolean contain = false;

                            for (String word : purpleList) {
                                if (masStrJava3[countMassive3[i] + j].equals(word)) {
                                    textElement.setTextColor(getResources().getColor(
                                            R.color.text_spetial));
                                    Typeface face = Typeface.DEFAULT_BOLD;
                                    textElement.setTypeface(face);
                                    contain = true;
                                    break;
                                }
                            }

                            if (contain == false) {
                                textElement.setTextColor(getResources().getColor(
                                        R.color.text_grey));
                            }
                        }
                    }
                    textElement = createProbel(masStrJava3[countMassive3[i] + j],
                            masStrJava3[countMassive3[i] + j + 1], previous, textElement);
                    textElement = createItalic(masStrJava3[countMassive3[i] + j],textElement);
                    textElement.setTextSize(textOfTask);

                    ll.addView(textElement, llparamJava3);
                }
                greenText = false;
            }
        }

		//java1//
		masStr = createMassive(java1);
		int d = masStr.length;

		String button = createClassButton(masStr);
		pageButton2.setText(button+".java");
		// Select 12 Words//
		for (int i = 0; i < 12; i++) {
			forButton12[i]=-1;
			forAnswer[i]=-1;
		}
		// Draws one token per button in play, retrying until a token passes every filter, so the
		// text needs at least numberOfButtons distinct eligible words past startOf.
		for (int i = 0; i < numberOfButtons; i++) {
			int numButton;
			boolean isWordFit;
			do {
				isWordFit = true;
				// Example: with 50 tokens and startOf 10 the pick is uniform over indices 10 to
				// 49.
				numButton = (int) (Math.random() * (d - startOf)) + startOf;
				// Questions up to id 30 exclude only newlines, tabs and space tokens; later
				// questions also exclude System, out, println, print and closing braces.
				if (numerOfQuestion <= 30) {
					if (masStr[numButton].equals("\n")
							|| masStr[numButton].equals("\t")
							|| masStr[numButton].equals(" ")
							|| masStr[numButton].equals("  ")
							|| masStr[numButton].equals("   ")) {
						isWordFit = false;
					}
				} else {
					if (masStr[numButton].equals("\n")
							|| masStr[numButton].equals("\t")
							|| masStr[numButton].equals(" ")
							|| masStr[numButton].equals("  ")
							|| masStr[numButton].equals("System")
							|| masStr[numButton].equals("out")
							|| masStr[numButton].equals("println")
							|| masStr[numButton].equals("print")
							|| masStr[numButton].equals("}")
							|| masStr[numButton].equals("   ")) {
						isWordFit = false;
					}
				}
				// A token whose text equals an earlier pick is rejected, so no two buttons show
				// the same word.
				if(i>0){
					for (int j = 0; j < i; j++) {
						if(masStr[forButton12[j]].equals(masStr[numButton])){
							isWordFit=false;
							Log.d(LOG_TAG, "done forButton");
						}
					}
				}
			} while (isWordFit == false);
			forButton12[i] = numButton;
			Log.d(LOG_TAG, i + " = " + forButton12[i]);
		}
		Log.d(LOG_TAG, "вышли из цикла");
		
		// The first four labels are always set; the others are set only for the levels that show
		// them.
		btn1.setText(masStr[forButton12[0]]);
		btn2.setText(masStr[forButton12[1]]);
		btn3.setText(masStr[forButton12[2]]);
		btn4.setText(masStr[forButton12[3]]);

		if (levelOfQuestion == 2) {
			btn5.setText(masStr[forButton12[4]]);
			btn6.setText(masStr[forButton12[5]]);
			btn7.setText(masStr[forButton12[6]]);
			btn8.setText(masStr[forButton12[7]]);
		} else if (levelOfQuestion == 3) {
			btn5.setText(masStr[forButton12[4]]);
			btn6.setText(masStr[forButton12[5]]);
			btn7.setText(masStr[forButton12[6]]);
			btn8.setText(masStr[forButton12[7]]);
			btn9.setText(masStr[forButton12[8]]);
			btn10.setText(masStr[forButton12[9]]);
			btn11.setText(masStr[forButton12[10]]);
			btn12.setText(masStr[forButton12[11]]);
		}
		Log.d(LOG_TAG, "присвоили значения кнопкам");
		//ищем нужные числа//
		int i;
		// Finds the used button whose token comes earliest; min starts at the token count, which
		// no index reaches.
		int min = d, countcollum = 0;
		for (i = 0; i < 12; i++) {
			if (forButton12[i] < min && forButton12[i]>=0) {
				min = forButton12[i];
				countcollum = i;
			}
		}
		forAnswer[0] = countcollum;
		Log.d(LOG_TAG, "forAnswer[0]" + forAnswer[0]);

		// Each pass picks the used button with the smallest token index above the previous one.
		// Example: forButton12 starting 40, 12, 55, 30 at level 1 yields forAnswer 1, 3, 0, 2,
		// then -1s.
		for (int j = 0; j < numberOfButtons - 1; j++) {
			min = d;
			countcollum = -1;
			for (i = 0; i < 12; i++) {
				if (forButton12[i] > forButton12[forAnswer[j]]
						&& forButton12[i] < min && forButton12[i]>=0) {
					min = forButton12[i];
					countcollum = i;
					Log.d(LOG_TAG, "" + countcollum);
				}
				Log.d(LOG_TAG, "j=" + j + " i=" + i);
			}
			forAnswer[j + 1] = countcollum;
			Log.d(LOG_TAG, "forAnswer[" + (j + 1) + "]" + forAnswer[j + 1]);
		}


		Log.d(LOG_TAG, "присвоили все значения массиву ответ");
		// Each slot becomes one character: index 0 to 8 gives "1" to "9", 9 to 11 give "a" to "c",
		// and -1 gives "0". The example above becomes "241300000000".
		for (i = 0; i < 12; i++) {
			Log.d(LOG_TAG, "" + (forAnswer[i] + 1));
			if (forAnswer[i] < 9) {
				answer += forAnswer[i] + 1;
			} else if (forAnswer[i] == 9) {
				answer += "a";
			} else if (forAnswer[i] == 10) {
				answer += "b";
			} else if (forAnswer[i] == 11) {
				answer += "c";
			}
		}
		Log.d(LOG_TAG, answer);
		Log.d(LOG_TAG, "Количество элементов в строке = " + d);
		// The exercise text gets the same row layout as the panels, with a line-number column
		// built inline rather than through createNewStroka.
		int countN = countStroki(masStr,d);
		int[] countMassive = createCountMassive(masStr,d);
	
		int num = 1;
		int numId = 1;
		LinearLayout ll;
		TextView textElement, textElementAfter,textElementBefore, lineNumer;
//java1 works//
		for (i = 0; i < countN - 1; i++) {
			LinearLayout.LayoutParams llparam = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, sizeOfllMain);
			// The negative margin pulls each row up to overlap the previous one slightly.
			llparam.topMargin = topOfTask;

			// Blanks are sizeOfLL high with a small top margin and centred, so they sit inside the
			// taller code row.
			LinearLayout.LayoutParams llparamAsk = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, sizeOfLL);
			llparamAsk.topMargin = 5;
			llparamAsk.gravity = Gravity.CENTER_HORIZONTAL;

			ll = new LinearLayout(this);
			ll.setOrientation(LinearLayout.HORIZONTAL);
			mainll.addView(ll, llparam);

			LinearLayout.LayoutParams llparamNum = new LinearLayout.LayoutParams(
					sizeOfllMain, LayoutParams.WRAP_CONTENT);
			llparamNum.rightMargin = 8;
			llparamNum.topMargin = topOfTask;

			lineNumer = new TextView(this);
			String snum = "" + num;
			lineNumer.setText(snum);
			lineNumer.setGravity(Gravity.RIGHT);
			lineNumer.setTextSize(numerOfNum);
			lineNumer.setTextColor(Color.GRAY);
			ll.addView(lineNumer, llparamNum);

			num++;

			for (int j = 0; j < countMassive[i + 1] - countMassive[i]; j++) {

				textElement = new TextView(this);
				textElementAfter = new TextView(this);

				// previous feeds createProbel and paintBlue; perPrevious is passed on to
				// paintBlue.
				if (countMassive[i] + j == 0) {
					previous = "";
				} else {
					previous = masStr[countMassive[i] + j - 1];
				}
                if (countMassive[i] + j ==0 || countMassive[i] + j ==1) {
                    perPrevious = "";
                } else {
                    perPrevious = masStr[countMassive[i] + j - 2];
                }
				// A token is drawn as code only if its index matches no button; unused slots hold
				// -1, which no token index equals.
				if (!(countMassive[i] + j == forButton12[0]
						|| countMassive[i] + j == forButton12[1]
						|| countMassive[i] + j == forButton12[2]
						|| countMassive[i] + j == forButton12[3]
						|| countMassive[i] + j == forButton12[4]
						|| countMassive[i] + j == forButton12[5]
						|| countMassive[i] + j == forButton12[6]
						|| countMassive[i] + j == forButton12[7]
						|| countMassive[i] + j == forButton12[8]
						|| countMassive[i] + j == forButton12[9]
						|| countMassive[i] + j == forButton12[10] || countMassive[i]
						+ j == forButton12[11])) {

					// Загорелось и больше не тухнет//
					if (masStr[countMassive[i] + j].equals("//") || greenText == true) {
						greenText = true;
						textElement.setTextColor(getResources().getColor(
								R.color.text_spetial_green_maintext));
					} else {
						boolean spetialText = paintBlue(
								masStr[countMassive[i] + j], previous, perPrevious, textElement);

						if (spetialText == false) {
							boolean contain = false;

							for (String word : purpleList) {
								if (masStr[countMassive[i] + j].equals(word)) {
									textElement.setTextColor(getResources().getColor(
											R.color.text_spetial));
									Typeface face = Typeface.DEFAULT_BOLD;
									textElement.setTypeface(face);
									contain = true;
									break;
								}
							}

							if (contain == false) {
								textElement.setTextColor(getResources().getColor(
										R.color.text_grey));
							}
						}
					}
				
					// The next token decides the spacing, so masStr[index + 1] is read for each
					// drawn token.
					textElement = createProbel(masStr[countMassive[i] + j],
							masStr[countMassive[i] + j + 1], previous, textElement);
					textElement = createItalic(masStr[countMassive[i] + j],textElement);
					textElement.setTextSize(textOfTask);

					ll.addView(textElement, llparam);
				} else {
					
					// A blanked token is not painted, yet its quotes still flip blueText so the
					// tokens after it keep the right string colouring.
					int lenghtOfELMasStr = masStr[countMassive[i] + j].length() - 1;
					if (lenghtOfELMasStr >= 0) {
						char chStart = masStr[countMassive[i] + j].charAt(0);
						char chEnd = masStr[countMassive[i] + j].charAt(lenghtOfELMasStr);
						if (chStart == '"') {
							blueText = !blueText;
						}
						if (chEnd == '"'&& !(lenghtOfELMasStr == 0)){
							blueText = !blueText;
						}
					}
					
					// A one-space view before the blank keeps it apart from the preceding code.
					textElementBefore = new TextView(this);
					textElementBefore.setText(" ");
					ll.addView(textElementBefore, llparam);

					// Blanks get ids 1, 2, 3 in code order, which are exactly the ids pressButton,
					// the cancel button and reBuilding look up, so slot k holds the word of
					// forAnswer[k-1].
					textElement.setText("              ");
					textElement.setId(numId);
					textElement.setTextSize(numerOfAsk);
					textElement.setBackgroundColor(getResources().getColor(
							R.color.answer_text_grey));

					ll.addView(textElement, llparamAsk);


					textElementAfter.setText(" ");
					// The trailing spacer's id is offset by 100 so it cannot collide with blank
					// ids 1 to 12.
					textElementAfter.setId(numId + 100);

					ll.addView(textElementAfter, llparamAsk);

					numId++;

				}
			}
			greenText = false;
		}

		// Высота кнопок с ответами по уровню сложности //

		if (levelOfQuestion == 2) {
			// At level 2 the eight buttons grow to 1.7 rows tall (row 46 gives 78) and btn9 to
			// btn12 collapse to zero height.
			double dheightOfButton = sizeOfllMain * 1.7;
			int heightOfButton = (int) dheightOfButton;
			// View-
			LinearLayout.LayoutParams llparamVisible2 = (LinearLayout.LayoutParams) btn1
					.getLayoutParams();
			llparamVisible2.height = heightOfButton;
			LinearLayout.LayoutParams llparamVisible21 = (LinearLayout.LayoutParams) btn2
					.getLayoutParams();
			llparamVisible21.height = heightOfButton;
			LinearLayout.LayoutParams llparamVisible22 = (LinearLayout.LayoutParams) btn3
					.getLayoutParams();
			llparamVisible22.height = heightOfButton;
			LinearLayout.LayoutParams llparamVisible23 = (LinearLayout.LayoutParams) btn4
					.getLayoutParams();
			llparamVisible23.height = heightOfButton;
			LinearLayout.LayoutParams llparamVisible24 = (LinearLayout.LayoutParams) btn5
					.getLayoutParams();
			llparamVisible24.height = heightOfButton;
			LinearLayout.LayoutParams llparamVisible25 = (LinearLayout.LayoutParams) btn6
					.getLayoutParams();
			llparamVisible25.height = heightOfButton;
			LinearLayout.LayoutParams llparamVisible26 = (LinearLayout.LayoutParams) btn7
					.getLayoutParams();
			llparamVisible26.height = heightOfButton;
			LinearLayout.LayoutParams llparamVisible27 = (LinearLayout.LayoutParams) btn8
					.getLayoutParams();
			llparamVisible27.height = heightOfButton;
			// Invisible-
			LinearLayout.LayoutParams llparamInvisible2 = (LinearLayout.LayoutParams) btn9
					.getLayoutParams();
			llparamInvisible2.height = 0;
			LinearLayout.LayoutParams llparamInvisible21 = (LinearLayout.LayoutParams) btn10
					.getLayoutParams();
			llparamInvisible21.height = 0;
			LinearLayout.LayoutParams llparamInvisible22 = (LinearLayout.LayoutParams) btn11
					.getLayoutParams();
			llparamInvisible22.height = 0;
			LinearLayout.LayoutParams llparamInvisible23 = (LinearLayout.LayoutParams) btn12
					.getLayoutParams();
			llparamInvisible23.height = 0;
		}else if (levelOfQuestion == 1) {
			// View-
			LinearLayout.LayoutParams llparamVisible1 = (LinearLayout.LayoutParams) btn1
					.getLayoutParams();
			// At level 1 the four buttons become two rows tall, and every other button collapses
			// to zero height.
			llparamVisible1.height = sizeOfllMain * 2;
			LinearLayout.LayoutParams llparamVisible11 = (LinearLayout.LayoutParams) btn2
					.getLayoutParams();
			llparamVisible11.height = sizeOfllMain * 2;
			LinearLayout.LayoutParams llparamVisible12 = (LinearLayout.LayoutParams) btn3
					.getLayoutParams();
			llparamVisible12.height = sizeOfllMain * 2;
			LinearLayout.LayoutParams llparamVisible13 = (LinearLayout.LayoutParams) btn4
					.getLayoutParams();
			llparamVisible13.height = sizeOfllMain * 2;
			// Invisible-
			LinearLayout.LayoutParams llparamInvisible1 = (LinearLayout.LayoutParams) btn5
					.getLayoutParams();
			llparamInvisible1.height = 0;
			LinearLayout.LayoutParams llparamInvisible11 = (LinearLayout.LayoutParams) btn6
					.getLayoutParams();
			llparamInvisible11.height = 0;
			LinearLayout.LayoutParams llparamInvisible12 = (LinearLayout.LayoutParams) btn7
					.getLayoutParams();
			llparamInvisible12.height = 0;
			LinearLayout.LayoutParams llparamInvisible13 = (LinearLayout.LayoutParams) btn8
					.getLayoutParams();
			llparamInvisible13.height = 0;
			// Invisible-
			LinearLayout.LayoutParams llparamInvisible14 = (LinearLayout.LayoutParams) btn9
					.getLayoutParams();
			llparamInvisible14.height = 0;
			LinearLayout.LayoutParams llparamInvisible15 = (LinearLayout.LayoutParams) btn10
					.getLayoutParams();
			llparamInvisible15.height = 0;
			LinearLayout.LayoutParams llparamInvisible16 = (LinearLayout.LayoutParams) btn11
					.getLayoutParams();
			llparamInvisible16.height = 0;
			LinearLayout.LayoutParams llparamInvisible17 = (LinearLayout.LayoutParams) btn12
					.getLayoutParams();
			llparamInvisible17.height = 0;

		}

		int historylenght;

		// At most the last ten history letters are shown; the strip weights always sum to 10, with
		// the used part sized by the letter count.
		if (history.length() < 10) {
			historylenght = history.length();
		} else {
			historylenght = 10;
		}
		lParams2.weight = historylenght;
		lParams1.weight = 10 - historylenght;

		View view = null;
		String lastLetter;
		// Marks are added from the newest letter backwards; "y" gives green, any other letter red.
		for (i = 0; i < historylenght; i++) {
			view = inflater.inflate(R.layout.low_battons, llMarks, false);
			char ch = history.charAt(history.length() - i - 1);
			lastLetter = "" + ch;
			if (lastLetter.equals("y")) {
				view.setBackgroundColor(getResources().getColor(
						R.color.green_light));
			} else {
				view.setBackgroundColor(getResources().getColor(R.color.red));
			}

			lParams3 = (LinearLayout.LayoutParams) (view.getLayoutParams());
			// Integer division: 3 letters give each mark weight 3, 10 letters weight 1.
			lParams3.weight = 10 / historylenght;
			llMarks.addView(view);

		}


		// Both helpers are closed here; onClick reopens db for every click.
		db.close();
		dbq.close();
	}

	/**
	 * Dispatches every button on its view id. Tab buttons switch which of the four panels is
	 * visible, word buttons fill blanks, and the check button grades, records and may move on; the
	 * other branches open menus or other screens.
	 */
	@Override
	public void onClick(View v) {
		// Opened for every click and closed at the end of the method, so each branch can use db
		// directly.
		db.open();
		TextView tv = new TextView(this);
		// A fresh launch of this screen for the same lesson with "0" as question id, meaning a
		// random question; only the return button uses it.
		Intent intent = new Intent(this, MainActivity.class);
		intent.putExtra("idMain", "" + numerOfLesson);
		intent.putExtra("idQuestion", "0");
		Animation anim;

		switch (v.getId()) {
		// The condition tab: code panels are hidden and the check and cancel buttons hidden, since
		// answering happens only on the exercise tab.
		case R.id.pageButton1:
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);

			conditionll.setVisibility(View.VISIBLE);
			mainll.setVisibility(View.GONE);
			mainllScrollView.setVerticalScrollBarEnabled(false);
			ViewGroup.LayoutParams mainllparams = mainll.getLayoutParams();
			// The height is set to 100 on the existing params object, with no layout request made
			// here.
			mainllparams.height = 100;
			Log.d(LOG_TAG, "LayoutParams: " + mainllparams.height);

			java3ll.setVisibility(View.GONE);
			java4ll.setVisibility(View.GONE);
			// sj2 marks the selected tab and sj1 the others; every tab branch resets all four.
			pageButton3.setBackgroundResource(R.drawable.sj1);
			pageButton1.setBackgroundResource(R.drawable.sj2);
			pageButton2.setBackgroundResource(R.drawable.sj1);
			pageButton4.setBackgroundResource(R.drawable.sj1);
			checkButton.setVisibility(View.INVISIBLE);
			canselButton.setVisibility(View.INVISIBLE);
			break;
		case R.id.pageButton2:
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);

			conditionll.setVisibility(View.GONE);
			mainll.setVisibility(View.VISIBLE);
			java3ll.setVisibility(View.GONE);
			java4ll.setVisibility(View.GONE);
			pageButton3.setBackgroundResource(R.drawable.sj1);
			pageButton1.setBackgroundResource(R.drawable.sj1);
			pageButton2.setBackgroundResource(R.drawable.sj2);
			pageButton4.setBackgroundResource(R.drawable.sj1);
			checkButton.setVisibility(View.VISIBLE);
			canselButton.setVisibility(View.VISIBLE);
			break;
		case R.id.pageButton3:
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);

			conditionll.setVisibility(View.GONE);
			mainll.setVisibility(View.GONE);
			java3ll.setVisibility(View.VISIBLE);
			java4ll.setVisibility(View.GONE);
			pageButton1.setBackgroundResource(R.drawable.sj1);
			pageButton2.setBackgroundResource(R.drawable.sj1);
			pageButton3.setBackgroundResource(R.drawable.sj2);
			pageButton4.setBackgroundResource(R.drawable.sj1);
			checkButton.setVisibility(View.INVISIBLE);
			canselButton.setVisibility(View.INVISIBLE);
			break;
		case R.id.pageButton4:
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);
			conditionll.setVisibility(View.GONE);
			mainll.setVisibility(View.GONE);
			java3ll.setVisibility(View.GONE);
			java4ll.setVisibility(View.VISIBLE);
			pageButton1.setBackgroundResource(R.drawable.sj1);
			pageButton2.setBackgroundResource(R.drawable.sj1);
			pageButton3.setBackgroundResource(R.drawable.sj1);
			pageButton4.setBackgroundResource(R.drawable.sj2);
			checkButton.setVisibility(View.INVISIBLE);
			canselButton.setVisibility(View.INVISIBLE);
			break;

		case R.id.mainMenuButton:
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);
			// Fade in Menu//
			anim = AnimationUtils.loadAnimation(this, R.anim.translate_anim1);
			// The menu slides in with the animation and then becomes visible; the hide button runs
			// the reverse.
			menuLayout.startAnimation(anim);
			menuLayout.setVisibility(View.VISIBLE);
			break;

		// Button indices 0 to 11 map to btn1 to btn12 and decide which code character pressButton
		// appends.
		case R.id.btn1:
			pressButton(tv, 0);
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);

			break;
		case R.id.btn2:
			pressButton(tv, 1);
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);

			break;
		case R.id.btn3:
			pressButton(tv, 2);
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);
			break;
		case R.id.btn4:
			pressButton(tv, 3);
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);

			break;
		case R.id.btn5:
			pressButton(tv, 4);
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);

			break;
		case R.id.btn6:
			pressButton(tv, 5);
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);

			break;
		case R.id.btn7:
			pressButton(tv, 6);
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);

			break;
		case R.id.btn8:
			pressButton(tv, 7);
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);

			break;
		case R.id.btn9:
			pressButton(tv, 8);
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);

			break;
		case R.id.btn10:
			pressButton(tv, 9);
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);

			break;
		case R.id.btn11:
			pressButton(tv, 10);
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);

			break;
		case R.id.btn12:
			pressButton(tv, 11);
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);

			break;

		case R.id.checkButton:
			int i;

			// attempt is padded with "0" to twelve characters so it lines up with answer; for
			// example "24" becomes "240000000000". reBuilding reads all twelve positions and
			// relies on this.
			if (this.attempt.length() < 12) {
				String attemptHelp ="";
					for (i = 0; i < 12 - this.attempt.length(); i++) {
						attemptHelp +="0";
						Log.d(LOG_TAG, attemptHelp);
					}
				this.attempt +=attemptHelp;
			}

			// Exact string match: every blank must hold its own word in code order.
			if (this.attempt.equals(answer)) {
				sp.play(soundTrueAnswerId, answerSound, answerSound, 0, 0, 1);
				String[] greetings = getResources().getStringArray(
						R.array.greetings);
				int countOfGreetings = greetings.length;
				int numerOfGreeting = (int) (Math.random() * countOfGreetings);
				String sgreet = greetings[numerOfGreeting];
				rightAnswer = (TextView) findViewById(R.id.rightAnswer);
				rightAnswer.setText(sgreet);
				rightAnswer.setTextColor(getResources().getColor(
						R.color.green_light));
				// The database helper records the success or failure; the history read further
				// down already includes it.
				db.updateLessonPositive(numerOfLesson);
				mainll.setVisibility(View.INVISIBLE);
				java3ll.setVisibility(View.INVISIBLE);
                java4ll.setVisibility(View.INVISIBLE);
				conditionll.setVisibility(View.VISIBLE);
				condition.setText(answerIn);
				condition.setTextColor(getResources().getColor(R.color.text_grey));
				conditionText.setVisibility(View.INVISIBLE);
				pageButton1.setBackgroundResource(R.drawable.sj2);
				pageButton2.setBackgroundResource(R.drawable.sj1);
                pageButton3.setBackgroundResource(R.drawable.sj1);
                pageButton4.setBackgroundResource(R.drawable.sj1);
				// After a correct answer the first tab shows answerIn and is relabelled Console.
				pageButton1.setText("Console");
				
			} else {
				sp.play(soundFalseAnswerId, answerSound, answerSound, 0, 0, 1);
				db.updateLessonNegative(numerOfLesson);
			}

			// Grading runs for both outcomes, so the user always sees the correct words in green
			// or red.
			reBuilding(tv);

			visibilityElements();

			// access of the following lesson; "0" is the value that allows unlocking here.
			cursor = db.getLessonData(numerOfLesson + 1);
			String accessNext = "";

			if (cursor.moveToFirst()) {
				accessNext = cursor.getString(cursor.getColumnIndex("access"));

			} else {
				Log.d(LOG_TAG, "Нет следующего урока");
			}
			cursor.close();

			String historyAfter = "";
			cursor = db.getLessonData(numerOfLesson);
			int countAfter = 0, historylenghtAfter;
			if (cursor.moveToFirst()) {
				historyAfter = cursor.getString(cursor
						.getColumnIndex("history"));
			}
			cursor.close();

			if (historyAfter.length() < 10) {
				historylenghtAfter = historyAfter.length();
			} else {
				historylenghtAfter = 10;
			}

			// Counts "y" letters among the last ten history entries, including the one just
			// recorded.
			for (i = 0; i < historylenghtAfter; i++) {
				char ch = historyAfter.charAt(historyAfter.length() - i - 1);
				String lastLetter = "" + ch;
				if (lastLetter.equals("y")) {
					countAfter++;
				}
			}

			// At least eight correct answers in the last ten, with the next lesson still closed,
			// moves on to the next-lesson screen.
			if (accessNext.equals("0")
					&& countAfter > 7) {
				// Lessons up to 20 unlock the next one outright; from 21 on the access update
				// needs the full-content flag, while the screen switch below happens either way.
				if(numerOfLesson<21){
					db.updateLessonAccess(numerOfLesson + 1);
				}else{
					if (_isFullContentUnlocked) {
						db.updateLessonAccess(numerOfLesson + 1);
					}
				}

				Intent intentNext = new Intent(this, NextLessonActivity.class);
				intentNext.putExtra("idMain", "" + numerOfLesson);

				finish();
				startActivity(intentNext);
				overridePendingTransition(R.anim.alfa_anim1, R.anim.alfa_anim2);
			}

			break;

		case R.id.canselButton:
			// Removing the last character shortens attempt by one, so attempt.length() + 1 is the
			// id of the blank that was just filled. Example: "24" becomes "2" and blank 2 is
			// reset.
			sp.play(buttonIdCheck, answerSound, answerSound, 0, 0, 1);

			if (this.attempt.length() > 0) {
				this.attempt = this.attempt.substring(0,
						this.attempt.length() - 1);
				TextView tv1 = (TextView) findViewById(this.attempt.length() + 1);
				tv1.setText("              ");
				tv1.setBackgroundColor(getResources().getColor(
						R.color.answer_text_grey));
				Log.d(LOG_TAG, this.attempt);
			}
			break;

		case R.id.returnButton:
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);

			// Finishing first and then restarting gives a new random question from the same
			// lesson.
			finish();
			startActivity(intent);
			overridePendingTransition(R.anim.alfa_anim1, R.anim.alfa_anim2);
			break;

		case R.id.hideMenuButton:
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);
			// Fade out Menu//
			anim = AnimationUtils.loadAnimation(this, R.anim.translate_anim2);
			menuLayout.startAnimation(anim);
			menuLayout.setVisibility(View.INVISIBLE);
			
			break;

		// Lesson and level changes finish this screen; help and database screens open on top and
		// leave it running.
		case R.id.changeLessonMenuButton:
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);
			Intent intent_changeLessonMenuButton = new Intent(this,
					ListOfLessonsActivity.class);
			finish();
			startActivity(intent_changeLessonMenuButton);
			overridePendingTransition(R.anim.translate_anim_change_lesson_1,
					R.anim.translate_anim_change_lesson_2);

			break;

		case R.id.changeLevelMenuButton:
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);
			Intent intent_changeLevelMenuButton = new Intent(this,
					ChangeActivity.class);
			intent_changeLevelMenuButton.putExtra("idMain", "" + numerOfLesson);
			intent_changeLevelMenuButton.putExtra("idQuestion",
					"" + numerOfQuestion);

			finish();
			startActivity(intent_changeLevelMenuButton);
			overridePendingTransition(R.anim.translate_anim_change_lesson_1,
					R.anim.translate_anim_change_lesson_2);

			break;

		case R.id.helpMenuButton:
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);
			Intent intent_helpMenuButton = new Intent(this,
					HelperActivity.class);
			intent_helpMenuButton.putExtra("idMain", snumerOfLesson);

			startActivity(intent_helpMenuButton);
			overridePendingTransition(R.anim.translate_anim_change_lesson_1,
					R.anim.translate_anim_change_lesson_2);

			break;

		case R.id.dbMenuButton:
			sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);
			Intent intent_dbMenuButton = new Intent(this,
					DBHelperActivity.class);

			startActivity(intent_dbMenuButton);
			overridePendingTransition(R.anim.translate_anim_change_lesson_1,
					R.anim.translate_anim_change_lesson_2);

			break;

		default:
			break;

		}

		// Every branch reaches this close, including those that finish the activity.
		db.close();

	}

	// Button 1-12

	public void pressButton(TextView v, int i) {

		// Once attempt holds numberOfButtons characters a toast is shown instead; at level 1 the
		// fifth press is refused. Otherwise the next empty blank, id attempt.length() + 1, gets
		// the word, and the code character is appended. A button may be pressed more than once.
		if (this.attempt.length() > numberOfButtons - 1) {
			Toast toastLongLength = Toast.makeText(this,
					getString(R.string.too_match), Toast.LENGTH_LONG);
			toastLongLength.show();
		} else {
			TextView tv1 = (TextView) findViewById(this.attempt.length() + 1);
			tv1.setText(" " + masStr[forButton12[i]] + " ");
			tv1.setBackgroundColor(getResources().getColor(R.color.main_blue));

			if (i < 9) {
				this.attempt += i + 1;
			}
			if (i == 9) {
				this.attempt+="a";
			}
			if (i == 10) {
				this.attempt+="b";
			}
			if (i == 11) {
				this.attempt+="c";
			}
			Log.d(LOG_TAG, this.attempt);
		}

	}

	/**
	 * Puts the screen into its result state after a check: answer buttons and controls hidden, the
	 * greeting label and the return button shown.
	 */
	public void visibilityElements() {
		btn1.setVisibility(View.INVISIBLE);
		btn2.setVisibility(View.INVISIBLE);
		btn3.setVisibility(View.INVISIBLE);
		btn4.setVisibility(View.INVISIBLE);
		btn5.setVisibility(View.INVISIBLE);
		btn6.setVisibility(View.INVISIBLE);
		btn7.setVisibility(View.INVISIBLE);
		btn8.setVisibility(View.INVISIBLE);
		btn9.setVisibility(View.INVISIBLE);
		btn10.setVisibility(View.INVISIBLE);
		btn11.setVisibility(View.INVISIBLE);
		btn12.setVisibility(View.INVISIBLE);
		rightAnswer.setVisibility(View.VISIBLE);
		checkButton.setVisibility(View.INVISIBLE);
		canselButton.setVisibility(View.INVISIBLE);
		returnButton.setVisibility(View.VISIBLE);
		}

	// Re-built task//
	public void reBuilding(TextView v) {
		// Compares answer and attempt position by position. Both must be twelve characters long,
		// which the check branch guarantees by padding first. '0' sorts below '1' to '9' and 'a'
		// to 'c', so the > '0' test skips unused slots. Each used blank gets its correct word,
		// forAnswer[i] resolved through forButton12, on green when the pressed character matches
		// and on red otherwise.
		TextView tv1;

		for (int i = 0; i < 12; i++) {
			char chAnswer = answer.charAt(i);
			char chAttempt = attempt.charAt(i);

			if (chAnswer>'0') {
				if (chAnswer==chAttempt) {
					tv1 = (TextView) findViewById(i + 1);
					tv1.setText(" " + masStr[forButton12[forAnswer[i]]] + " ");
					tv1.setBackgroundColor(getResources().getColor(
							R.color.answer_text_green));
					tv1.setMinWidth(60);

				} else {
					// else for "-"//
					rightAnswer = (TextView) findViewById(R.id.rightAnswer);
					tv1 = (TextView) findViewById(i + 1);
					tv1.setText(" " + masStr[forButton12[forAnswer[i]]] + " ");
					tv1.setBackgroundColor(getResources().getColor(
							R.color.answer_text_red));
					tv1.setMinWidth(30);
				}
			}

		}

		}

	/**
	 * Back does not return to the previous screen: it finishes this one and opens the back-pressed
	 * screen with the current lesson and question ids.
	 */
	@Override
	public void onBackPressed() {
		sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);
		Intent intentFinish = new Intent(this, BackPressedActivity.class);
		intentFinish.putExtra("idMain", "" + numerOfLesson);
		intentFinish.putExtra("idQuestion", "" + numerOfQuestion);
		finish();
		startActivity(intentFinish);
		overridePendingTransition(R.anim.alfa_anim1, R.anim.alfa_anim2);
	}

	/**
	 * Tokenizes source text by padding punctuation, brackets, newlines and tabs with spaces and
	 * splitting on single spaces. Newlines and tabs become their own tokens, and "3.14" becomes
	 * "3", ".", "14". Java's split drops trailing empty strings, but a leading space still yields
	 * an empty first token.
	 */
	public String[] createMassive(String javaText){

		javaText = javaText.replace("{", " { ");
		javaText = javaText.replace("}", " } ");
		javaText = javaText.replace(";", " ; ");
		javaText = javaText.replace(".", " . ");
		javaText = javaText.replace("\n", " \n ");
		javaText = javaText.replace("(", " ( ");
		javaText = javaText.replace(")", " ) ");
        javaText = javaText.replace("''", " '' ");
		javaText = javaText.replace(",", " , ");
		javaText = javaText.replace("\t", " \t ");
		javaText = javaText.replace("[", " [ ");
		javaText = javaText.replace("]", " ] ");
		// Two passes shrink runs of up to four spaces to one.
		javaText = javaText.replace("  ", " ");
		javaText = javaText.replace("  ", " ");
		// // is padded after the space collapse, so a comment marker becomes its own token.
		javaText = javaText.replace("//", " // ");


		Pattern pat = Pattern.compile("[ ]");
		String[] masStrIn = pat.split(javaText);

		return masStrIn;

	}

	/**
	 * Scans from the first token for class, interface or enum and returns the token right after
	 * it; "public class Cat {" gives "Cat".
	 */
	public String createClassButton (String [] masStrJava){
		int numerOfClass=0;
		boolean	setOfClass = false;
		do{
			if(masStrJava[numerOfClass].equals("class")
					|| masStrJava[numerOfClass].equals("interface")
					|| masStrJava[numerOfClass].equals("enum")){
				setOfClass = true;
			}
			numerOfClass++;
		}while (!setOfClass);
		String button1 =masStrJava[numerOfClass];
		return  button1;
	}

	/**
	 * Returns the number of newline tokens plus two; callers loop to that value minus one, one row
	 * per newline plus one.
	 */
	public int countStroki(String [] masStrJava, int d){
		Log.d(LOG_TAG, "Запустили счет");
		int countN = 1;
		for (int i = 0; i < d; i++) {
			Log.d(LOG_TAG, i+masStrJava[i]);
			if (masStrJava[i].equals("\n")) {
				countN++;
			}
		}
		countN++;
		return countN;
	}

	/**
	 * Builds row start indices: entry 0 is 0, and entry m is the token index of the m-th newline,
	 * so row i covers entries i up to i + 1. The newline token starts its row, and entries past
	 * the last newline keep Java's default 0.
	 */
	public int[] createCountMassive(String [] masStrJava,int d){
		int[] countMassive = new int[d];
		countMassive[0] = 0;
		Log.d(LOG_TAG, "countMassive[0] = 0");
		int countMassiveNum = 1;
		for (int i = 0; i < d; i++) {
			if (masStrJava[i].equals("\n")) {
				countMassive[countMassiveNum] = i;
				Log.d(LOG_TAG, "countMassive[" + countMassiveNum + "] = "
						+ countMassive[countMassiveNum]);
				countMassiveNum++;
			}
		}
		return countMassive;
	}

	/**
	 * Appends a horizontal row to the given panel with a grey right-aligned line number, and
	 * returns the row so the caller can add tokens. The passed params get the negative top margin,
	 * so each row needs its own params object.
	 */
	public LinearLayout createNewStroka (int numJava,int sizeOfllMainJava,int topOfTaskJava, int numerOfNumJava, LinearLayout llJava,LinearLayout.LayoutParams llparam){

		llparam.topMargin = topOfTaskJava;

		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.HORIZONTAL);

		llJava.addView(ll, llparam);

		LinearLayout.LayoutParams llparamNum = new LinearLayout.LayoutParams(sizeOfllMainJava, LayoutParams.WRAP_CONTENT);
		llparamNum.rightMargin = 8;
		llparamNum.topMargin = topOfTaskJava;

		TextView lineNumer = new TextView(this);
		String snum = "" + numJava;
		lineNumer.setText(snum);
		lineNumer.setGravity(Gravity.RIGHT);
		lineNumer.setTextSize(numerOfNumJava);
		lineNumer.setTextColor(Color.GRAY);
		ll.addView(lineNumer, llparamNum);

		return ll;
	}

	/**
	 * Paints the view blue and returns true when the token is in a string literal or is a listed
	 * name. A leading quote flips blueText on entry, and a closing quote on a token longer than
	 * one character flips it back after painting. Example: "\"Hello" and "world\"" are both blue,
	 * and blueText ends false. A lone quote token flips only once, so it both opens and closes
	 * strings.
	 */
	public boolean paintBlue (String word, String previous, String perPrevious, TextView textBlue){
		Boolean textBlueBool = false;
		int lenghtOfELMasStr = word.length() - 1;
		char chStart = '0';
		char chEnd = '0';
		if (lenghtOfELMasStr >= 0) {
			chStart = word.charAt(0);
			chEnd = word.charAt(lenghtOfELMasStr);
		}
		// chStart stays '0' for an empty token, so empty tokens cannot flip the string state.
		if (chStart == '"') {
			blueText = !blueText;
		}
		if (word.equals("in") || word.equals("out") || word.equals("\"") ||
				word.equals("PI") || word.equals("'f'")
				|| blueText == true|| word.equals("speedOfLights") || word.equals("aOfGravity")
				|| word.equals("distanceFromEarthToSun") || word.equals("absoluteZero") || word.equals("boilOfWater") ||
				word.equals("freezOfWater") || word.equals("freezOfOxygen") || word.equals("boilOfOxygen") ||
				word.equals("freezOfHydrog") || word.equals("boilOfHydrog") || word.equals("pushkin") ||
				word.equals("lermontov") || word.equals("esenin") ||
				word.equals("whatElse") || word.equals("speedInCity") || word.equals("nameOfCircle") ||
				word.equals("costOfCola") || word.equals("nameOfCola") ||
				word.equals("nameOfTicket") || word.equals("beta") || word.equals("cigma") ||
				word.equals("MAX_PRIORITY") || word.equals("MIN_PRIORITY") || word.equals("strokaSbor") ||
				word.equals("equa") || word.equals("noEqua") || word.equals("Sublieutenant") ||
				word.equals("Lieutenant") || word.equals("Captain") || word.equals("Major")
				|| word.equals("LieutenantColonel") || word.equals("Colonel") || word.equals("serialVersionUID")) {

			textBlue.setTextColor(getResources().getColor(R.color.text_spetial_blue_maintext));
			// Only painted tokens can close a string, so the closing flip happens here rather than
			// next to the opening one.
			if (chEnd == '"' && !(lenghtOfELMasStr == 0)){
				blueText = !blueText;
			}
			textBlueBool = true;
		}
		return textBlueBool;
	}

	/**
	 * Sets the token as the view's text and decides whether a trailing space follows. Listed pairs
	 * (in each, the && pair binds before ||) always get a space, then a following punctuation
	 * token suppresses it, then a token that is itself ".", "[", "(" or ")" gets none, and
	 * anything else gets one. Example: "System" before "." gives "System", and "int" before "a"
	 * gives "int ".
	 */
	public TextView createProbel (String word, String wordNext, String wordPrevious, TextView textProbel){

		if (word.equals(")") && wordNext.equals("{")
				|| word.equals(")") && wordPrevious.equals("int")
				|| word.equals(")") && wordPrevious.equals("long")
				|| word.equals(")") && wordPrevious.equals("float")
				|| word.equals(")") && wordPrevious.equals("double")
				|| word.equals(")") && wordPrevious.equals("boolean")
				|| word.equals(")") && wordPrevious.equals("short")
				|| word.equals(")") && wordPrevious.equals("byte")
				|| word.equals(")") && wordPrevious.equals("char")
				|| word.equals(")") && wordPrevious.equals("String")
				|| word.equals("if") && wordNext.equals("(")
				|| word.equals(")") && wordNext.equals("throws")
				|| word.equals(")") && wordNext.equals("+")
				|| word.equals(")") && wordNext.equals("(") //Исключение для return check();

				|| word.equals(")") && wordNext.equals("*")
				|| word.equals(")") && wordNext.equals(">")
				|| word.equals(")") && wordNext.equals("<")
				|| word.equals(")") && wordNext.equals("==")
				|| word.equals("\"") && wordNext.equals("+")
				|| word.equals("=") && wordNext.equals("\"")
                || word.equals("=") && wordNext.equals("(")
				|| word.equals("+") && wordNext.equals("\"")
				|| word.equals("[") && wordNext.equals("]") //Исключение для int[] d
				|| word.equals("+") && wordNext.equals("(")//Исключение для ((n1-1)*(n2-1))
				|| word.equals(">") && wordNext.equals("(")//Исключение для (m < n) { temp = m; m = n; n = temp; }
				|| word.equals("<") && wordNext.equals("(")//Исключение для (m < n) { temp = m; m = n; n = temp; }
				|| word.equals("==") && wordNext.equals("(")//Исключение для ((a == 2) || (a > 0))
				|| word.equals("for") && wordNext.equals("(") //Исключение для for(int i = 0; i < 54; i++)
				|| word.equals("!=") && wordNext.equals("(") //Исключение для while (time1 != (time2 = System.currentTimeMillis()))
				|| word.equals("while") && wordNext.equals("(") //Исключение для while (t.MAX_PRIORITY + t.activeCount()==t.MAX_PRIORITY)
				|| word.equals("switch") && wordNext.equals("(")) { //Исключение для switch(cowSymbol){

			textProbel.setText(word + " ");
		} else if (wordNext.equals(",") || wordNext.equals(";")
				|| wordNext.equals(".") || wordNext.equals("(")
				|| wordNext.equals(")") || wordNext.equals("[")
				|| wordNext.equals("]") || wordNext.equals("//"))
		{
			textProbel.setText(word);

		} else if (word.equals(".") || word.equals("[") || word.equals("(")
				|| word.equals(")"))
		{
			textProbel.setText(word); // Ничего не добавляем //

		} else {
			textProbel.setText(word + " ");
		}
		return textProbel;
	}

	/**
	 * Wraps the whole current text of the view in an italic span for listed method and constant
	 * names, so it must run after the text is set.
	 */
	public TextView createItalic (String word, TextView textItalic){
		if (word.equals("in") || word.equals("out") || word.equals("random")
				|| word.equals("parseInt") || word.equals("valueOf")
				|| word.equals("toString") || word.equals("parseBoolean")
				|| word.equals("parseLong") || word.equals("sqrt")
				|| word.equals("cbrt") || word.equals("round")
				|| word.equals("ceil") || word.equals("floor")
				|| word.equals("sin") || word.equals("cos")
				|| word.equals("tan") || word.equals("asin")
				|| word.equals("acos") || word.equals("atan")
				|| word.equals("toDegrees") || word.equals("toRadians")
				|| word.equals("abs") || word.equals("PI")
				|| word.equals("hypot") || word.equals("speedOfLights")
				|| word.equals("aOfGravity") || word.equals("distanceFromEarthToSun")
				|| word.equals("absoluteZero") || word.equals("boilOfWater") ||
				word.equals("freezOfWater") || word.equals("freezOfOxygen") ||
				word.equals("boilOfOxygen") || word.equals("freezOfHydrog") ||
				word.equals("boilOfHydrog") || word.equals("pushkin") ||
				word.equals("lermontov") || word.equals("esenin") ||
				word.equals("whatElse") || word.equals("speedInCity") ||
				word.equals("nameOfCircle") || word.equals("costOfCola") ||
				word.equals("nameOfCola") || word.equals("nameOfTicket") ||
				word.equals("beta") || word.equals("cigma") ||
				word.equals("currentThread") || word.equals("MAX_PRIORITY") ||
				word.equals("activeCount") || word.equals("MIN_PRIORITY") || word.equals("sleep") ||
				word.equals("strokaSbor") || word.equals("values") || word.equals("equa") ||
				word.equals("noEqua") || word.equals("Sublieutenant") ||
				word.equals("Lieutenant") || word.equals("Captain") || word.equals("Major")
				|| word.equals("LieutenantColonel") || word.equals("Colonel") ||
				word.equals("currentTimeMillis") || word.equals("serialVersionUID"))
		{
			SpannableString spanString = new SpannableString(
					textItalic.getText());
			spanString.setSpan(new StyleSpan(Typeface.ITALIC), 0,
					spanString.length(), 0);
			textItalic.setText(spanString);
		}

		return textItalic;
	}

	/**
	 * Releases the sound pool's resources when the activity is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		sp.release();
	}

	/**
	 * Only logs each sample's id and load status; playback does not wait for this callback.
	 */
	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		Log.d(LOG_TAG, "onLoadComplete, sampleId = " + sampleId + ", status = "
				+ status);
	}

}
