/*
 * One parsed quiz entry: image name, four option texts, answer.
 */
package quiz.game.memory.celebrity;

public class Question {

    public String imageName;
    public String textA;
    public String textB;
    public String textC;
    public String textD;
    public String answer;
}
