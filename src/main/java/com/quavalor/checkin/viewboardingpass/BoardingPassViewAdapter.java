/*
 * Pages through a list of boarding passes with a PagerAdapter. Each page is a new
 * BoardingPassView, built when the pager asks for it, filled with its pass and given the adapter's
 * two click callbacks. The page is removed from the container when the pager drops it. The list
 * must be set before the pager asks for a count or an item. Callbacks set later only reach pages
 * created after that point.
 */
package com.quavalor.checkin.viewboardingpass;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.checkin.viewboardingpass.BoardingPassView.OnMoreDetailsClickedCallback;
import com.quavalor.checkin.viewboardingpass.BoardingPassView.OnSaveToGoogleWalletClickedCallback;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;

import java.util.List;

import javax.inject.Inject;

public class BoardingPassViewAdapter extends PagerAdapter {

    private List<BoardingPass> boardingPasses;

    private OnMoreDetailsClickedCallback moreDetailsClickedCallback;

    private OnSaveToGoogleWalletClickedCallback saveToGoogleWalletClickedCallback;

    @Inject
    public BoardingPassViewAdapter() {
    }

    /**
     * No views are reused: each call builds a new view and returns that view as the page key,
     * which isViewFromObject then matches by identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BoardingPassView boardingPassView = new BoardingPassView(container.getContext());
        boardingPassView.setBoardingPassInformation(boardingPasses.get(position));
        boardingPassView.setMoreDetailsClickedCallback(moreDetailsClickedCallback);
        boardingPassView.setOnSaveToGoogleWalletClicked(saveToGoogleWalletClickedCallback);
        container.addView(boardingPassView);
        return boardingPassView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Reads the current list on every call, so a page count is only valid after
        // setBoardingPasses has been called.
        return boardingPasses.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setBoardingPasses(List<BoardingPass> boardingPasses) {
        this.boardingPasses = boardingPasses;
        // Tells the pager that the data has changed, so it reads getCount again for the new list.
        notifyDataSetChanged();
    }

    public void setMoreDetailsClickedCallback(OnMoreDetailsClickedCallback onMoreDetailsClickedCallback) {
        this.moreDetailsClickedCallback = onMoreDetailsClickedCallback;
    }

    public void setSaveToGoogleWalletClickedCallback(OnSaveToGoogleWalletClickedCallback saveToGoogleWalletClickedCallback) {
        this.saveToGoogleWalletClickedCallback = saveToGoogleWalletClickedCallback;
    }
}
