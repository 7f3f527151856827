/*
 * The FAQ topic list screen has two sides: a view that shows topic rows, errors and a spinner, and
 * a presenter that is given its view and told when the view resumes, with a locale, and when it
 * pauses.
 */
package com.quavalor.parallel.help.faq;

import java.util.List;

public interface HelpFaqContract {

    interface View {
        void showTopics(List<HelpFaqListViewModel> viewModels);

        void showError(String message);

        void showLoadingSpinner();

        void hideLoadingSpinner();
    }

    interface Presenter {
        void setView(View view);

        void onViewResumed(String locale);

        void onViewPaused();
    }
}
