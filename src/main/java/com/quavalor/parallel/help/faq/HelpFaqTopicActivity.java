/*
 * Screen for one FAQ topic. The topic's list item model arrives as a parcelable intent extra,
 * which supplies the toolbar title and, on every resume, the question and answer list passed to
 * the presenter. The presenter replies through showQuestionsAndAnswers, which fills the injected
 * adapter, and the toolbar's home button closes the screen.
 */
package com.quavalor.parallel.help.faq;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import butterknife.BindView;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.msl.help.QuestionAndAnswer;
import com.quavalor.parallel.R;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class HelpFaqTopicActivity extends BaseActivity implements HelpFaqTopicContract.View {

    static class IntentExtras {
        /**
         * Key under which startInstance stores the topic and under which both getters read it
         * back.
         */
        static final String TOPIC = "topic";
    }

    @Inject
    HelpFaqTopicContract.Presenter presenter;

    @Inject
    HelpFaqTopicListAdapter adapter;

    @BindView(R.id.help_faq_topic_list)
    RecyclerView helpFaqTopicList;

    public static void startInstance(Context context, HelpFaqListItemViewModel itemViewModel) {
        Intent intent = new Intent(context, HelpFaqTopicActivity.class);
        // The model must be Parcelable for this extra, since the getters read it back with
        // getParcelable.
        intent.putExtra(IntentExtras.TOPIC, itemViewModel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_help_faq_topic;
    }

    @Override
    protected int getToolbarTitle() {
        // An empty title resource; onCreate then sets the real topic title directly on the action
        // bar.
        return R.string.empty_string;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);

        // Needs the action bar that super.onCreate sets up; a missing extra leaves the title null.
        getSupportActionBar().setTitle(getTopicTitle());
        helpFaqTopicList.setLayoutManager(new LinearLayoutManager(this));
        presenter.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The extra is read again on each resume rather than cached in a field.
        presenter.onViewResumed(getQuestionsAndAnswers());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives with the home id, and finish closes only this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showQuestionsAndAnswers(List<HelpFaqListViewModel> questionsAndAnswersViewModels) {
        // As in the list screen, the data is set before the adapter is attached, and the change is
        // announced afterwards.
        adapter.setQuestionsAndAnswers(questionsAndAnswersViewModels);
        helpFaqTopicList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private String getTopicTitle() {
        // Returns null when the intent carries no topic extra, so callers must accept a null
        // title.
        if (getIntent().getExtras().getParcelable(IntentExtras.TOPIC) != null) {
            return ((HelpFaqListItemViewModel) getIntent().getExtras().getParcelable(IntentExtras.TOPIC)).getTopicTitle();
        } else {
            return null;
        }
    }

    private List<QuestionAndAnswer> getQuestionsAndAnswers() {
        // The same null fallback applies here, so the presenter may receive a null list.
        if (getIntent().getExtras().getParcelable(IntentExtras.TOPIC) != null) {
            return ((HelpFaqListItemViewModel) getIntent().getExtras().getParcelable(IntentExtras.TOPIC)).getQuestionAndAnswerList();
        } else {
            return null;
        }
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }
}
