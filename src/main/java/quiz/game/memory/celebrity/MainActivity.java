/*
 * Runs a quiz from a string-array resource with one comma-separated entry per question. Each entry
 * is parsed into a Question and shown in a newly inflated QuestionView, with this activity as its
 * listener. An answer turns the correct button green and a wrong pick red. Next moves to the
 * following entry or finishes after the last one, and home finishes at once.
 */
package quiz.game.memory.celebrity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import quiz.game.memory.celebrity.view.QuestionListener;
import quiz.game.memory.celebrity.view.QuestionView;

public class MainActivity extends Activity implements QuestionListener {

    String[] questions;
    int current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        questions = getResources().getStringArray(R.array.questions);
        showQuestion();
    }

    // Each question gets a fresh view: a view locks its options once answered
    private void showQuestion(){
        QuestionView view = (QuestionView)getLayoutInflater().inflate(R.layout.question, null);
        setContentView(view);
        view.listener = this;
        // Fields are image name, four options and answer, so fewer than six fields throws and a
        // comma inside a text shifts them.
        String[] data = questions[current].split(",");
        Question q = new Question();
        q.imageName = data[0];
        q.textA = data[1];
        q.textB = data[2];
        q.textC = data[3];
        q.textD = data[4];
        q.answer = data[5].trim();
        view.setQuestion(q);
    }

    @Override
    public void onAnswer(boolean correct, View buttonClicked, View correctButton, Question question) {
        correctButton.setBackgroundColor(Color.GREEN);
        if(!correct){
            buttonClicked.setBackgroundColor(Color.RED);
        }
    }

    @Override
    public void onHome() {
        finish();
    }

    @Override
    public void onNext() {
        // Pre-increment: with two entries, the second next makes current 2 and finishes.
        if(++current < questions.length){
            showQuestion();
        }
        else {
            finish();
        }
    }
}
