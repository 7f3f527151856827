/*
 * A question row of the topic screen, of type TYPE_ITEM, that holds the question and its answer
 * text as given. HelpFaqListViewModelFactory builds one per QuestionAndAnswer.
 */
package com.quavalor.parallel.help.faq;

/**
 * One question with its HTML answer.
 */
public class HelpFaqTopicListItemViewModel extends HelpFaqListViewModel {

    private final String question;
    private final String answer;

    public HelpFaqTopicListItemViewModel(String question, String answer) {
        super(TYPE_ITEM);
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
