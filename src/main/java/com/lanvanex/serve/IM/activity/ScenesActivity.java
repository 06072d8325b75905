/*
 * Opens the scenes screen by placing a new ScenesFragment, with no arguments, into the
 * fl_container slot of the activity_scenes layout.
 */
package com.lanvanex.serve.IM.activity;

import android.os.Bundle;

import com.lanvanex.serve.IM.BaseActivity;
import com.lanvanex.serve.IM.scenes.ScenesFragment;
import com.lanvanex.serve.R;

public class ScenesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenes);

        ScenesFragment fragment = new ScenesFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();

    }

}
