/*
 * Activity that runs the base activity's creation steps, then shows the activity_dictionary
 * layout; it adds no other logic of its own.
 */
package ir.welnevo.dictionarymodule.ui.view.activity;

import android.os.Bundle;

import ir.welnevo.dictionarymodule.R;
import ir.welnevo.dictionarymodule.utils.base.BaseActivity;

import org.jetbrains.annotations.Nullable;

public final class DictionaryActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary);
    }
}
