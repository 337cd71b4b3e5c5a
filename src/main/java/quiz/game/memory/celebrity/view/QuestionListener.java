/*
 * Defines the callbacks a question screen uses to report an answer, a home press and a next press.
 */
package quiz.game.memory.celebrity.view;

import android.view.View;

import quiz.game.memory.celebrity.Question;

public interface QuestionListener {

    void onAnswer(boolean correct , View buttonClicked, View correctButton , Question question);
    void onHome();
    void onNext();
}
