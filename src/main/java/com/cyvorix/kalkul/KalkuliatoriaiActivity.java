/*
 * Start screen of the calculator: it inflates the main layout and gives each of six buttons a
 * listener that opens one other activity through an explicit Intent and shows a short toast. The
 * first two listeners start the activity before the toast, and the last four show the toast first.
 * No state is kept between clicks.
 */
package com.cyvorix.kalkul;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

public class KalkuliatoriaiActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.main);
        // setContentView must run first, because findViewById searches only the inflated layout
        // and returns null for an id it lacks, which would make the setOnClickListener call throw.
        Button button1 =(Button) findViewById(R.id.Mbutton1);
        button1.setOnClickListener(new OnClickListener(){
        	public void onClick(View v) {
        		// The Intent names its target class directly, so each target must be declared as
        		// an activity in the manifest or startActivity throws ActivityNotFoundException.
        		Intent i=new Intent(KalkuliatoriaiActivity.this, rez6.class);        		
        		startActivity(i);
       	        Toast.makeText(KalkuliatoriaiActivity.this, "Rezistoriai su 6 juostom", Toast.LENGTH_SHORT).show();
        	}
        });
        // Reusing the local variable does not disturb earlier buttons: each listener is already
        // attached to its own button, and the anonymous classes use only the activity, not this
        // variable.
        button1 =(Button) findViewById(R.id.Mbutton2);
        button1.setOnClickListener(new OnClickListener(){
        	public void onClick(View v) {
        		Intent i=new Intent(KalkuliatoriaiActivity.this, rez4.class);
        		startActivity(i);
       	        Toast.makeText(KalkuliatoriaiActivity.this, "Rezistoriai su 4 juostom", Toast.LENGTH_SHORT).show();
        	}
        });
        button1 =(Button) findViewById(R.id.Mbutton3);
        button1.setOnClickListener(new OnClickListener(){
        	public void onClick(View v) {
        		Toast.makeText(KalkuliatoriaiActivity.this, "Periodas dažnis", Toast.LENGTH_SHORT).show();
        		Intent i=new Intent(KalkuliatoriaiActivity.this, periodas.class);
        		startActivity(i);
        		
        	}
        });
        button1 =(Button) findViewById(R.id.Mbutton4);
        button1.setOnClickListener(new OnClickListener(){
                public void onClick(View v) {
                        Toast.makeText(KalkuliatoriaiActivity.this, "RC konstanta", Toast.LENGTH_SHORT).show();
                        Intent i=new Intent(KalkuliatoriaiActivity.this, rc.class);
                        startActivity(i);
                        
                }
        });
        button1 =(Button) findViewById(R.id.Mbutton5);
        button1.setOnClickListener(new OnClickListener(){
                public void onClick(View v) {
                        Toast.makeText(KalkuliatoriaiActivity.this, "R jungimas lygiagrečiai", Toast.LENGTH_SHORT).show();
                        Intent i=new Intent(KalkuliatoriaiActivity.this, lygiagreciai.class);
                        startActivity(i);
                        
                }
        });
              
        button1 =(Button) findViewById(R.id.Mbutton6);
        button1.setOnClickListener(new OnClickListener(){
                public void onClick(View v) {
                        Toast.makeText(KalkuliatoriaiActivity.this, "SMD rezistoriai", Toast.LENGTH_SHORT).show();
                        Intent i=new Intent(KalkuliatoriaiActivity.this, eia96.class);
                        startActivity(i); 
                 }
        });
}
}
