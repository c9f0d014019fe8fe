/*
 * Shows one lesson's text, found by its number, and stores a studied flag under a key built from
 * that number.
 */
package jp.co.welvenor.grammarn4;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows the lesson whose 1-based number comes in the "lessonName" extra, and records it as studied
 * so that MainActivity.onResume marks its row.
 */
public class LessonActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson);

        String lessonName = getIntent().getStringExtra("lessonName");
        TextView textView = findViewById(R.id.lessonText);
        // A lessonName of "5" reads values[4]; a missing or non-numeric extra makes parseInt
        // throw, and a number outside 1..values.length throws on the index.
        textView.setText(MainActivity.values[Integer.parseInt(lessonName) - 1]);

        // Key "lesson5" holds 1 in the same prefs file MainActivity reads; apply writes to disk
        // later but updates the in-memory prefs at once.
        getSharedPreferences(MainActivity.MY_PREFS_NAME, MODE_PRIVATE).edit()
                .putInt("lesson" + lessonName, 1).apply();
    }
}
