package com.pelvalix.castto.tv.activity;

import android.app.Activity;

// The flow hands over here; the screen's content lies outside this code
public class MainActivity extends Activity {
}
