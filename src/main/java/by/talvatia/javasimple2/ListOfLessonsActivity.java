package by.talvatia.javasimple2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import by.talvatia.javasimple2.util.IabHelper;
import by.talvatia.javasimple2.util.IabResult;
import by.talvatia.javasimple2.util.Inventory;
import by.talvatia.javasimple2.util.Purchase;

public class ListOfLessonsActivity extends Activity implements SoundPool.OnLoadCompleteListener {  
  private static final String LOG_TAG = "MyLog";   

  DBHelper db;
  Cursor cursor; 
  Cursor cursorFree; 
  ListView listView1;
   
  int volumeApp;
  int colorSettings;
  boolean isLastFreeLesson;
  SoundPool sp;
  Cursor c;
  //параметры звука - загрузка
  int buttonIdCheck;
  //параметры звука - воспроизведение
  float clickSound=0.3F;

  int colors = R.drawable.buttons_col; //цвет кнопок    
  
  // Has the user purchased the pro upgrade?
  private boolean _isFullContentUnlocked;
  // (arbitrary) request code for the purchase flow
  private static final int RC_REQUEST = 10001;

  // The helper object
  IabHelper mHelper;
  
  // SKU for the full content
  private final String BILLING_FULLCONTENT = "by.talvatia.javasimple2.fullcontent"; 
  private Activity _currentActivity;
  
  // Listener that's called when we finish querying the items and subscriptions we own
  IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
      public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
          Log.d(LOG_TAG, "Query inventory finished.");
              
          // Have we been disposed of in the meantime? If so, quit.
          if (mHelper == null) return;
          
          // Is it a failure?
          if (result.isFailure()) {
              complain("Failed to query inventory: " + result);
              return;
          }
          
          Log.d(LOG_TAG, "Query inventory was successful.");           
           // Do we have the full content rights?
          Purchase fullRightsPurchase = inventory.getPurchase(BILLING_FULLCONTENT);
          _isFullContentUnlocked = (fullRightsPurchase != null);
          Log.d(LOG_TAG, "User is " + (_isFullContentUnlocked ? "FULL" : "NOT FULL"));
          SharedPreferencesHelper.SaveData(getApplicationContext(), _isFullContentUnlocked);
      }
         
  };  
  
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {   
      super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE); // скрываем заголовок приложения
      setContentView(R.layout.list_of_lessons);        
      
      //открываем настройки (Цвет)
      colorSettings = SharedPreferencesHelper.LoadDataColor(getApplicationContext()); 
      if (colorSettings == 0){colors = R.drawable.buttons_col;}
      if (colorSettings == 1){colors = R.drawable.buttons_col_green;}
      if (colorSettings == 2){colors = R.drawable.buttons_col_yellow;}
      
      // открываем настройки (Громкость)
      volumeApp = SharedPreferencesHelper.LoadDataVolume(getApplicationContext()); 
    	//настройки громкости
      clickSound = clickSound / (101 - volumeApp);    
      // Создаем пул проигрывателей с возможностью проигрывания до 1 потока
      sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
      // Загружаем звук в плеер
      buttonIdCheck = sp.load(this, R.raw.button_check, 1);
      // задаем слушатель завершения загрузки звука
      sp.setOnLoadCompleteListener(this);    

		//текущая активность для запуска покупки
      _currentActivity = this; 
      
      //обработчик базы данных
      db = new DBHelper(this);
		db.open();
		
		// получаем данные из БД по последнему бесплатному уроку (выборка по id)
    cursorFree = db.getLessonData(21);

    if (cursorFree != null) {
      Log.d(LOG_TAG, "курсор есть");
    } else {
      Log.d(LOG_TAG, "нет курсора");
    }

    if (cursorFree.moveToFirst()) {  	//если не пустой первый объект курсора
      String strAccess = cursorFree.getString(cursorFree.getColumnIndex("access"));
  	  Log.d(LOG_TAG, "strAccess = " + strAccess); 
  	  
  	  if (strAccess.equals("1")) {      
  		  isLastFreeLesson = true;
  	  } else {
  		  isLastFreeLesson = false;      
  	  }
    }    
    cursorFree.close();
    
		//получаем данные (Full или Trial из настроек)
		_isFullContentUnlocked = SharedPreferencesHelper.LoadData(getApplicationContext());
	
		// инициализируем биллинг
		InitBilling();
      
    android.view.Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics metricsB = new DisplayMetrics();
    display.getMetrics(metricsB);
    
    Log.d(LOG_TAG, "[Используя Display] \n"+
                    "Ширина: "+metricsB.widthPixels+"\n"+
                    "Высота: "+metricsB.heightPixels+"\n");
    
    //связываем ListView с xml
    listView1 = (ListView)findViewById(R.id.listView1);
    
    //делаем связь через адаптер
    BindContent();   
    
  //обработчик нажатия на строку
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);
				
				String ids = "" +id;
				int idi = Integer.parseInt(ids);				
        
				Log.d(LOG_TAG, "itemClick: position = " + position + ", id = " + id);

				// получаем данные из БД по номеру урока (выборка по id)
		    c = db.getLessonData(idi);

		    if (c != null) {
		      Log.d(LOG_TAG, "курсор есть");
		    } else {
		      Log.d(LOG_TAG, "нет курсора");
		    }

		    if (c.moveToFirst()) {  	//если не пустой первый объект курсора
		      Log.d(LOG_TAG, "есть первая строчка");
		      String strAccess = c.getString(c.getColumnIndex("access"));
		  	  Log.d(LOG_TAG, "strAccess = " + strAccess);
		  	
		  	  if (strAccess.equals("1")) {      
		  		  Intent intent = new Intent(ListOfLessonsActivity.this, MainActivity.class);
		  		  intent.putExtra("idMain", ""+idi);
		  		  intent.putExtra("idQuestion", "0");
			      ListOfLessonsActivity.this.finish();
		  		  startActivity(intent); 
		  		  
			      overridePendingTransition(R.anim.alfa_anim1,
			    		  R.anim.alfa_anim2);     //плавное закрытие
		  	  }	else {
		  		  if (idi < 22) {    //если это бесплатные уроки
		  		  	//поясняем что урок закрыт
		  			//выводим окно с сообщением НЕ ДОСТУПНО
		      		Toast.makeText(ListOfLessonsActivity.this, getString(R.string.notAvailable), Toast.LENGTH_LONG).show();   
		  		  } else { //если это полный список
		  			  if (_isFullContentUnlocked) { //если куплено все приложение, то фулл версию
		  				 //поясняем что урок закрыт
			  			 //выводим окно с сообщением НЕ ДОСТУПНО
			      		 Toast.makeText(ListOfLessonsActivity.this, getString(R.string.notAvailable), Toast.LENGTH_LONG).show();   
		  			  } else {
		  				 if (isLastFreeLesson) {
		  					 //предлагаем КУПИТЬ
		  					 String payload = "";
		  					 mHelper.launchPurchaseFlow(_currentActivity, BILLING_FULLCONTENT, RC_REQUEST,
		  							 mPurchaseFinishedListener, payload);
		  				 } else {
				  			 //поясняем что урок закрыт
				  			 //выводим окно с сообщением НЕ ДОСТУПНО
				      		 Toast.makeText(ListOfLessonsActivity.this, getString(R.string.notAvailable), Toast.LENGTH_LONG).show();   
		  				 }
		  			  }
		  		  }
		  	  }
		    }
		    c.close();

		  }  
	});	
    
  } // end onCreate
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // по окончании работы
    sp.release();
    cursor.close();
    db.close();
  }
  
  public void onBackPressed() {          
    sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);
    Intent intentFinish = new Intent(ListOfLessonsActivity.this, BackPressedActivity.class);
      intentFinish.putExtra("idMain", "0");
    ListOfLessonsActivity.this.finish();
      startActivity(intentFinish);
      overridePendingTransition(R.anim.alfa_anim1,  R.anim.alfa_anim2);     //плавное закрытие
      
  }
  
  public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
    
  }  
  
  private void BindContent() {
	  // делаем запрос всех данных из таблицы lessons, получаем Cursor
	  if (cursor != null) cursor.close();
	  cursor = db.getAllLessonsData();
	  
	  
	    // определение параметров для связывания
	    String[] from = new String[] { "lessonsname", 
	    		"access", 
	    		"access", 
	    		"history",   
	    		"history"};
	    int[] to = new int[] { R.id.nameOfLesson, 
	    		R.id.imageView1, 
	    		R.id.llitem, 
	    		R.id.markOfLesson,
	    		R.id.protsent};

	    // создаем адаптер и настраиваем список
	    MySimpleCursorAdapter scAdapter = new MySimpleCursorAdapter(this, 
	    		R.layout.item, cursor, from, to);
	    
	    scAdapter.setViewBinder(new MyViewBinder());
	    listView1.setAdapter(scAdapter);
  }
  
  class MySimpleCursorAdapter extends SimpleCursorAdapter {// наследуемся от SimpleCursorAdapter. Нам придется переопределить только 1 метод
	  public MySimpleCursorAdapter(Context context, int layout, Cursor c,
	      String[] from, int[] to) {
	    super(context, layout, c, from, to, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);     //конструктор с флагом
	  }
	 
	  @Override // переопределяем метод вставки значения в TextView. Что собственно и ожидает в качестве значений наш
	            // SimpleCursorAdapter
	  public void setViewText(TextView v, String text) {
	    super.setViewText(v, text);
	    int lenghtOfString;   //переменная длинны строки
	    char aChar;   //переменная строчки
	    int count = 0; //счетчик правильных ответов
	    
	    //вставка нужных нам цифр и установка цвета
	    if (v.getId() == R.id.markOfLesson) {
	    	if (text.length() > 10) { //проверка на длинну строки
	    		lenghtOfString = 10;
	    	} else {
	    		lenghtOfString = text.length();
	    	}	    	
	    	for (int j = 0; j < lenghtOfString;j++) { //считаем правильные ответы с конца строки
	    		aChar = text.charAt(text.length() - j - 1);
		  		if (("" + aChar).equals("y")) {
		  			count = count + 1;
		  		}
	    	}
	    	
	    	text = "" + (count * 10);	    	
	    	v.setText(text);	    
	  		
	  		if (count < 8 && count != 0) {
	  			v.setTextColor(getResources().getColor(R.color.red)); 
	  		} else {
	  			if (count >= 8){
	  				v.setTextColor(getResources().getColor(R.color.green)); 	  				
	  			} else {
	  				v.setTextColor(getResources().getColor(R.color.text_grey_light)); 
	  			}
	  		}
	  		
	    }	
	    
	    //вставка нужных нам цифр и установка цвета
	    if (v.getId() == R.id.protsent) {
	    	if (text.length() > 10) { //проверка на длинну строки
	    		lenghtOfString = 10;
	    	} else {
	    		lenghtOfString = text.length();
	    	}	    	
	    	for (int j = 0; j < lenghtOfString;j++) { //считаем правильные ответы с конца строки
	    		aChar = text.charAt(text.length() - j - 1);
		  		if (("" + aChar).equals("y")) {
		  			count = count + 1;
		  		}
	    	}
	    	
	    	v.setText(" %");	    
	  		if (count < 8 && count != 0) {
	  			v.setTextColor(getResources().getColor(R.color.red)); 
	  		} else {
	  			if (count >= 8){
	  				v.setTextColor(getResources().getColor(R.color.green)); 	  				
	  			} else {
	  				v.setTextColor(getResources().getColor(R.color.text_grey_light)); 
	  			}
	  		}
	    } 
	  }
	} // end MySimpleCursorAdapter
  
  class MyViewBinder implements SimpleCursorAdapter.ViewBinder {
        
        public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
        	Log.d(LOG_TAG, "установка setViewValue");
        	int i = cursor.getColumnIndex("access");
        	int accessValue = cursor.getInt(i);
            switch(view.getId()) {
            	case R.id.imageView1:
            		Log.d(LOG_TAG, "установка setViewValue для Картинки");
            		if(accessValue ==1)
            		{
            			view.setBackgroundResource(R.drawable.logogreen);
            			return true;
            		}else
            		{
            			view.setBackgroundResource(R.drawable.logomain);
            			return true;
            		}
            	case R.id.llitem:
            		Log.d(LOG_TAG, "установка setViewValue для Layout");
            		if(accessValue ==1)
            		{
            			view.setBackgroundResource(colors);
            			return true;
            		}else
            		{
            			view.setBackgroundResource(R.drawable.list_white);
            			return true;
            		}
                
            } //end switch
            return false;
        } // end setviewvalue
    } // end MyViewBindes 
  
  private void InitBilling() {
		// compute your public key and store it in base64EncodedPublicKey
      String base64EncodedPublicKey = "YOUR_BASE64_PUBLIC_KEY";
      
      mHelper = new IabHelper(this, base64EncodedPublicKey);

      mHelper.enableDebugLogging(true);

      // запуск настройки. Этот метод асинхронный. Мы получаем результаты, предоставленные на слушателе
      mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
          public void onIabSetupFinished(IabResult result) {                
              if (!result.isSuccess()) {
                  complain("Problem setting up in-app billing: " + result);
                  return;
              }

              // мы закрыты! если закрыты то закончить работу
              if (mHelper == null) return;            

				Log.d(LOG_TAG, "Setup successful. Querying inventory.");
				mHelper.queryInventoryAsync(mGotInventoryListener);
          }
      });
  }
  
  // messages for debugging and error-handling
  void complain(String message) {
      Log.e(LOG_TAG, "**** TrivialDrive Error: " + message);
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      Log.d(LOG_TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
      if (mHelper == null) return;
      // Pass on the activity result to the helper for handling
      if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
          // not handled, so handle it ourselves (here's where you'd
          // perform any handling of activity results not related to in-app
          // billing...
          super.onActivityResult(requestCode, resultCode, data);
      }
      else {
          Log.d(LOG_TAG, "onActivityResult handled by IABUtil.");
      }
  }
  
  // Callback for when a purchase is finished
  IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
      public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
          Log.d(LOG_TAG, "Purchase finished: " + result + ", purchase: " + purchase);

          // if we were disposed of in the meantime, quit.
          if (mHelper == null) return;

          if (result.isFailure()) {
              complain("Error purchasing: " + result);
              return;
          }
          Log.d(LOG_TAG, "Purchase successful.");

          if (purchase.getSku().equals(BILLING_FULLCONTENT)) {
              // full content purchased. 
              Log.d(LOG_TAG, "Purchase is full content. Congratulating user.");
              _isFullContentUnlocked = true;
              SharedPreferencesHelper.SaveData(getApplicationContext(), _isFullContentUnlocked);
              BindContent();
              
          }
      }
  };

}
