package com.alritix.android.ui;

import unnamed.ComponentActivity;

/** Picks a geohash on the globe; started with the extra "initial_geohash". */
public class GeohashPickerActivity extends ComponentActivity {
}
