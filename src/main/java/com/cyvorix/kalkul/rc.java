/*
 * Computes an RC time constant from a resistance field and a capacitance field, each scaled by a
 * power of ten chosen in a spinner, with a third spinner choosing the time unit. Each spinner
 * listener stores its exponent in rcr, rcc or rct from an int resource array and calls skaiciuoti
 * right away, and the calculate button calls it too. The clear button writes "0" into both inputs
 * and the result, then shows a toast.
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

public class rc extends Activity {
	/**
	 * These are the exponents of ten for resistance, capacitance and time. Each starts at 1 until
	 * its spinner reports a selection.
	 */
	public int rcr=1;  
	public int rcc=1; 
	public int rct=1;
	
	public void skaiciuoti(){
		String stringas;
		double RC_R_v=0;
		double RC_C_v=0;
		double Tsvyr;
		
		EditText rezultatas = (EditText) findViewById(R.id.rezultatas);
        EditText text = (EditText) findViewById(R.id.rc_r);
	
			try {
			// parseDouble takes "4.7" too. An empty field throws and leaves the value at 0, which
			// makes the result 0.0.
			RC_R_v=Double.parseDouble(text.getText().toString());
			} catch (NumberFormatException e) {}
		
        EditText text2 = (EditText) findViewById(R.id.rc_c);
		
			try {
			RC_C_v=Double.parseDouble(text2.getText().toString());
			} catch (NumberFormatException e) {}
		
			// τ = R·10^rcr · C·10^-rcc · 10^rct, so the capacitance exponent divides while the
			// other two multiply. R=10, rcr=3, C=100, rcc=6 and rct=3 give 10·1000·100·1e-6·1000 =
			// 1000.0.
			Tsvyr=RC_R_v*Math.pow(10, rcr) * RC_C_v*(1/Math.pow(10, rcc))*Math.pow(10, rct);
	    	// This keeps one decimal with half-even ties, unlike the two decimals used on the
	    	// period and parallel screens.
	    	Tsvyr=Math.rint(Tsvyr*10)/10.0;
	    	stringas = new StringBuilder().append(Tsvyr).toString();
		    rezultatas.setText(stringas);
	
	}
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.rckonstanta);
        
        //---------SPINERIU--------------
        
        Spinner RC_R = (Spinner) findViewById(R.id.spinner1);
        Spinner RC_C = (Spinner) findViewById(R.id.spinner2);
        Spinner Laikas_RC = (Spinner) findViewById(R.id.spinner3);
        
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(
                this, R.array.varzos_array, android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        RC_R.setAdapter(adapter1);
        
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(
                this, R.array.talpos_array, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        RC_C.setAdapter(adapter2);
        
        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(
                this, R.array.laikai_array, android.R.layout.simple_spinner_item);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Laikas_RC.setAdapter(adapter3);
        
        
        Button button_calcRC = (Button) findViewById(R.id.calcRC);
        button_calcRC.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			skaiciuoti();
      	    }
    	  });
        
        Button button_clearRC = (Button) findViewById(R.id.clearRC);
        button_clearRC.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			
    			EditText pertext = (EditText) findViewById(R.id.rc_r);
    			// Writing "0" rather than an empty string means a later calculation parses 0 and
    			// shows 0.0 without relying on the parse failing.
    			pertext.setText("0");
    			pertext = (EditText) findViewById(R.id.rc_c);
    			pertext.setText("0");
    			pertext = (EditText) findViewById(R.id.rezultatas);
    			pertext.setText("0");
    			
    		    Toast.makeText(rc.this, "ClearRC", Toast.LENGTH_SHORT).show();
      	    }
    	  });
        
       //spineriai varžos daugiklis
       Spinner varzos_daugiklis = (Spinner) findViewById(R.id.spinner1);
       varzos_daugiklis.setOnItemSelectedListener(
     		new AdapterView.OnItemSelectedListener() {
    	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
    	    	// pos indexes varzos_daugikliai directly, so it needs one entry per item of
    	    	// varzos_array. The same pairing holds for the capacitance and time spinners
    	    	// below.
    	    	int[] RC_daugikliai = getResources().getIntArray(R.array.varzos_daugikliai);
    			
    	    	rcr=RC_daugikliai[pos];
    	    	skaiciuoti();
    	    
    	    }

    	    public void onNothingSelected(AdapterView<?> parent) {
    	      // niekas
    	    }
    	  });
       
     //spineriai talpos daugiklis
       Spinner talpos_daugiklis = (Spinner) findViewById(R.id.spinner2);
       talpos_daugiklis.setOnItemSelectedListener(
     		new AdapterView.OnItemSelectedListener() {
    	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
    	    	int[] RC_daugikliai = getResources().getIntArray(R.array.talpos_daugikliai);
    			
    	    	rcc=RC_daugikliai[pos];
    	    	// This recalculates with the new capacitance exponent, so the result follows the
    	    	// spinner without pressing the button.
    	    	skaiciuoti();
    	    
    	    }

    	    public void onNothingSelected(AdapterView<?> parent) {
    	      // niekas
    	    }
    	  });
       
       //spineriai laiko daugiklis
       Spinner laiko_daugiklis = (Spinner) findViewById(R.id.spinner3);
       laiko_daugiklis.setOnItemSelectedListener(
     		new AdapterView.OnItemSelectedListener() {
    	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
    	    	// This reuses laikai_daugikliai, the same exponent table the period screen reads
    	    	// for its time spinner.
    	    	int[] RC_daugikliai = getResources().getIntArray(R.array.laikai_daugikliai);
    			
    	    	rct=RC_daugikliai[pos];
    	    	skaiciuoti();
    	    
    	    }

    	    public void onNothingSelected(AdapterView<?> parent) {
    	      // niekas
    	    }
    	  });
     
    }

}
