/*
 * Holds one event row's image, title and time views and fills them from an EventItemViewModel.
 * ButterKnife looks up the annotated views and wires clicks on item_root to onItemClicked, which
 * passes the most recently bound item to the callback given at construction.
 */
package com.quavalor.place.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.R;
import com.quavalor.place.model.EventItemViewModel;

public class EventItemViewHolder extends RecyclerView.ViewHolder {

  /**
   * Not private, so the binding class in this package can assign it directly.
   */
  @BindView(R.id.image)
  ImageView imageView;
  @BindView(R.id.title)
  TextView titleView;
  @BindView(R.id.destination)
  TextView destinationView;

  private final OnItemClickedCallback onGridItemClickedCallback;

  /**
   * Set by bindView; a click before the first bind would pass null to the callback.
   */
  private EventItemViewModel item;

  EventItemViewHolder(View itemView, OnItemClickedCallback onGridItemClickedCallback) {
    super(itemView);
    this.onGridItemClickedCallback = onGridItemClickedCallback;
    ButterKnife.bind(this, itemView);
  }

  public void bindView(EventItemViewModel eventItem) {
    item = eventItem;

    titleView.setText(eventItem.getEventName());
    // The destination view shows the event's time, not a place.
    String destinationText = eventItem.getTime();
    destinationView.setText(destinationText);
    // Glide ties the load to the context's lifecycle and, when this row is recycled, replaces any
    // earlier request for the same ImageView; RoundedCorners(15) rounds the bitmap with a 15-pixel
    // radius.
    Glide.with(itemView.getContext()).load(eventItem.getImageUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(imageView);
  }

  @OnClick(R.id.item_root)
  public void onItemClicked() {
    onGridItemClickedCallback.onItemClick(item);
  }

  public interface OnItemClickedCallback {
    void onItemClick(EventItemViewModel item);
  }
}
