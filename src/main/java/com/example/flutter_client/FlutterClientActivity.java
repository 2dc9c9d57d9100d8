/*
 * Android activity whose creation runs only the inherited AppCompatActivity setup, with no layout.
 */
package com.example.flutter_client;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class FlutterClientActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if an onCreate override skips this super call.
        super.onCreate(savedInstanceState);
    }
}
