/*
 * Shows a profile page in a WebView for the ID passed in the starting intent. It also restores and
 * saves a sex filter through the settings table. A background thread ticks once a second and posts
 * each tick to the UI thread through the handler. The page callbacks set bProfileIsValid when a
 * loaded URL contains "&_rdr". If that flag is still false at tick 9, the activity shows a message
 * and closes.
 */
package syvara.IG;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

public class WebViewActivity extends Activity{
	private WebView webView;
	private ProgressBar progress;
	private Handler handler;
	private Intent in;
	private TextView tv;
	private LinearLayout ly;
	private String sId;
	/**
	 * Written in onPageFinished and read in the posted ticks; both run on the UI thread, so no
	 * locking is needed.
	 */
	private Boolean bProfileIsValid = false;
	 private SqlHelper mSqlhelper;
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	    
	 Intent sender = getIntent();
	 // The starting intent must carry extras with "ID" and "TYPE"; a null TYPE makes the equals
	 // call below throw.
	 sId = sender.getExtras().getString("ID");
	 String sType =   sender.getExtras().getString("TYPE");
	    requestWindowFeature(Window.FEATURE_NO_TITLE);

	 setContentView(R.layout.webview);
	    
	 webView = (WebView) findViewById(R.id.webView1);
	 TextView number = (TextView) findViewById(R.id.number);
	 LinearLayout filter = (LinearLayout) findViewById(R.id.filter);
	 TextView data = (TextView) findViewById(R.id.data);
	 // For the "CELEBS" type the filter row is hidden and the label is replaced and stretched to
	 // twice its width.
	 if ( sType.equals( "CELEBS")){
		  filter.setVisibility(View.GONE);
		  data.setText("Celeb");
		  data.setTextScaleX(2.0f);
		  
	 }
	 
	 bProfileIsValid = false;
	 webView.getSettings().setJavaScriptEnabled(true);
	 String url = "http://facebook.com/profile.php?id="+sId;
 	 webView.loadUrl(url);
	 
	 webView.setVerticalScrollBarEnabled(false);
	 webView.setHorizontalScrollBarEnabled(false);
	 webView.setWebViewClient(new  HelloWebViewClient());
	 progress = (ProgressBar) findViewById(R.id.progressBar1);
	 handler = new  Handler();
	    
	 startProgress(progress);
	 in = new Intent();
	 // Result code 1 with an empty intent is set before any exit path, so the back button, the
	 // timeout and the page callbacks all return it.
	 setResult(1, in);
	 // Must run after setContentView, because it looks up the checkboxes in the inflated layout.
	 InitDB();
	 CheckBox checkBoxIsMale = (CheckBox)findViewById(R.id.male);
     // Both checkboxes use the same logic: the value is recomputed from both boxes and saved under
     // "SEX".
     checkBoxIsMale.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String sSex = CheckSex();
			mSqlhelper.SetDataFromType("SEX",sSex);
		}
	});
     CheckBox checkBoxIsfemale = (CheckBox)findViewById(R.id.female);
     checkBoxIsfemale.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String sSex = CheckSex();
			mSqlhelper.SetDataFromType("SEX",sSex);
		}
	});
     
     Button bBack = (Button) findViewById( R.id.back );
		bBack.setOnClickListener(new View.OnClickListener() {
		@Override  
	    public void onClick(View v) {
				finish();
		}});
		webView.requestFocus(View.FOCUS_DOWN);
		// Returning false lets the WebView still handle every touch; the focus request lets text
		// fields on the page take keyboard input.
		webView.setOnTouchListener(new View.OnTouchListener() {
		    @Override
		    public boolean onTouch(View v, MotionEvent event) {
		        switch (event.getAction()) {
		            case MotionEvent.ACTION_DOWN:
		            case MotionEvent.ACTION_UP:
		                if (!v.hasFocus()) {
		                    v.requestFocus();
		                }
		                break;
		        }
		        return false;
		    }
		});

}
	 /**
	  * Maps the two boxes to a code: male only gives 1, female only gives 2, and both or neither
	  * gives 0, with neither forced back to both checked. For example, unchecking male while
	  * female stays checked returns "2".
	  */
	 private String  CheckSex(){
		  CheckBox checkBoxIsMale = (CheckBox)findViewById(R.id.male);
		  CheckBox checkBoxIsfemale = (CheckBox)findViewById(R.id.female);
		  int iSex;
		  if ((checkBoxIsMale.isChecked()) && (!checkBoxIsfemale.isChecked())){
			  iSex = 1;
		  }
		  else
		  if ((!checkBoxIsMale.isChecked()) && (checkBoxIsfemale.isChecked())){
			  iSex = 2;
		  }
		  else
		  {
			  iSex = 0;
			  checkBoxIsMale.setChecked(true);
			  checkBoxIsfemale.setChecked(true);
		  }
		  
		  return Integer.toString(iSex);
	 }
	 
	 /**
	  * GetDataFromType returns "N/A" when no SEX row exists, and Integer.valueOf throws
	  * NumberFormatException on that. Values other than 0, 1 and 2 leave the boxes as the layout
	  * set them.
	  */
	 private void InitDB(){
		 mSqlhelper = new SqlHelper(this);
		  String sSex = mSqlhelper.GetDataFromType("SEX");
		  int iSexFilter = Integer.valueOf(sSex);
		  CheckBox checkBoxIsMale = (CheckBox)findViewById(R.id.male);
		  CheckBox checkBoxIsfemale = (CheckBox)findViewById(R.id.female);
		  
		  if (iSexFilter==0){
			  checkBoxIsMale.setChecked(true);
			  checkBoxIsfemale.setChecked(true);
		  }
		  else
		  if (iSexFilter==1){
			  checkBoxIsMale.setChecked(true);
			  checkBoxIsfemale.setChecked(false);
		  }
		  else
		  if (iSexFilter==2){
			  checkBoxIsMale.setChecked(false);
			  checkBoxIsfemale.setChecked(true);
		  }
		 
	 }
	 
	 public void  startProgress(View view) { 
		 Runnable runnable = new Runnable() {
		 public void run() {
			 // Eleven ticks, 0 to 10, each posted after a one-second sleep, so the last arrives
			 // about 11 seconds after start.
			 for (int value = 0; value <= 10; value++) {
			 final int val = value;
		          try { 
		             Thread.sleep(1000);
		          } catch (InterruptedException e) {
		             e.printStackTrace();
		          }
		                
		          handler.post(new  Runnable() {
		             public void run() {
		            	 // At tick 9 (about 10 s) with no profile detected, the user is told and
		            	 // the activity closes, unless it is already closing. Later ticks keep
		            	 // running after finish.
		            	 if (val == 9 && !bProfileIsValid && !isFinishing()){
		   					Toast toast = Toast.makeText(getApplicationContext(), 
		         								"No profile found , try again", 
		         								Toast.LENGTH_SHORT );
		         				toast.show();
		                  	finish();       		
		            	 }
		            	 // Once a profile is detected, the bar jumps to 10 and is hidden; later
		            	 // ticks set it again while it stays hidden.
		            	 if (bProfileIsValid){
		            		progress.setProgress(10);
		               		progress.setVisibility(View.GONE);
		                  }
		            	 else
		            		 progress.setProgress(val);
		             }
		          });
		       }
		    }
		 };
		    new  Thread(runnable).start();
		 }

		 private class HelloWebViewClient extends WebViewClient {
			 @Override
		     public boolean shouldOverrideUrlLoading(WebView view, String url)  
		     {    
				 // Loading the URL here and returning true keeps every link inside this WebView
				 // instead of handing it to another app.
				 view.loadUrl(url);
				 return true;
			 }
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
			    // Reaching the friends dialog page closes the activity, both when it starts and
			    // when it finishes loading.
			    if (url.equals("http://www.facebook.com/dialog/friends")){
			    	finish();
			    }
			}
		
			@Override
			public void onPageFinished(WebView view, String url) {
			    if (url.equals("http://www.facebook.com/dialog/friends")){
			    	finish();
			    }
			    else
			    if ( url.indexOf(sId ) >0){
			    		url.indexOf("&_rdr");
			    }
			    // An index above 0 means "&_rdr" was found somewhere after the first character.
			    // That case shows the WebView and marks the profile as found, which stops the
			    // timeout at tick 9.
			    int i = url.indexOf("&_rdr");
			    if (i > 0){
			   			webView.setVisibility(View.VISIBLE);
			   			bProfileIsValid = true;
			    }
			    // A URL containing "refsrc" is taken as the page asking for a login, so the user
			    // is prompted.
			    if ( url.indexOf("refsrc") >0){
					Toast toast = Toast.makeText(getApplicationContext(),
		   								"Connect to Facebook to see the profile",
		   								Toast.LENGTH_SHORT);
		   				toast.show();
			    }
			    
			}
	
		 }
		 
		 @Override
		    public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Check if the key event was the Back button and if there's history
			    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			        webView.goBack();
			        return true;
			    }
			    // If it wasn't the Back key or there's no web page history, bubble up to the default
			    // system behavior (probably exit the activity)
			    return super.onKeyDown(keyCode, event);
			}
		}
