/*
 * Recycler view holder that shows one payment type's card logo. The constructor binds the logo
 * ImageView from the item layout, and bindView resolves the view model's drawable id against the
 * item's context.
 */
package com.quavalor.booking.payment.select.paymenttypes;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class PaymentTypeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.payment_type_logo)
    ImageView paymentTypeLogo;

    public PaymentTypeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Runs on every rebind, so it replaces any logo left over from a recycled item.
     */
    public void bindView(PaymentTypeViewModel paymentTypeViewModel) {
        paymentTypeLogo.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), paymentTypeViewModel.getPaymentCardLogo()));
    }
}
