package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.metadata.v2.Metadata;
import aero.panasonic.inflight.services.metadata.v2.Request;

import com.quavalor.help.companionapp.common.bean.Item;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Builds the item's sub-items from the list response and emits that single item before completing.
 */
class PanasonicIfeProvider$16 implements Metadata.OnMediaItemListReceivedListener {
    final PanasonicIfeProvider this$0;
    final Item item;
    final ObservableEmitter emitter;

    PanasonicIfeProvider$16(PanasonicIfeProvider provider, Item item,
                            ObservableEmitter emitter) {

        this.this$0 = provider;
        this.item = item;
        this.emitter = emitter;
    }

    public void onMediaItemListReceived(List<MediaItem> mediaItems, Request mediaRequest) {
        // The item is updated before onNext, so subscribers never see it without its sub-items.
        this.this$0.krisWorldDataParser.buildCategorySubItemsFromGetSubItemPacApi(item, mediaItems);
        this.emitter.onNext(item);
        this.emitter.onComplete();
    }

    public void onMetadataError(Metadata.Error err) {
        // Any metadata error terminates the stream with an exception built from the error text.
        this.emitter.onError(new Exception(err.toString()));
    }
}
