/*
 * Shows the prohibited-items screen with a close icon in the toolbar and makes one phrase of its
 * bottom message tappable. onCreate loads the message and the phrase to link from string resources
 * and passes them to addLinkToTextView. That method styles the phrase and routes taps to
 * showProhibitedElectronicDevicesInfo, which opens a configured URL in WebViewProgressActivity.
 */
package com.quavalor.dangerousgoods;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.BaseActivity;

public class ProhibitedItemsActivity extends BaseActivity {

	/**
	 * ProhibitedItemsActivity_ViewBinding assigns this field, so it must stay non-private and keep
	 * this id.
	 */
	@BindView(R.id.prohibited_items_bottom_copy_carriage_of_electronic_devices)
	TextView prohibitedElectronicDevicesMessage;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_prohibited_items;
	}

	@Override
	protected boolean enableBackButton() {
		return true;
	}

	@Override
	protected int getToolbarTitle() {
		return R.string.prohibited_items_page_title;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Swaps the toolbar's up-arrow image for a close icon. The back button shown by
		// enableBackButton keeps its behaviour.
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);

		String prohibitedElectronicDevicesStaticCopy = getString(
				R.string.prohibited_items_bottom_copy_carriage_of_electronic_devices);
		String prohibitedElectronicDevicesLink = getString(
				R.string.prohibited_items_bottom_copy_carriage_of_electronic_devices_website_link);

		// This writes to prohibitedElectronicDevicesMessage, so it has to run after the view
		// binding has filled that field.
		addLinkToTextView(prohibitedElectronicDevicesStaticCopy, prohibitedElectronicDevicesLink);
	}

	/**
	 * Sends no extras. The caller should pass an Activity, because no FLAG_ACTIVITY_NEW_TASK is
	 * added for other contexts.
	 */
	public static void startInstance(Context context) {
		context.startActivity(new Intent(context, ProhibitedItemsActivity.class));
	}

	private void addLinkToTextView(String targetCopy, String linkCopy) {
		// Only the first occurrence of linkCopy is linked. If linkCopy is absent, indexOf returns
		// -1 and setSpan rejects the negative start. For example, target "See more here" with link
		// "here" gives a start of 9 and a span of 9 to 13.
		int linkStartIndex = targetCopy.indexOf(linkCopy);

		SpannableString spannableString = new SpannableString(targetCopy);
		spannableString.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				showProhibitedElectronicDevicesInfo();
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				// super applies the usual link underline and colour. The next line then overrides
				// only the colour.
				super.updateDrawState(ds);
				ds.setColor(getResources().getColor(R.color.sia_blue));
			}
		}, linkStartIndex, linkStartIndex + linkCopy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		prohibitedElectronicDevicesMessage.setText(spannableString);
		// Without LinkMovementMethod the TextView never forwards touches to the ClickableSpan.
		prohibitedElectronicDevicesMessage.setMovementMethod(LinkMovementMethod.getInstance());
		// Hides the selection highlight that LinkMovementMethod paints over the phrase while it is
		// pressed.
		prohibitedElectronicDevicesMessage.setHighlightColor(Color.TRANSPARENT);
	}

	private void showProhibitedElectronicDevicesInfo() {
		String targetUrl = getResources().getString(R.string.prohibited_items_bottom_copy_carriage_of_electronic_devices_website_url);

		// The URL comes from resources. The other arguments are passed to WebViewProgressActivity
		// unchanged.
		WebViewProgressActivity.Companion.startInstance(this, targetUrl , null, "", "SQAPPTYPE=mobile", 3);
	}
}
