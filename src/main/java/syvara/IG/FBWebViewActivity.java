/*
 * A full-screen WebView opens a Facebook page and closes itself once a finished page's URL looks
 * like a post-login redirect. onCreate loads the page and sets result code 3 straight away, so the
 * caller gets 3 whether the screen closes after sign-in or through the back key.
 * HelloWebViewClient keeps every navigation inside the WebView and hides the wait message after
 * each page finishes.
 */
package syvara.IG;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

public class FBWebViewActivity extends Activity
{
	private WebView webView;
	// Progress message shown while the page loads
	private TextView wait;  
	private Intent in;
	private String sId;
	private Handler handler;  
    
	@Override  
	public void onCreate(Bundle savedInstanceState){  
		super.onCreate(savedInstanceState);  
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.fb_webview);
		
		wait = (TextView) findViewById(R.id.wait);
		webView = (WebView) findViewById(R.id.webView1);  
		WebSettings webSettings = webView.getSettings();  
		webSettings.setJavaScriptEnabled(true);  
		webView.loadUrl("https://facebook.com/profile.php?id=0");  
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setWebViewClient(new HelloWebViewClient());
		in = new Intent();
		// The result is set before any page loads, so it is already in place when finish() is
		// called from the client.
		this.setResult(3, in);
    }

private class HelloWebViewClient extends WebViewClient{  
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url){  
		// Loading the URL here and returning true keeps followed links inside this WebView instead
		// of passing them to another app.
		view.loadUrl(url); 
		return true;  
	}  
	@Override
	public void  onPageStarted(WebView view, String url, Bitmap favicon){  
	}  
	@Override
	public void onPageFinished(WebView view, String url){ 
		// The message is hidden on the first finished page, and the shown code never makes it
		// visible again.
		wait.setVisibility(View.GONE);
		
		// A redirect away from the login page means the user is signed in
		int a = url.indexOf("&_rdr");
		int b = url.indexOf("login");
		// indexOf returns -1 when the text is absent, so a URL passes only if it contains "&_rdr"
		// after its first character and contains no "login" anywhere.
		if(a >0 && b < 0)
		{
			Toast toast = Toast.makeText(getApplicationContext(), "Facebook was connected",  Toast.LENGTH_SHORT); 
			toast.show();
			
			// Closing hands result code 3, set in onCreate, back to the caller.
			FBWebViewActivity.this.finish();
		}
	} 
} 
}
