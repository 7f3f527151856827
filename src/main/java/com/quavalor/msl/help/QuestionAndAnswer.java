/*
 * One FAQ question and its HTML answer. Both strings are written to a Parcel and read back in
 * turn, so a topic's entries can travel in an Intent.
 */
package com.quavalor.msl.help;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable because a topic travels to the topic screen in its Intent. The answer is HTML.
 */
public class QuestionAndAnswer implements Parcelable {

    private String question;
    private String answer;

    public QuestionAndAnswer(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    /**
     * Reads the question and then the answer, the order writeToParcel uses. Reversing either side
     * would swap the two strings.
     */
    protected QuestionAndAnswer(Parcel in) {
        question = in.readString();
        answer = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<QuestionAndAnswer> CREATOR = new Creator<QuestionAndAnswer>() {
        @Override
        public QuestionAndAnswer createFromParcel(Parcel in) {
            return new QuestionAndAnswer(in);
        }

        @Override
        public QuestionAndAnswer[] newArray(int size) {
            return new QuestionAndAnswer[size];
        }
    };

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Either string may be null, and writeString and readString carry null through.
        parcel.writeString(question);
        parcel.writeString(answer);
    }
}
