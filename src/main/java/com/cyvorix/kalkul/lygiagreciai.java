/*
 * Computes the equivalent resistance of up to six resistors in parallel. lygiag reads six input
 * fields, sums their reciprocals and shows the reciprocal of that sum rounded to two decimals, or
 * the ∞ sign when the result is huge. onCreate wires one button to lygiag and another that empties
 * every field and resets the result to ∞.
 */
package com.cyvorix.kalkul;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class lygiagreciai extends Activity {
	
	public void lygiag (){
		double RH=1.0E20;
		// A field that is empty or not a number keeps 1.0E20, whose reciprocal of 1e-20 barely
		// changes the sum, so blank fields behave like absent branches.
		double R1=1.0E20;
		double R2=1.0E20;
		double R3=1.0E20;
		double R4=1.0E20;
		double R5=1.0E20;
		double R6=1.0E20;
		double RlygiagH=0;
		String stringas;
		
		EditText pertext = (EditText) findViewById(R.id.parval1);
		try {
		R1=Double.parseDouble(pertext.getText().toString());
		}
		catch (NumberFormatException e) {
			
		}
		EditText pertext2 = (EditText) findViewById(R.id.parval2);
		try {
		R2=Double.parseDouble(pertext2.getText().toString());
		}
		catch (NumberFormatException e) {
			
		}		
		EditText pertext3 = (EditText) findViewById(R.id.parval3);
		try {
		R3=Double.parseDouble(pertext3.getText().toString());
		}
		catch (NumberFormatException e) {
			
		}
		EditText pertext4 = (EditText) findViewById(R.id.parval4);
		try {
		R4=Double.parseDouble(pertext4.getText().toString());
		}
		catch (NumberFormatException e) {
			
		}
		EditText pertext5 = (EditText) findViewById(R.id.parval5);
		try {
		R5=Double.parseDouble(pertext5.getText().toString());
		}
		catch (NumberFormatException e) {
			
		}
		EditText pertext6 = (EditText) findViewById(R.id.parval6);
		try {
		R6=Double.parseDouble(pertext6.getText().toString());
		}
		catch (NumberFormatException e) {
			
		}
		// This sums the conductances. For 100 and 100 with four blanks, 0.01+0.01+4e-20 gives
		// 0.02, so the result below is 50.0. A field holding 0 makes the sum infinite, and the
		// result then shows 0.0.
		RH=1/R1+1/R2+1/R3+1/R4+1/R5+1/R6;
		RlygiagH=1/RH;
		//parseDouble - konvert iš String į Double
    	TextView rezultatas = (TextView) findViewById(R.id.r_viso);
    	RlygiagH=Math.round(RlygiagH*100.0)/100.0;
    	// Six blank fields give 1/(6e-20), about 1.7e19, which stays far above 1e12 even after the
    	// rounding step, so that case prints the ∞ sign instead of a giant number.
    	if (RlygiagH<1.0E12)
    		stringas = new StringBuilder().append(RlygiagH).toString();
    	else
    		stringas ="\u221E";
	    rezultatas.setText(stringas);
	
	}
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.lygiagreciai);
        Button button_calcRpar = (Button) findViewById(R.id.par_calc);
        button_calcRpar.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			lygiag();
      	    }
    	  });
        
        Button button_clearRpar = (Button) findViewById(R.id.par_zero);
        button_clearRpar.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			EditText pertext = (EditText) findViewById(R.id.parval1);
    			pertext.setText("");
    			EditText pertext2 = (EditText) findViewById(R.id.parval2);
    			pertext2.setText("");
    			EditText pertext3 = (EditText) findViewById(R.id.parval3);
    			pertext3.setText("");
    			EditText pertext4 = (EditText) findViewById(R.id.parval4);
    			pertext4.setText("");
    			EditText pertext5 = (EditText) findViewById(R.id.parval5);
    			pertext5.setText("");
    			EditText pertext6 = (EditText) findViewById(R.id.parval6);
    			pertext6.setText("");
    			TextView rezultatas = (TextView) findViewById(R.id.r_viso);
    		    // This matches what lygiag shows when all six fields are blank.
    		    rezultatas.setText("\u221E");
      	    }
    	  });
    }
}
