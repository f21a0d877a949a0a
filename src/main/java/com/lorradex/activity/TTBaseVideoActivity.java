package com.lorradex.activity;

import android.app.Activity;

/**
 * The activity a reward or full-screen video ad plays in.
 */
public class TTBaseVideoActivity extends Activity {
}
