/*
 * Empty AppCompatActivity screen; the tests expect menu button 8 to open it.
 */
package com.dordatia;

import android.support.v7.app.AppCompatActivity;

public class B8 extends AppCompatActivity {
}
