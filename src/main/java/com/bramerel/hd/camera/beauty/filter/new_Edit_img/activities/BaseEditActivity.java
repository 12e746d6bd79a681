package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the editor's full-screen tools (blur, colour splash); they only override the
 * lifecycle.
 */
public class BaseEditActivity extends AppCompatActivity {
}
