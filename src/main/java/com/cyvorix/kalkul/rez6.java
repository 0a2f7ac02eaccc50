/*
 * Computes and shows the value of a six-band resistor chosen by colour. Each of six spinners, all
 * filled from the same colour list, stores its selected position in the shared bandai array. It
 * then swaps in the matching band picture and recomputes everything through skaiciuoti6rezika.
 * That method turns positions into numbers through resource arrays and writes the value, unit,
 * tolerance and temperature coefficient into text views. When the chosen tolerance or coefficient
 * entry is "x", it calls ispejimas to show a warning toast.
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

public class rez6 extends Activity {
		
	/**
	 * Holds the selected spinner position per band, indexed 1 to 6 to match the band numbers.
	 * Slots start at 0, so until a spinner's first selection arrives the calculation treats that
	 * band as the first colour in the list.
	 */
	int bandai[] = new int[7];
	
	/**
	 * Shows klaida as a long toast at the bottom of the screen. The toast is built from the
	 * toast_layout view with a warning triangle icon rather than a plain text toast.
	 */
	public void ispejimas(String klaida){
		// Inflate the layout 
		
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
	 * Recomputes every output from the current bandai positions, and each spinner listener calls
	 * it after storing its own band. The same position indexes spalvos_varzos,
	 * tolerancija_reiksmes and termostabilumas_reiksmes, so those arrays need at least as many
	 * entries as the spinners offer.
	 */
	public void skaiciuoti6rezika(){
		
	 	Resources r = getResources();
	 	
		int spalvos_reiksmes[] = r.getIntArray(R.array.spalvos_varzos);
		int pirmas_bandas = spalvos_reiksmes[bandai[1]];
		int antras_bandas = spalvos_reiksmes[bandai[2]];
		int trecias_bandas = spalvos_reiksmes[bandai[3]];
		int daugiklis = spalvos_reiksmes[bandai[4]]; // čia eksponentė kuria galingumu bus kėliamas skaičius 10
		// The values 1 (gold) and 10 (silver) are remapped so that the /100 below turns them into
		// exponents -1 and -2. Other values only count in whole hundreds.
		if (daugiklis == 1) daugiklis = -100;
		// Any other multiplier value below 100 gives exponent 0 after the integer division below.
		if (daugiklis == 10) daugiklis = -200;
		
		// Rezistoriaus varžos reikšmės vizualizacijai
		
		String[] vard=r.getStringArray(R.array.varzos_array);
		String varza_textas = vard[0];

		// All divisions here are integer divisions, so band values only pass through intact when
		// they are whole multiples of the divisor. For example, entries 100, 200 and 300 for the
		// three digit bands give 100 + 20 + 3 = 123, and a multiplier entry of 300 gives exponent
		// 3, so the value is 123000. A remapped -100 gives exponent -1 and a value of 12.3.
		double varza = (pirmas_bandas + antras_bandas/10 + trecias_bandas/100)*Math.pow(10.0, daugiklis/100);
		
		// padedame kablaeli
		
		if (varza >= 1000) {
			varza /= 1000;
			varza_textas = vard[1];
		}
		
		if (varza >= 1000) {
			varza /= 1000;
			varza_textas = vard[2];
		}
			
		TextView rezultatas = (TextView) findViewById(R.id.rez6_varza);
		// The cast to double before dividing keeps the decimals, so 4.567 becomes 456.7, rounds to
		// 457 and gives 4.57.
		varza = (double) Math.round(varza * 100) / 100; // suapvalinama iki 2 skaiciu po kablelio
		// StringBuilder.append(double) prints the value the way Double.toString does, so whole
		// values keep a trailing .0, as in 123.0.
		String stringas = new StringBuilder().append(varza).toString(); // paverciam desimtaine varza (double reiksme) i eilute
		rezultatas.setText(stringas);									//stringas, kad galetu uzsetinti i textview
		
		TextView rezultatas1 = (TextView) findViewById(R.id.rez6_daugiklis);
		rezultatas1.setText(varza_textas);
		
		// Rezistoriaus tolerancija ir termostabilumas	
			
		String[] tol = r.getStringArray(R.array.tolerancija_reiksmes);
		String[] termo = r.getStringArray(R.array.termostabilumas_reiksmes);
		
		TextView rezultatas2 = (TextView) findViewById(R.id.rez6_tolerancija);

		// The tolerance and coefficient texts are shown even when they are "x"; the checks below
		// only add a warning.
		rezultatas2.setText(" ±" + tol[bandai[5]] + "% " + termo[bandai[6]]);
		
		// The combined case is tested first so that one toast with the joint message appears
		// instead of a single-band message.
		if ((termo[bandai[6]].equals("x")) && (tol[bandai[5]].equals("x"))) {
			ispejimas(getString(R.string.error_termo_ir_toler));
		} else if (termo[bandai[6]].equals("x")) {
			ispejimas(getString(R.string.error_termostabilumas));
		} else if (tol[bandai[5]].equals("x")) {
			ispejimas(getString(R.string.error_tolerancija));
		}
	}
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        // setContentView has to come before every findViewById below, since all spinners, images
        // and text views are looked up in the rez6 layout.
        super.onCreate(icicle);
   		setContentView(R.layout.rez6);
   		
   		Spinner spinner1 = (Spinner) findViewById(R.id.band6_1);
   		Spinner spinner2 = (Spinner) findViewById(R.id.band6_2);
   		Spinner spinner3 = (Spinner) findViewById(R.id.band6_3);
   		Spinner spinner4 = (Spinner) findViewById(R.id.band6_4);
   		Spinner spinner5 = (Spinner) findViewById(R.id.band6_5);
   		Spinner spinner6 = (Spinner) findViewById(R.id.band6_6);
   		
   		// Create an ArrayAdapter using the string array and a default spinner layout
   		ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(
   		        this, R.array.spalvos_array, android.R.layout.simple_spinner_item);
   		// Specify the layout to use when the list of choices appears
   		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
   		// Apply the adapter to the spinner
   		spinner1.setAdapter(adapter1);
   		
   		// Each spinner gets its own adapter from the same spalvos_array, so a given position means
   		// the same colour in every band.
   		ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(
   		        this, R.array.spalvos_array, android.R.layout.simple_spinner_item);
   		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
   		spinner2.setAdapter(adapter2);
   		
   		ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(
   		        this, R.array.spalvos_array, android.R.layout.simple_spinner_item);
   		adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
   		spinner3.setAdapter(adapter3);
   		
   		ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(
   		        this, R.array.spalvos_array, android.R.layout.simple_spinner_item);
   		adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
   		spinner4.setAdapter(adapter4);
   		
   		ArrayAdapter<CharSequence> adapter5 = ArrayAdapter.createFromResource(
   		        this, R.array.spalvos_array, android.R.layout.simple_spinner_item);
   		adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
   		spinner5.setAdapter(adapter5);
   		
   		ArrayAdapter<CharSequence> adapter6 = ArrayAdapter.createFromResource(
   		        this, R.array.spalvos_array, android.R.layout.simple_spinner_item);
   		adapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
   		spinner6.setAdapter(adapter6);
   		
   		
   		// spinner_band1 is the same view as spinner1, looked up again by id. Android reports an
   		// initial selection to each spinner's listener once it is laid out, so each listener also
   		// runs at start-up.
   		Spinner spinner_band1 = (Spinner) findViewById(R.id.band6_1);
        spinner_band1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
           @Override
           public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        	   
        	   // spalvos_file is read at the same position as spalvos_array, so it needs at least
        	   // as many entries. The file name gets an "l" prefix for this first band, while
        	   // bands 2 to 5 use "m" and band 6 uses "r".
        	   String[] file = getResources().getStringArray(R.array.spalvos_file);
        	   String Spalva_file = file[position];
        	   // The position has to be stored before skaiciuoti6rezika runs, because that method
        	   // reads it from bandai.
        	   bandai[1] = position;
        	   
        	   ImageView myImage = (ImageView) findViewById(R.id.rezik2);
        	   // getIdentifier finds the drawable by name at run time and returns 0 when no
        	   // drawable has that name.
        	   int resID=getResources().getIdentifier("l"+Spalva_file,"drawable","com.cyvorix.kalkul");
        	   myImage.setImageResource(resID);
       		   
       		   skaiciuoti6rezika();
        	   
           }
           @Override
           public void onNothingSelected(AdapterView<?> adapterView) {
           }
        });
        
        Spinner spinner_band2 = (Spinner) findViewById(R.id.band6_2);
        spinner_band2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
           @Override
           public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        	   
        	   String[] file = getResources().getStringArray(R.array.spalvos_file);
        	   String Spalva_file = file[position];
        	   bandai[2] = position;
        	   
        	   ImageView myImage = (ImageView) findViewById(R.id.rezik4);
        	   int resID=getResources().getIdentifier("m"+Spalva_file,"drawable","com.cyvorix.kalkul");
        	   myImage.setImageResource(resID);
       		   
       		   skaiciuoti6rezika();
        	   
           }
           @Override
           public void onNothingSelected(AdapterView<?> adapterView) {
           }
        });
        
        Spinner spinner_band3 = (Spinner) findViewById(R.id.band6_3);
        spinner_band3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
           @Override
           public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        	   
        	   String[] file = getResources().getStringArray(R.array.spalvos_file);
        	   String Spalva_file = file[position];
        	   bandai[3] = position;
        	   
        	   ImageView myImage = (ImageView) findViewById(R.id.rezik6);
        	   int resID=getResources().getIdentifier("m"+Spalva_file,"drawable","com.cyvorix.kalkul");
        	   myImage.setImageResource(resID);
       		   
       		   skaiciuoti6rezika();
        	   
           }
           @Override
           public void onNothingSelected(AdapterView<?> adapterView) {
           }
        });
        
        Spinner spinner_band4 = (Spinner) findViewById(R.id.band6_4);
        spinner_band4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
           @Override
           public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        	   
        	   String[] file = getResources().getStringArray(R.array.spalvos_file);
        	   String Spalva_file = file[position];
        	   // This band's position selects the multiplier that skaiciuoti6rezika turns into the
        	   // power of ten.
        	   bandai[4] = position;
        	   
        	   ImageView myImage = (ImageView) findViewById(R.id.rezik8);
        	   int resID=getResources().getIdentifier("m"+Spalva_file,"drawable","com.cyvorix.kalkul");
        	   myImage.setImageResource(resID);
       			
       			skaiciuoti6rezika();
       			
           }
           @Override
           public void onNothingSelected(AdapterView<?> adapterView) {
           }
        });
        
        Spinner spinner_band5 = (Spinner) findViewById(R.id.band6_5);
        spinner_band5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
           @Override
           public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        	   
        	   String[] file = getResources().getStringArray(R.array.spalvos_file);
        	   String Spalva_file = file[position];
        	   // This band's position selects the tolerance entry, which triggers a warning when
        	   // it is "x".
        	   bandai[5] = position;
        	   
        	   ImageView myImage = (ImageView) findViewById(R.id.rezik10);
        	   int resID=getResources().getIdentifier("m"+Spalva_file,"drawable","com.cyvorix.kalkul");
        	   myImage.setImageResource(resID);
       		   
       		   skaiciuoti6rezika();
        	   
           }
           @Override
           public void onNothingSelected(AdapterView<?> adapterView) {
           }
        });
        
        Spinner spinner_band6 = (Spinner) findViewById(R.id.band6_6);
        spinner_band6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
           @Override
           public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        	   
        	   String[] file = getResources().getStringArray(R.array.spalvos_file);
        	   String Spalva_file = file[position];
        	   // This band's position selects the temperature coefficient entry, which triggers a
        	   // warning when it is "x".
        	   bandai[6] = position;
        	   
        	   ImageView myImage = (ImageView) findViewById(R.id.rezik12);
        	   int resID=getResources().getIdentifier("r"+Spalva_file,"drawable","com.cyvorix.kalkul");
        	   myImage.setImageResource(resID);
       		   
       		   skaiciuoti6rezika();
        	   
           }
           @Override
           public void onNothingSelected(AdapterView<?> adapterView) {
           }
        });
    }

}
