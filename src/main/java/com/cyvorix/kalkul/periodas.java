/*
 * Converts between frequency and period, each scaled by a power of ten picked in its own spinner.
 * The spinner listeners store the chosen exponent from an int resource array in daznio_daugiklis
 * or periodo_daugiklis and recompute at once, while the two buttons run the same computations and
 * then show a short toast. skaiciuoti_perioda reads the frequency field and writes the period
 * field, and skaiciuoti_dazni does the reverse, so each conversion overwrites the other field's
 * text.
 */
package com.cyvorix.kalkul;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

public class periodas extends Activity {
	
	/**
	 * These are the powers of ten for the frequency and period units, used as Math.pow(10, x).
	 * Both start at 1 until a spinner selection replaces them.
	 */
	public int daznio_daugiklis=1;  
	public int periodo_daugiklis=1;
	
	public void skaiciuoti_perioda(){
		//skaičiuoja periodą iš dažnio, pakeičia reikšmę ekrane
		//duomenis paima iš laukelių
		String stringas;
		double dazn=0;
		double Tsvyr;
		
		EditText rezultatas = (EditText) findViewById(R.id.per_periodas);
        EditText text = (EditText) findViewById(R.id.per_daznis);
	
			try {
			dazn=Double.parseDouble(text.getText().toString());
			} catch (NumberFormatException e) {}
		
		
			// Period = (1/f)·10^-daznio_daugiklis·10^periodo_daugiklis, so f=50 with exponents 0
			// and 3 gives 0.02·1000 = 20.0. An empty frequency leaves dazn at 0, so 1/0 is
			// Infinity and the field then reads "Infinity".
			Tsvyr=((1/dazn)/Math.pow(10, daznio_daugiklis))*Math.pow(10, periodo_daugiklis);
			
	    	// Math.rint rounds ties to the even neighbour, so this keeps two decimals with
	    	// half-even rounding.
	    	Tsvyr=Math.rint(Tsvyr*100)/100.0;
	    	stringas = new StringBuilder().append(Tsvyr).toString();
	    	rezultatas.setText(stringas);
	
	}
	
	public void skaiciuoti_dazni(){
		//skaičiuoja dažnį iš periodo, pakeičia reikšmę ekrane
		//duomenis paima iš laukelių
		
		String stringas;
		double Tsvyr=0;
		double dazn=0;
		
		EditText rezultatas = (EditText) findViewById(R.id.per_daznis);
        EditText text2 = (EditText) findViewById(R.id.per_periodas);
        
	 
			try {
			Tsvyr=Double.parseDouble(text2.getText().toString());
			} catch (NumberFormatException e) {}
		
		
			// This is the inverse of the period formula and uses the same exponents: T=20 with
			// periodo_daugiklis 3 and daznio_daugiklis 0 gives 0.05·1000 = 50.0.
			dazn=(1/Tsvyr)*Math.pow(10, periodo_daugiklis)/Math.pow(10, daznio_daugiklis);
			
	    	dazn=Math.rint(dazn*100)/100.0;
	    	stringas = new StringBuilder().append(dazn).toString();
		    rezultatas.setText(stringas);
	
	}
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.periodas);
        
        //---------SPINERIU----daznis------------
        
        Spinner dazniai = (Spinner) findViewById(R.id.spinner_dazniai);
        Spinner laikai = (Spinner) findViewById(R.id.spinner_laikai);
        
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(
                this, R.array.dazniai_array, android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dazniai.setAdapter(adapter1);
        
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(
                this, R.array.laikai_array, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        laikai.setAdapter(adapter2);
        
        //mygtukų apdorojimas
        Button button_calcPER = (Button) findViewById(R.id.button_periodas);
        button_calcPER.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			skaiciuoti_perioda();
    			Toast.makeText(periodas.this, "Periodas", Toast.LENGTH_SHORT).show();
      	    }
    	});
        
        
        Button button_calcDAZ = (Button) findViewById(R.id.button_daznis);
        button_calcDAZ.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			skaiciuoti_dazni();
    			Toast.makeText(periodas.this, "Dažnis", Toast.LENGTH_SHORT).show();
      	    }
    	  });
        
       //dažnio daugiklio spineris
       Spinner dazniai_spin = (Spinner) findViewById(R.id.spinner_dazniai);
       dazniai_spin.setOnItemSelectedListener(
     		new AdapterView.OnItemSelectedListener() {
    	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
    	    	// pos indexes this array directly, so dazniai_daugikliai needs an entry for every
    	    	// item in dazniai_array.
    	    	int[] DAZ_daugikliai = getResources().getIntArray(R.array.dazniai_daugikliai);
    			
    	    	daznio_daugiklis=DAZ_daugikliai[pos];
    	    	// Changing the frequency unit rescales the period from the current frequency text
    	    	// and leaves the frequency field as typed.
    	    	skaiciuoti_perioda();
    	    
    	    }

    	    public void onNothingSelected(AdapterView<?> parent) {
    	      // niekas
    	    }
    	  });
       
      //laiko daugiklio spineris
      Spinner laikai_spin = (Spinner) findViewById(R.id.spinner_laikai);
      laikai_spin.setOnItemSelectedListener(
    		new AdapterView.OnItemSelectedListener() {
    	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
    	    int[] PER_daugikliai = getResources().getIntArray(R.array.laikai_daugikliai);
			periodo_daugiklis=PER_daugikliai[pos];
			// The time spinner instead recomputes the frequency from the period text, so it
			// overwrites the opposite field.
			skaiciuoti_dazni();
    	    }
    	    public void onNothingSelected(AdapterView<?> parent) {
    	      // niekas
    	    }
    	  }); 
    }

}
