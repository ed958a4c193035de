package com.raltarex.checkwifipassword;

import android.support.v7.app.AppCompatActivity;

/**
 * Screen that Info and MainActivity2 open from their back buttons.
 */
public class Intro extends AppCompatActivity {
}
