package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.metadata.v2.Metadata;
import aero.panasonic.inflight.services.metadata.v2.Request;

import com.quavalor.help.companionapp.common.bean.Item;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Fills the item's sub-items from the received media list, then emits the item once and completes.
 */
class PanasonicIfeProvider$14 implements Metadata.OnMediaItemListReceivedListener {
    final PanasonicIfeProvider this$0;
    final Item item;
    final ObservableEmitter emitter;

    PanasonicIfeProvider$14(PanasonicIfeProvider provider, Item item,
                            ObservableEmitter emitter) {

        this.this$0 = provider;
        this.item = item;
        this.emitter = emitter;
    }

    public void onMediaItemListReceived(List<MediaItem> mediaItems, Request mediaRequest) {
        // Parsing happens first, so the emitted item already holds its sub-items.
        this.this$0.krisWorldDataParser.buildCategorySubItemsFromGetSubItemPacApi(item, mediaItems);
        this.emitter.onNext(item);
        this.emitter.onComplete();
    }

    /**
     * On failure the stream ends with an error whose message is the metadata error's text.
     */
    public void onMetadataError(Metadata.Error err) {
        this.emitter.onError(new Exception(err.toString()));
    }
}
