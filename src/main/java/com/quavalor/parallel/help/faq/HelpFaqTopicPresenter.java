/*
 * Presents one FAQ topic. On each resume it builds the rows for the questions and answers it is
 * handed and pushes them to the view at once, with no loading step and no caching.
 */
package com.quavalor.parallel.help.faq;

import com.quavalor.msl.help.QuestionAndAnswer;

import java.util.List;

import javax.inject.Inject;

/**
 * Turns the questions and answers of one topic into list rows for the view.
 */
public class HelpFaqTopicPresenter implements HelpFaqTopicContract.Presenter {

    private final HelpFaqListViewModelFactory viewModelFactory;

    private HelpFaqTopicContract.View view;

    @Inject
    public HelpFaqTopicPresenter(HelpFaqListViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public void setView(HelpFaqTopicContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed(List<QuestionAndAnswer> questionsAndAnswers) {
        // setView must be called first, or this throws a NullPointerException. A null list still
        // shows the header and footer.
        view.showQuestionsAndAnswers(viewModelFactory.generateQuestionAndAnswerViewModels(questionsAndAnswers));
    }
}
