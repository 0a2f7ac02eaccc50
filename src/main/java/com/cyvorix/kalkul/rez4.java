/*
 * Decodes a resistor's colour bands. Five spinners share one colour list, and each listener
 * records its position in bandai, swaps that band's drawable on the resistor picture and calls
 * skaiciuoti4rezika. That method turns the first two positions into digits and the third into a
 * power of ten through spalvos_varzos, scales the value into the unit labels of varzos_array, and
 * shows tolerance and termostabilumas text from the fourth and fifth positions. When either of
 * those two entries is "x", ispejimas shows a long custom toast describing the problem.
 */
package com.cyvorix.kalkul;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class rez4 extends Activity {
	/**
	 * Slots 1 to 5 hold the selected positions of spinners band4_1 to band4_5. A band not yet
	 * selected reads as 0, the first colour.
	 */
	int[] bandai= new int[6];

    /**
     * Inflates toast_layout, sets the warning triangle image and the given text, and shows the
     * result as a long toast at the bottom of the screen.
     */
    public void ispejimas(String klaida){
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.toast_layout,
		                               (ViewGroup) findViewById(R.id.toast_layout_root));

		ImageView image = (ImageView) layout.findViewById(R.id.image);
		image.setImageResource(R.drawable.warning_exclamation_triangle);
		TextView text = (TextView) layout.findViewById(R.id.text);
		text.setText(klaida);
		Toast toast = new Toast(getApplicationContext());
				toast.setGravity(Gravity.BOTTOM, 0, 0);
				toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
    }

	/**
	 * This reads the whole bandai state on each call, so it gives the same result whichever
	 * listener runs it and in whatever order the bands were chosen.
	 */
	public void skaiciuoti4rezika(){
		
		Resources r = getResources();
		int desimtys;    
		int vienetai;
		int daugiklis;
		int[] spalvos_reiksmes = r.getIntArray(R.array.spalvos_varzos);//paima is kokio array naudoja

		// The same colour position indexes spalvos_varzos for every band, so this array needs an
		// entry for each colour in spalvos_array.
		desimtys=spalvos_reiksmes[bandai[1]];
		 vienetai=spalvos_reiksmes[bandai[2]];
		daugiklis=spalvos_reiksmes[bandai[3]];
		// Entries 1 and 10 are the colours named in the comments. They become negative, so
		// daugiklis/100 below gives exponent -1 or -2. The checks cannot both fire, since -100 is
		// not 10.
		if (daugiklis==1)
			daugiklis=-100;//auksinis
		if (daugiklis==10)
			daugiklis=-200;//sidabrinis
			
		 String[] vard = r.getStringArray(R.array.varzos_array);
	     String varza_textas=vard[0];
	     // The exponent is the integer quotient daugiklis/100, so -100 gives a factor of 10^-1 and
	     // -200 gives 10^-2.
	     double varza=(desimtys/10+vienetai/100)*Math.pow(10, daugiklis/100);
	     
	     // There are two scaling steps, and each divides by 1000 and moves to the next label. For
	     // example, 4 700 000 becomes 4 700 and then 4.7 under vard[2], while values of 10^9 and
	     // above stay at 1000 or more under vard[2].
	     if (varza>=1000){
	    	 varza=varza/1000;
	    	 varza_textas=vard[1];
	     }
	     
	     if (varza>=1000){
	    	 varza=varza/1000;
	    	 varza_textas=vard[2];
	     }
	     
	     TextView rezultatas = (TextView) findViewById(R.id.rez4_varza);
	     // The value is rounded to two decimals after scaling, so 0.333 shows as 0.33.
	     varza=Math.round(varza*100.0)/100.0;
	      String stringas = new StringBuilder().append(varza).toString();
	      rezultatas.setText(stringas);
	      
	      TextView rezultatas2 = (TextView) findViewById(R.id.rez4_daugiklis);
	      rezultatas2.setText(varza_textas);
	      
	      String[] tol = r.getStringArray(R.array.tolerancija_reiksmes);
	      String[] termo = r.getStringArray(R.array.termostabilumas_reiksmes);
	    
		    TextView rezultatas3 = (TextView) findViewById(R.id.rez4_tolerancija);
		    // The colour positions of bands four and five index the tolerance and termostabilumas
		    // arrays directly, so both arrays need one entry per colour.
		    rezultatas3.setText(" \u00B1"+tol[bandai[4]]+"% "+termo[bandai[5]]);
		    
		    // An "x" entry triggers a warning. The combined check comes first, so a single toast
		    // covers both bands when both entries are "x".
		    if (termo[bandai[5]].equals("x") && tol[bandai[4]].equals("x")){
		    	  ispejimas(getString(R.string.error_termo_ir_toler));
		    }
		    else if (termo[bandai[5]].equals("x")){
		    	  ispejimas(getString(R.string.error_termostabilumas));
		    }
		    else if (tol[bandai[4]].equals("x")){
				  ispejimas(getString(R.string.error_tolerancija));
			  }

	}
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.rez4);
        
        //---------SPINERIU--------------
        
        Spinner band4_1 = (Spinner) findViewById(R.id.band4_1);
        Spinner band4_2 = (Spinner) findViewById(R.id.band4_2);
        Spinner band4_3 = (Spinner) findViewById(R.id.band4_3);
        Spinner band4_4 = (Spinner) findViewById(R.id.band4_4);
        Spinner band4_5 = (Spinner) findViewById(R.id.band4_5);
        
        // Each band gets its own adapter built from the same spalvos_array, so a position means
        // the same colour on every spinner.
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(
                this, R.array.spalvos_array, android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        band4_1.setAdapter(adapter1);
        
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(
                this, R.array.spalvos_array, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        band4_2.setAdapter(adapter2);
        
        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(
                this, R.array.spalvos_array, android.R.layout.simple_spinner_item);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        band4_3.setAdapter(adapter3);
        
        ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(
                this, R.array.spalvos_array, android.R.layout.simple_spinner_item);
        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        band4_4.setAdapter(adapter4);

        ArrayAdapter<CharSequence> adapter5 = ArrayAdapter.createFromResource(
                this, R.array.spalvos_array, android.R.layout.simple_spinner_item);
        adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        band4_5.setAdapter(adapter5);
        
       //pirmos juostos spineris
       Spinner band4_1_spin = (Spinner) findViewById(R.id.band4_1);
      band4_1_spin.setOnItemSelectedListener(
    		new AdapterView.OnItemSelectedListener() {
    	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
    	    	//---------------rezistorius----------------------------
    	    	ImageView myImage;
    	    	// spalvos_file maps a colour position to a drawable name suffix and is fetched
    	    	// again on every selection.
    	    	String[] file = getResources().getStringArray(R.array.spalvos_file);
    			
    	    	String Spalva_file=file[pos];
    	    	bandai[1]=pos; 
    	    	myImage = (ImageView) findViewById(R.id.rezikas2);
    	    	// The first band looks up a drawable prefixed "l", the three middle bands use "m"
    	    	// and the last band uses "r". The picture changes before the value is
    	    	// recalculated.
    	    	int resID = getResources().getIdentifier("l"+Spalva_file, "drawable", "com.cyvorix.kalkul");
    			myImage.setImageResource(resID);//smst bitmapas
    	    // This recalculates from every slot of bandai, not only the one just set.
    	    skaiciuoti4rezika();
    	    }

    	    public void onNothingSelected(AdapterView<?> parent) {
    	    
    	    }
    	  });
      
     //antros juostos spineris
       Spinner band4_2_spin = (Spinner) findViewById(R.id.band4_2);
       band4_2_spin.setOnItemSelectedListener(
     		new AdapterView.OnItemSelectedListener() {
    	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
    	    	String[] file = getResources().getStringArray(R.array.spalvos_file);
    			
    	    	String Spalva_file=file[pos];
    	    	bandai[2]=pos; 
    	    	ImageView myImage = (ImageView) findViewById(R.id.rezikas4);
    	    	int resID = getResources().getIdentifier("m"+Spalva_file, "drawable", "com.cyvorix.kalkul");
    			myImage.setImageResource(resID);//smst bitmapas
    	    	skaiciuoti4rezika();
    	    
    	    }

    	    public void onNothingSelected(AdapterView<?> parent) {
    	      // niekas
    	    }
    	  });
       
       //trečios juostos (daugiklio) spineris
       Spinner band4_3_spin = (Spinner) findViewById(R.id.band4_3);
       band4_3_spin.setOnItemSelectedListener(
     		new AdapterView.OnItemSelectedListener() {
    	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
    	    	String[] file = getResources().getStringArray(R.array.spalvos_file);
    			
    	    	String Spalva_file=file[pos];
    	    	bandai[3]=pos; 
    	    	ImageView myImage = (ImageView) findViewById(R.id.rezikas6);
    	    	int resID = getResources().getIdentifier("m"+Spalva_file, "drawable", "com.cyvorix.kalkul");
    			myImage.setImageResource(resID);//smst bitmapas
    	    	// Choosing the multiplier colour recomputes the value, which may move it to a
    	    	// different unit label.
    	    	skaiciuoti4rezika();
    	    }
    	   
    	    public void onNothingSelected(AdapterView<?> parent) {
    	      // niekas
    	    }
    	  });
       
       Spinner band4_4_spin = (Spinner) findViewById(R.id.band4_4);
       band4_4_spin.setOnItemSelectedListener(
    		new AdapterView.OnItemSelectedListener() {
    	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
    	    	String[] file = getResources().getStringArray(R.array.spalvos_file);
    			
    	    	String Spalva_file=file[pos];
    	    	// Only the tolerance slot changes here, yet skaiciuoti4rezika also rebuilds the
    	    	// value text and may raise a warning.
    	    	bandai[4]=pos;
    	    	ImageView myImage = (ImageView) findViewById(R.id.rezikas8);
    	    	int resID = getResources().getIdentifier("m"+Spalva_file, "drawable", "com.cyvorix.kalkul");
    			myImage.setImageResource(resID);//smst bitmapas
    	    	skaiciuoti4rezika();

    	    }
    	   
    	    public void onNothingSelected(AdapterView<?> parent) {
    	      // niekas
    	    }
    	  });

       Spinner band4_5_spin = (Spinner) findViewById(R.id.band4_5);
       band4_5_spin.setOnItemSelectedListener(
    		new AdapterView.OnItemSelectedListener() {
    	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
    	    	String[] file = getResources().getStringArray(R.array.spalvos_file);
    			
    	    	String Spalva_file=file[pos];
    	    	// bandai[5] selects the termostabilumas entry shown after the tolerance and
    	    	// checked for "x".
    	    	bandai[5]=pos; 
    	    	ImageView myImage = (ImageView) findViewById(R.id.rezikas10);
    	    	int resID = getResources().getIdentifier("r"+Spalva_file, "drawable", "com.cyvorix.kalkul");
    			myImage.setImageResource(resID);//smst bitmapas
    	    	skaiciuoti4rezika();

    	    }
    	    
    	    public void onNothingSelected(AdapterView<?> parent) {
    	      // niekas
    	    }
    	  });
     
    }

}
