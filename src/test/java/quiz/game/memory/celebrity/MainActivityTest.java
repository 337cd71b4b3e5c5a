/*
 * Robolectric tests drive MainActivity with clicks against the real question resources. They check
 * option texts, image presence, background colours, that next waits for an answer, and that the
 * activity finishes.
 */
package quiz.game.memory.celebrity;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new test instance per method, so each test starts from a freshly created
     * activity on question one.
     */
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    Button click(int id) {
        Button button = activity.findViewById(id);
        button.performClick();
        return button;
    }

    int color(int id) {
        // Untouched buttons have no ColorDrawable background and read as 0.
        return activity.findViewById(id).getBackground() instanceof ColorDrawable c ? c.getColor() : 0;
    }

    Bitmap picture(ImageView image) {
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    @Test
    public void startShowsTheFirstQuestion() {
        String[] texts = {"Albert Einstein", "Isaac Newton", "Niels Bohr", "Max Planck"};
        int[] ids = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};
        for (int i = 0; i < 4; i++) {
            assertEquals(texts[i], ((Button) activity.findViewById(ids[i])).getText().toString());
        }
        assertNotNull(picture(activity.findViewById(R.id.image)));
    }

    @Test
    public void answerColoursTheButtonsAndLocksTheOptions() {
        click(R.id.option1);
        click(R.id.option2);
        assertEquals(Color.GREEN, color(R.id.option1));
        // The OR is 0 only if all three are 0, so the second click after answering coloured
        // nothing.
        assertEquals(0, color(R.id.option2) | color(R.id.option3) | color(R.id.option4));
        // On question two, option2 is wrong and option3 correct.
        click(R.id.next);
        click(R.id.option2);
        assertEquals(Color.RED, color(R.id.option2));
        assertEquals(Color.GREEN, color(R.id.option3));
    }

    @Test
    public void nextNeedsAnAnswerThenShowsTheNextQuestionThenFinishes() {
        ImageView first = activity.findViewById(R.id.image);
        click(R.id.next);
        // Next before answering keeps the same view and question.
        assertSame(first, activity.findViewById(R.id.image));
        click(R.id.option1);
        click(R.id.next);
        assertEquals("Buster Keaton", click(R.id.option1).getText().toString());
        // Once the next question is shown, the first view's image holds no bitmap.
        assertNull(picture(first));
        assertFalse(activity.isFinishing());
        // Question two is the last entry, so next now finishes.
        click(R.id.next);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeFinishes() {
        click(R.id.home);
        assertTrue(activity.isFinishing());
    }
}
