/*
 * A topic row of the FAQ list that carries the topic's title and its questions and answers, and
 * can be written to and rebuilt from a Parcel. writeToParcel and the Parcel constructor must keep
 * the same field order: the title first, then the typed list.
 */
package com.quavalor.parallel.help.faq;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalor.msl.help.QuestionAndAnswer;

import java.util.ArrayList;
import java.util.List;

/**
 * A topic row. Parcelable because the topic screen gets it in its Intent.
 */
public class HelpFaqListItemViewModel extends HelpFaqListViewModel implements Parcelable {

    private final String topicTitle;
    private final List<QuestionAndAnswer> questionAndAnswerList;

    public HelpFaqListItemViewModel(String topicTitle, List<QuestionAndAnswer> questionAndAnswerList) {
        super(TYPE_ITEM);
        this.topicTitle = topicTitle;
        this.questionAndAnswerList = questionAndAnswerList;
    }

    /**
     * Fields are read in the order writeToParcel wrote them. The row type is always TYPE_ITEM, so
     * it is not parcelled.
     */
    protected HelpFaqListItemViewModel(Parcel in) {
        super(TYPE_ITEM);
        topicTitle = in.readString();
        // readTypedList fills an existing list, so one is created first; each element is rebuilt
        // through QuestionAndAnswer's CREATOR.
        questionAndAnswerList = new ArrayList<>();
        in.readTypedList(questionAndAnswerList, QuestionAndAnswer.CREATOR);
    }

    public static final Creator<HelpFaqListItemViewModel> CREATOR = new Creator<HelpFaqListItemViewModel>() {
        @Override
        public HelpFaqListItemViewModel createFromParcel(Parcel in) {
            return new HelpFaqListItemViewModel(in);
        }

        @Override
        public HelpFaqListItemViewModel[] newArray(int size) {
            return new HelpFaqListItemViewModel[size];
        }
    };

    public String getTopicTitle() {
        return topicTitle;
    }

    public List<QuestionAndAnswer> getQuestionAndAnswerList() {
        return questionAndAnswerList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topicTitle);
        // writeTypedList writes the list's size and then each QuestionAndAnswer through its own
        // writeToParcel.
        dest.writeTypedList(questionAndAnswerList);
    }
}
