/*
 * The topic screen has two sides: a view that shows the question rows, and a presenter that is
 * given its view through setView and receives the topic's questions and answers on each resume.
 */
package com.quavalor.parallel.help.faq;

import com.quavalor.msl.help.QuestionAndAnswer;

import java.util.List;

public interface HelpFaqTopicContract {

    interface View {
        void showQuestionsAndAnswers(List<HelpFaqListViewModel> questionsAndAnswersViewModels);
    }

    interface Presenter {
        void setView(View view);

        void onViewResumed(List<QuestionAndAnswer> questionsAndAnswers);
    }
}
