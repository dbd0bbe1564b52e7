/*
 * Empty AppCompatActivity screen; the tests expect menu button 14 to open it.
 */
package com.dordatia;

import android.support.v7.app.AppCompatActivity;

public class B14 extends AppCompatActivity {
}
