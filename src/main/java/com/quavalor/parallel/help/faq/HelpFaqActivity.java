/*
 * Screen that lists FAQ topics. It is injected in onCreate and hands itself to the presenter, then
 * asks the presenter to load topics on every resume and to stop on every pause. The presenter
 * answers through showTopics, showError and the spinner methods. A tapped topic comes back through
 * onTopicClicked, which opens the topic screen with that item.
 */
package com.quavalor.parallel.help.faq;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.parallel.R;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class HelpFaqActivity extends BaseActivity implements HelpFaqContract.View, HelpFaqListItemViewHolder.OnTopicClickedCallback {

    @Inject
    HelpFaqContract.Presenter presenter;

    @Inject
    HelpFaqListAdapter helpFaqListAdapter;

    @BindView(R.id.help_faq_list)
    RecyclerView helpFaqList;

    @Inject
    AlertDialogFactory dialogFactory;

    public static void startInstance(Context context) {
        Intent intent = new Intent(context, HelpFaqActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_help_faq;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.faq_page_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before the presenter or adapter is used, since
        // the injected fields are null until then.
        AndroidInjection.inject(this);
        helpFaqList.setLayoutManager(new LinearLayoutManager(this));
        presenter.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a topic fetches the list again for the
        // current locale.
        presenter.onViewResumed(getLocale());
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    @Override
    public void showTopics(List<HelpFaqListViewModel> viewModels) {
        // The adapter must get its list before it is attached, because its count and view types
        // read that list. The list and callback are set again on each delivery.
        helpFaqListAdapter.setTopics(viewModels);
        helpFaqListAdapter.setOnListItemClickedCallback(this);
        helpFaqList.setAdapter(helpFaqListAdapter);
        helpFaqListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTopicClicked(HelpFaqListItemViewModel viewModel) {
        HelpFaqTopicActivity.startInstance(this, viewModel);
    }

    @Override
    public void showError(String message) {
        dialogFactory.getOkDialog(this, message).show();
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    private String getLocale() {
        // The locale list is read only above API 24 (N), while N and below use the single locale
        // field. Either way toString gives a form such as en_US.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.N
                ? getResources().getConfiguration().getLocales().get(0).toString()
                : getResources().getConfiguration().locale.toString();
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }
}
