/*
 * Shows one quiz question with an image and four option buttons, and reports clicks to a
 * QuestionListener. The constructor loads the typeface. onFinishInflate finds the child views,
 * styles the options and registers this view for their clicks. setQuestion then fills in the image
 * and texts. An option click is checked against question.answer, reported with the correct button,
 * and locks the options.
 */
package quiz.game.memory.celebrity.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;

import quiz.game.memory.celebrity.R;
import quiz.game.memory.celebrity.Question;

public class QuestionView extends LinearLayout implements View.OnClickListener{

    Button optionA;
    Button optionB;
    Button optionC;
    Button optionD;

    ImageView imageView;
    View homeButton;
    View nextButton;

    Bitmap image;
    Question question;
    public QuestionListener listener;
    /**
     * Becomes true only once an answer has been passed to a listener, and gates the forwarding of
     * next clicks.
     */
    boolean answered = false;
    Typeface typeface;
    Context context;

    public QuestionView(Context context , AttributeSet attrs) {
        super(context, attrs);
        // This is loaded here because onFinishInflate, which runs after construction, applies it
        // to the options.
        typeface = Typeface.createFromAsset(context.getAssets(), "fontastique.ttf");
        this.context = context;
    }


    private void setClickListeners(){
        optionA.setOnClickListener(this);
        optionB.setOnClickListener(this);
        optionC.setOnClickListener(this);
        optionD.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        boolean correctAnswer = false;

        // Option cases only set correctAnswer and continue to the reporting below, while home and
        // next return early and never lock the options.
        switch(v.getId()){
            case R.id.option1:
                correctAnswer = TextUtils.equals("A", question.answer);
                break;

            case R.id.option2:
                correctAnswer = TextUtils.equals("B", question.answer);
                break;

            case R.id.option3:
                correctAnswer = TextUtils.equals("C", question.answer);
                break;

            case R.id.option4:
                correctAnswer = TextUtils.equals("D", question.answer);
                break;

            case R.id.home:
                if(listener != null){
                    listener.onHome();
                }
                return;

            case R.id.next:
                if(listener != null && answered){
                    listener.onNext();
                }
                return;
        }

        // This stays null when question.answer is not exactly "A" to "D"; for example, "a" matches
        // nothing because the comparison is case-sensitive. In that case null is passed to the
        // listener.
        View correctButton = null;

        if(TextUtils.equals("A", question.answer)){
            correctButton = optionA;
        }
        else if(TextUtils.equals("B", question.answer)) {
            correctButton = optionB;
        }
        else if(TextUtils.equals("C", question.answer)) {
            correctButton = optionC;
        }
        else if(TextUtils.equals("D", question.answer)) {
            correctButton = optionD;
        }


        // Without a listener the options still lock below, but answered stays false, so next stays
        // ignored.
        if(listener != null){
            listener.onAnswer(correctAnswer, v , correctButton , question);
            answered = true;
        }
        // Lock the options once an answer has been chosen
        optionA.setOnClickListener(null);
        optionB.setOnClickListener(null);
        optionC.setOnClickListener(null);
        optionD.setOnClickListener(null);


    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops both references to the decoded bitmap so it can be freed after the view leaves the
        // window.
        imageView.setImageBitmap(null);
        image = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A layout lacking any of these ids leaves a null field, and the calls that follow would
        // throw NullPointerException.
        optionA = findViewById(R.id.option1);
        optionA.setTypeface(typeface);

        optionB = findViewById(R.id.option2);
        optionB.setTypeface(typeface);

        optionC = findViewById(R.id.option3);
        optionC.setTypeface(typeface);

        optionD = findViewById(R.id.option4);
        optionD.setTypeface(typeface);


        imageView = findViewById(R.id.image);
        homeButton = findViewById(R.id.home);
        nextButton = findViewById(R.id.next);

        setClickListeners();
    }

    public void setQuestion(Question q){
        question = q;
        try {
            // For imageName "x" this opens asset "x.jpg". On IOException the trace is printed, the
            // previous image stays shown, and the option texts are still updated.
            InputStream inputstream = context.getAssets().open(q.imageName + ".jpg");
            image = BitmapFactory.decodeStream(inputstream);
            imageView.setImageBitmap(image);
        } catch (IOException e) {
            e.printStackTrace();
        }
        optionA.setText(q.textA.trim());
        optionB.setText(q.textB.trim());
        optionC.setText(q.textC.trim());
        optionD.setText(q.textD.trim());

    }

}
