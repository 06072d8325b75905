package com.lanvanex.serve.IM;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the IM screens, which lay themselves out with setContentView and findViewById.
 */
public class BaseActivity extends AppCompatActivity {
}
