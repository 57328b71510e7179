/*
 * Shows a static about screen: onCreate inflates the layout and fills four text views with a
 * version label, the app name from string resources, the description held in aboutAppString and a
 * year.
 */
package com.jalvilix;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

public class AboutApp extends AppCompatActivity {

    String aboutAppString="نحن مجموعة من الطلاب المهتمين بتعليم اللغة الألمانية لغير الناطقين بها، وتقديم أفضل وأسهل الطرق التعليمية \n";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);

        TextView version = findViewById(R.id.about_version);
        TextView name = findViewById(R.id.about_name);
        TextView about = findViewById(R.id.about_text);
        TextView copyRight = findViewById(R.id.about_author);

        version.setText("الإصدار:  1.1");
        name.setText(getString(R.string.app_name));
        about.setText(aboutAppString);
        copyRight.setText("2020");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {
            // The up arrow in the action bar is handled as a back press and consumed by returning
            // true; any other item falls through to the default handling.
            case android.R.id.home:
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
