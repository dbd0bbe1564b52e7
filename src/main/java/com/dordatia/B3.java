/*
 * Empty AppCompatActivity screen; the tests expect menu button 3 to open it.
 */
package com.dordatia;

import android.support.v7.app.AppCompatActivity;

public class B3 extends AppCompatActivity {
}
