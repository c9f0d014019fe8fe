/*
 * Robolectric tests of the lesson list. They check the row count, the label format, the intent a
 * tap starts, and that only a stored 1 gives a row its check mark. Helpers read rows straight from
 * the adapter, so the checks do not depend on how the list lays itself out.
 */
package jp.co.welvenor.grammarn4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * This is the same prefs file both activities use, so values put here are what
     * MainActivity.onResume reads back.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences(MainActivity.MY_PREFS_NAME, Context.MODE_PRIVATE);

    private static ListView list(MainActivity activity) {
        return activity.findViewById(R.id.listLesson);
    }

    /**
     * A row is marked when getView left a drawable on its image, since resource 0 leaves none.
     */
    private static boolean marked(ListView list, int row) {
        ImageView image = list.getAdapter().getView(row, null, list).findViewById(R.id.img);
        return image.getDrawable() != null;
    }

    private static Intent tap(MainActivity activity, int row) {
        // Runs the list's item click listener with no view; Robolectric records the started
        // activity instead of launching it.
        list(activity).performItemClick(null, row, row);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LessonActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void launchShowsTheLessonsAndATapOpensThatLesson() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = list(activity);

        assertEquals(activity.getString(R.string.home_title), activity.getTitle().toString());
        assertEquals(103, list.getAdapter().getCount());
        for (int row = 0; row < 103; row++) {
            TextView label = list.getAdapter().getView(row, null, list).findViewById(R.id.txt);
            // Lessons 1 to 99 start with their number and a tab, and from 100 on with a space: row
            // 99 must start with "100 ".
            assertTrue(label.getText().toString().startsWith((row + 1) + (row < 99 ? "\t" : " ")));
        }
        // The extra is the 1-based row number as a string, so row 9 gives "10".
        assertEquals("1", tap(activity, 0).getStringExtra("lessonName"));
        assertEquals("10", tap(activity, 9).getStringExtra("lessonName"));
    }

    @Test
    public void onResumeMarksOnlyLessonsStoredAsOne() {
        // Keys are 1-based, so lesson5 is row 4 and lesson103 is the last row, 102. Lesson7 holds
        // 2 and stays unmarked.
        prefs.edit().putInt("lesson5", 1).putInt("lesson103", 1).putInt("lesson7", 2).commit();
        ListView list = list(Robolectric.buildActivity(MainActivity.class).setup().get());

        for (int row = 0; row < 103; row++) {
            assertEquals("row " + row, row == 4 || row == 102, marked(list, row));
        }
    }

    @Test
    public void openingALessonShowsItAndMarksItsRow() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = tap(main.get(), 4);
        // Stopping here lets restart().resume() run onResume again, so it re-reads prefs after
        // LessonActivity has written lesson5.
        main.pause().stop();

        // The tapped intent carries lessonName "5", so the lesson shows values[4].
        LessonActivity lesson = Robolectric.buildActivity(LessonActivity.class, intent).setup().get();
        assertEquals("5\tだけで (dake de): just by",
                ((TextView) lesson.findViewById(R.id.lessonText)).getText().toString());
        assertEquals(1, prefs.getInt("lesson5", 0));

        ListView list = list(main.restart().resume().get());
        assertTrue(marked(list, 4));
        assertFalse(marked(list, 5));
    }
}
