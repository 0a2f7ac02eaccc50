/*
 * Decodes an SMD resistor marking typed into a text field when the button is tapped, shows one
 * picture per character and writes the value, unit suffix and tolerance text below it.
 * generuokvarza tries the schemes in a fixed order: four digits, three digits, R as decimal point,
 * two-digit index plus letter, then letter plus index. The first scheme that succeeds sets
 * iskodavom to 1, so the later ones are skipped. Lookup tables and unit suffixes come from
 * resource arrays.
 */
package com.cyvorix.kalkul;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class eia96 extends Activity {

	
 public void generuokvarza(){
	// Set to 1 by whichever stage accepts the code; only when it stays 0 does the result read
	// Error.
	int iskodavom = 0;
	double varza = 0;
	String[] grafika = {"0", "0", "0", "0"};
        String tolerancija="±5%";
        Resources r = getResources();
    		String[] r_daugikliai= r.getStringArray(R.array.eia96_raides);
    		int[] i_daugikliai= r.getIntArray(R.array.eia96_daugikliai);
    		int[] eia2_5_10= r.getIntArray(R.array.eai96_2_5_10p);
    		int[] eia1= r.getIntArray(R.array.eai96_1p);
    	EditText pertext = (EditText) findViewById(R.id.editeai96); //text box	   
		String kodas=pertext.getText().toString().trim().toUpperCase().replaceAll("(\\r|\\n)", "");
		int ilgis = kodas.length();
		// Length is forced into the range 3 to 4: longer input is cut and shorter input is padded
		// with zeros, so 47 becomes 470 and empty input becomes 000.
		if (ilgis > 4) ilgis = 4;
		if (ilgis < 3) {
			ilgis = 3;
			kodas=kodas+"000";}
		kodas=kodas.substring(0, ilgis);
		// Positions past the code keep "0", so a three-character code still resolves a fourth
		// image, which is then hidden.
		for (int i = 0; i < ilgis; i++) {
			grafika[i] = String.valueOf(kodas.charAt(i));
		}		
		ImageView myImage = (ImageView) findViewById(R.id.SMDView1);
		int resID = getResources().getIdentifier("smd"+grafika[0].toLowerCase(), "drawable", "com.cyvorix.kalkul");
		myImage.setImageResource(resID);
		myImage = (ImageView) findViewById(R.id.SMDView2);
		resID = getResources().getIdentifier("smd"+grafika[1].toLowerCase(), "drawable", "com.cyvorix.kalkul");
		myImage.setImageResource(resID);
		myImage = (ImageView) findViewById(R.id.SMDView3);
		resID = getResources().getIdentifier("smd"+grafika[2].toLowerCase(), "drawable", "com.cyvorix.kalkul");		
		myImage.setImageResource(resID);
		myImage = (ImageView) findViewById(R.id.SMDView4);
		resID = getResources().getIdentifier("smd"+grafika[3].toLowerCase(), "drawable", "com.cyvorix.kalkul");
		myImage.setImageResource(resID);
		if (ilgis < 4) {
			myImage.setVisibility(View.GONE);
		} else {
			myImage.setVisibility(View.VISIBLE);
		}
		
		// plain digit codes: significant digits times 10 to the power of the last digit
		if (ilgis ==4) {
			try {
				// Any non-digit makes a parse throw, so the stage falls through. Example 4702:
				// (4·100 + 7·10 + 0)·10² = 47000.
				varza = Double.parseDouble(kodas);
				varza =  (Double.parseDouble(grafika[0]) * 100 + Double.parseDouble(grafika[1]) * 10 + Double.parseDouble(grafika[2])) * Math.pow(10, Double.parseDouble(grafika[3])); 
				iskodavom = 1;
				tolerancija = "±1%";
			} catch (NumberFormatException e) {
			}
		}
		if (iskodavom != 1) {
			try {
				varza = Double.parseDouble(kodas);
				// Example 472: 47·10² = 4700, keeping the default ±5%.
				varza =  (Double.parseDouble(grafika[0]) * 10 + Double.parseDouble(grafika[1])) * Math.pow(10, Double.parseDouble(grafika[2])); 
				iskodavom = 1;
				ilgis = 3;
				kodas=kodas.substring(0, ilgis);
			} catch (NumberFormatException e) {
			}
		}
		// "R" marks the decimal point
		if (iskodavom != 1) {
			// The position of R fixes the decimal point: 4R7 gives 4.7, R47 gives 0.47 and 10R0
			// gives 10.0. Once an R is present this stage always claims the code, and if a parse
			// fails varza keeps 0.01.
			if (kodas.contains("R")) {
				varza = 0.01;
				tolerancija="šuntas";
				int i=0;
					try {
						if (ilgis == 3) {
							i=0;
							if (grafika[0].contentEquals("R")) {i++; varza =  Double.parseDouble(grafika[1])/10 + Double.parseDouble(grafika[2])/100;}
							if (grafika[1].contentEquals("R")) {i++; varza =  Double.parseDouble(grafika[0]) + (Double.parseDouble(grafika[2])/10);}
							if (grafika[2].contentEquals("R")) {i++; varza =  Double.parseDouble(grafika[0]) * 10+ Double.parseDouble(grafika[1]);}
						}

						if (ilgis == 4) {
							i=0;
							if (grafika[0].contentEquals("R")) {
								i++; varza =  Double.parseDouble(grafika[1])/10 + Double.parseDouble(grafika[2])/100 + Double.parseDouble(grafika[3])/1000;
							}
							if (grafika[1].contentEquals("R")) {
								i++; varza =  Double.parseDouble(grafika[0]) + Double.parseDouble(grafika[2])/10+ Double.parseDouble(grafika[3])/100;
							}
							if (grafika[2].contentEquals("R")) {
								i++; varza =  Double.parseDouble(grafika[0]) * 10  + Double.parseDouble(grafika[1]) + Double.parseDouble(grafika[3])/10;
							}				
							if (grafika[3].contentEquals("R")) {
								i++; varza =  Double.parseDouble(grafika[0]) * 100  + Double.parseDouble(grafika[1]) * 10 +  Double.parseDouble(grafika[2]);
							}
						}
					} catch (NumberFormatException e) {
						tolerancija="Per daug Raidziu...";
					}
					if (i>1) tolerancija="Per daug R...";
					iskodavom = 1;
			}
		}
		// EIA-96: two digit index and a multiplier letter
		if (iskodavom != 1){
			try {
				// The two leading digits index eia1, the third character picks a multiplier, and
				// the product is divided by 100. Indices 0 and 97 or above stop decoding with
				// value 0 and an error text.
				varza = Double.parseDouble(kodas.substring(0, 2));
					tolerancija = "±1%";
				// eia1 must hold at least 97 entries; index 0 is never read. A letter missing
				// from r_daugikliai leaves the multiplier 0, so the result is 0.
				if (varza > 0 && varza < 97){
					varza = eia1[(int) varza];
					int daugiklis = 0;
					// The loop does not stop at a match, so for a repeated letter the last entry
					// wins.
					for (int i = 0; i < r_daugikliai.length; i++){
						if (grafika[2].contentEquals(r_daugikliai[i])) {
						daugiklis = i_daugikliai[i] ;}
					}
					varza = varza * daugiklis / 100;
					iskodavom = 1;
				} else {
					iskodavom = 1;
					varza = 0;
					tolerancija="Error: index out of range.";
				}
				} catch (NumberFormatException e) {
				}
			}					
		// multiplier letter first, then the index into the 2/5/10% table
		if (iskodavom != 1){
			try {
				// Digits two and three index eia2_5_10, which needs at least 61 entries; indices 1
				// to 24 mean ±2%, 25 to 48 mean ±5% and 49 to 60 mean ±10%. An out-of-range index
				// leaves iskodavom at 0, so the result reads Error.
				varza = Double.parseDouble(kodas.substring(1, 3));
					if (varza > 0 && varza < 61){
							tolerancija = "±2%";
							if (varza>24) tolerancija="±5%";
							if (varza>48) tolerancija="±10%";
							varza = eia2_5_10[(int) varza];
							int daugiklis = 0;
							for (int i = 0; i < r_daugikliai.length; i++)
								if (grafika[0].contentEquals(r_daugikliai[i])) {
							daugiklis = i_daugikliai[i] ;}
					varza = varza * daugiklis / 100;
					iskodavom = 1;
				} else {
					tolerancija="Error: index out f range:"+varza;
				}
				
			} catch (NumberFormatException e) {
				tolerancija="Error: unknow codding.";
				iskodavom = 1;
			}
		}
		
		
		
		String[] vard = r.getStringArray(R.array.varzos_array);
		String varza_textas = vard[0];
		// The value is scaled by 1000 at most twice, choosing one of three suffixes from
		// varzos_array; 47000 becomes 47 with vard[1].
		if (varza >= 1000){
			varza = varza / 1000;
			varza_textas = vard[1];
		}
		if (varza >= 1000){
			varza = varza / 1000;
			varza_textas = vard[2];
		}
		// Rounds to three decimals: 1.23456 gives Math.round(1234.56) = 1235, which becomes 1.235.
		varza = Math.round(varza * 1000 ) / 1.e3;
		// The field shows the code as it was decoded, after case change, trimming and padding.
		pertext.setText(kodas);
		TextView rezultatas=(TextView) findViewById(R.id.textVieweia96);
		String stringas;
		if (iskodavom == 1 )stringas=""+varza+varza_textas+" "+tolerancija;
			else {stringas="Error";}
		rezultatas.setText(stringas);
 }  
    
	 /**
	  * The layout must be set before any tap, because generuokvarza looks up its views by id.
	  */
	 @Override
	    public void onCreate(Bundle icicle) {
	        super.onCreate(icicle);
	        setContentView(R.layout.eia96);
	        Button button_dydis = (Button) findViewById(R.id.buttoneia96);
	        button_dydis.setOnClickListener(new OnClickListener(){
	        public void onClick(View v) {
	        
	        	generuokvarza();
	            
	         }
      });
}
}
