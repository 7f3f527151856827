/*
 * Shows a horizontal-or-vertical list of payment types, one PaymentTypeViewHolder per
 * PaymentTypeViewModel. The list is swapped in whole through setItems, which redraws every row.
 */
package com.quavalor.booking.payment.select;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.R;
import com.quavalor.booking.payment.select.paymenttypes.PaymentTypeViewHolder;
import com.quavalor.booking.payment.select.paymenttypes.PaymentTypeViewModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PaymentTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 and nothing is drawn before setItems is
     * first called.
     */
    private List<PaymentTypeViewModel> viewModels = Collections.emptyList();

    @Inject
    public PaymentTypeAdapter() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.view_payment_type, parent, false);
        return new PaymentTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PaymentTypeViewModel viewModel = viewModels.get(position);
        // The cast works because onCreateViewHolder only ever creates PaymentTypeViewHolder.
        PaymentTypeViewHolder viewHolder = (PaymentTypeViewHolder) holder;
        viewHolder.bindView(viewModel);
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    /**
     * Keeps the caller's list reference rather than a copy. Later changes to that list show up
     * only on the next bind or notify, and a null list makes getItemCount throw.
     */
    void setItems(List<PaymentTypeViewModel> viewModels) {
        this.viewModels = viewModels;
        notifyDataSetChanged();
    }

}
