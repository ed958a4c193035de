package com.raltarex.checkwifipassword;

import android.support.v7.app.AppCompatActivity;

/**
 * Screen that EnableWifi and Info open to continue.
 */
public class MainActivity extends AppCompatActivity {
}
