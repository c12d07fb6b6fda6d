/*
 * Shows the choice offered after a lesson: repeat the current lesson or move on to the next one.
 * Moving past lesson 21 requires full content bought through in-app billing. onCreate reads the
 * saved unlock flag, button colour and volume, starts billing setup, loads the click sound, opens
 * the database and takes the lesson number from the "idMain" extra. The inventory callback and the
 * purchase callback both update _isFullContentUnlocked and save it through
 * SharedPreferencesHelper. onClick either launches the purchase flow or restarts MainActivity at
 * the chosen lesson, and onActivityResult passes purchase results back to the billing helper.
 */
package by.talvatia.javasimple2;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import by.talvatia.javasimple2.util.IabHelper;
import by.talvatia.javasimple2.util.IabResult;
import by.talvatia.javasimple2.util.Inventory;
import by.talvatia.javasimple2.util.Purchase;

public class NextLessonActivity extends Activity implements View.OnClickListener, SoundPool.OnLoadCompleteListener{

	Button noLessonChange, nextLessonChange;
	/**
	 * Lesson just finished. It comes from the "idMain" extra, or is 1 when that extra is absent;
	 * 21 is the point where buying is required.
	 */
	int numerOfLesson;
	
	DBHelper db;
	
	int colorSettings, volumeApp;
	/**
	 * Holds the default drawable, which is kept when the saved colour is not 0, 1 or 2.
	 */
	int colorMenuButton = R.drawable.buttons_col_menu;
	
	SoundPool sp;
    /**
     * Base click volume, divided in onCreate according to the saved volume setting.
     */
    float clickSound = 0.3f;
    /**
     * Sample id returned by SoundPool.load and passed to every play call.
     */
    int buttonIdCheck;
    
    IabHelper mHelper;
    private Activity _currentActivity;
    
    /**
     * In-memory copy of the saved unlock flag, rewritten by both billing listeners.
     */
    private boolean _isFullContentUnlocked;

	/**
	 * Product id that is looked up in the inventory and compared with the SKU of a finished
	 * purchase.
	 */
	private final String BILLING_FULLCONTENT = "by.talvatia.javasimple2.fullcontent";
    /**
     * Passed to launchPurchaseFlow so that handleActivityResult can recognise the reply.
     */
    private static final int RC_REQUEST = 10001; // request code for the purchase flow
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.next_lesson);
		
		noLessonChange = (Button)findViewById(R.id.noLessonChange);
		noLessonChange.setOnClickListener(this);
		nextLessonChange = (Button)findViewById(R.id.nextLessonChange);
		nextLessonChange.setOnClickListener(this); 
		
		// connect to parent activity
        Intent intent = getIntent();
        
        _currentActivity = this;
        
        // The cached flag is read before billing setup, so gating works before the asynchronous
        // inventory query answers.
        _isFullContentUnlocked = SharedPreferencesHelper.LoadData(getApplicationContext());
        InitBilling();
        
        // sound
        sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        buttonIdCheck = sp.load(this, R.raw.button_check, 1);
        sp.setOnLoadCompleteListener(this);
        
		 // change color App
        colorSettings = SharedPreferencesHelper.LoadDataColor(getApplicationContext());
		if(colorSettings == 0){
			colorMenuButton = R.drawable.buttons_col_menu;
		}  
		if(colorSettings == 1){ 
			colorMenuButton = R.drawable.buttons_col_menu_green;
		} 
		if(colorSettings == 2){ 
			colorMenuButton = R.drawable.buttons_col_menu_yellow;
		} 
		noLessonChange.setBackgroundResource(colorMenuButton);
		nextLessonChange.setBackgroundResource(colorMenuButton);
		
		// change volume App
		volumeApp = SharedPreferencesHelper.LoadDataVolume(getApplicationContext());
		// The divisor is 101 minus the volume, so volume 100 gives 0.3/1 = 0.3 and volume 0 gives
		// 0.3/101, about 0.003.
		clickSound = clickSound/(101-volumeApp);

		// open DB
		db = new DBHelper(this);
	    db.open();
	    
	    // A present extra is parsed as an int; text that is not a number makes parseInt throw.
	    if (intent.getStringExtra("idMain") == null) {
        	numerOfLesson = 1; 
        }else{
	        String sinumerOfLesson = intent.getStringExtra("idMain");
			numerOfLesson = Integer.parseInt(sinumerOfLesson);
        }

	}

	public void onClick(View v) {

        Intent intent = new Intent(this, MainActivity.class);
        String payload = "";
		
		switch (v.getId()) {
		
		case R.id.noLessonChange:
			// At lesson 21 without full content, this button starts the purchase instead of
			// navigating, and the activity stays open.
			if (numerOfLesson == 21 && !_isFullContentUnlocked) {
				mHelper.launchPurchaseFlow(_currentActivity, BILLING_FULLCONTENT, RC_REQUEST, mPurchaseFinishedListener, payload);
				_isFullContentUnlocked = SharedPreferencesHelper.LoadData(getApplicationContext());
				_isFullContentUnlocked = SharedPreferencesHelper.LoadData(getApplicationContext());
				if (_isFullContentUnlocked) {db.updateLessonAccess(numerOfLesson + 1);}
			} else {
				sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);
				// Reopens the same lesson number, starting at question 0.
				intent.putExtra("idMain", ""+(numerOfLesson));
				intent.putExtra("idQuestion", "0");
				// Finishing before starting keeps this screen off the back stack.
				finish();
				startActivity(intent);
				overridePendingTransition(R.anim.alfa_anim1, R.anim.alfa_anim2);
				}
			break;
			
		case R.id.nextLessonChange:
			if (numerOfLesson == 21 && !_isFullContentUnlocked) {
				mHelper.launchPurchaseFlow(_currentActivity, BILLING_FULLCONTENT, RC_REQUEST, mPurchaseFinishedListener, payload);
				_isFullContentUnlocked = SharedPreferencesHelper.LoadData(getApplicationContext());
				if (_isFullContentUnlocked) {db.updateLessonAccess(numerOfLesson + 1);}
			}else{
				sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);
				// Opens the following lesson, again starting at question 0.
				intent.putExtra("idMain", ""+(numerOfLesson+1));
				intent.putExtra("idQuestion", "0");
				finish();
				startActivity(intent);
				overridePendingTransition(R.anim.alfa_anim1, R.anim.alfa_anim2);
			}	
			break;
		}
	}
	
	/**
	 * Back does not return to the previous screen. It opens BackPressedActivity with the current
	 * lesson number.
	 */
	public void onBackPressed() {
		sp.play(buttonIdCheck, clickSound, clickSound, 0, 0, 1);
		Intent intentFinish = new Intent(this, BackPressedActivity.class);
		intentFinish.putExtra("idMain", ""+(numerOfLesson));
		intentFinish.putExtra("idQuestion", "0");
		finish();
		startActivity(intentFinish);
		overridePendingTransition(R.anim.alfa_anim1, R.anim.alfa_anim2);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the sound pool and closes the database that onCreate opened.
		sp.release();
		db.close();
	}

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
	}
	
	private void InitBilling() {
		String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
        mHelper = new IabHelper(this, base64EncodedPublicKey);
        mHelper.enableDebugLogging(true);
        
        // Setup completes asynchronously. Only on success does it go on to query owned items.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
        	public void onIabSetupFinished(IabResult result) {
        		if (!result.isSuccess()) {
        			complain("Problem setting up in-app billing: " + result);
        			return;
        		}
            
        		if (mHelper == null) return;
            
        		Log.d(LOG_TAG, "Setup successful. Querying inventory.");
        		mHelper.queryInventoryAsync(mGotInventoryListener);
        	}
        });
	}
	
	// Listener that's called when we finish querying the items and subscriptions we own
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			Log.d(LOG_TAG, "Query inventory finished.");
            if (mHelper == null) return;

            if (result.isFailure()) {
                complain("Failed to query inventory: " + result);
                return;
            }
        
            Log.d(LOG_TAG, "Query inventory was successful.");
        
            // Do we have the full content?
            Purchase fullContentPurchase = inventory.getPurchase(BILLING_FULLCONTENT);
            // A missing purchase sets the flag to false, which overwrites a cached true.
            _isFullContentUnlocked = (fullContentPurchase != null);
            Log.d(LOG_TAG, "User is " + (_isFullContentUnlocked ? "FULL" : "NOT FULL"));
            
            // Persisting the flag means the next onCreate and later LoadData calls see the result
            // of the query.
            SharedPreferencesHelper.SaveData(getApplicationContext(), _isFullContentUnlocked);
		}
	};

	// Listener that's called when we finish a purchase
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			Log.d(LOG_TAG, "Purchase finished: " + result + ", purchase: " + purchase);
			if (mHelper == null) return;

			if (result.isFailure()) {
				complain("Error purchasing: " + result);
				return;
			}
            
			Log.d(LOG_TAG, "Purchase successful.");

			// Only the full-content product sets the flag; any other SKU is logged as successful
			// but changes nothing.
			if (purchase.getSku().equals(BILLING_FULLCONTENT)) {
				Log.d(LOG_TAG, "Purchase is full content. Congratulating user.");
				_isFullContentUnlocked = true;
				SharedPreferencesHelper.SaveData(getApplicationContext(), _isFullContentUnlocked);
			}
		}
	};
	
	void complain(String message) {
		Log.e(LOG_TAG, "**** TrivialDrive Error: " + message);
	}

	private static final String LOG_TAG = "MyLog";
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(LOG_TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
		// Pass on the activity result to the helper for handling
		if (mHelper == null) return;
		// handleActivityResult returns false for results that belong to other requests, and those
		// fall through to the default handling.
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
		else {
			Log.d(LOG_TAG, "onActivityResult handled by IABUtil.");
		}
	}
}
