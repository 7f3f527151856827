package com.quavalor.msl.help;

import java.util.List;

/**
 * One FAQ topic: its title and its questions with their answers.
 */
public class FaqTopic {

    private String topicTitle;
    private List<QuestionAndAnswer> questionAndAnswerList;

    public String getTopicTitle() {
        return topicTitle;
    }

    public List<QuestionAndAnswer> getQuestionAndAnswerList() {
        return questionAndAnswerList;
    }
}
