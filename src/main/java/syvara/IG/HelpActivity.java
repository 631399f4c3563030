/*
 * Shows the help layout full screen without a title bar; the title feature is requested before the
 * content is set, as Android requires.
 */
package syvara.IG;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class HelpActivity extends Activity{
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.help);
	}
	
}
