package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.metadata.v2.Metadata;
import aero.panasonic.inflight.services.metadata.v2.Request;

import com.quavalor.help.companionapp.common.bean.Item;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Fills the given item's sub-items from a metadata list response and emits that item once before
 * completing.
 */
class PanasonicIfeProvider$13 implements Metadata.OnMediaItemListReceivedListener {
    final PanasonicIfeProvider this$0;
    final Item item;
    final ObservableEmitter emitter;

    PanasonicIfeProvider$13(PanasonicIfeProvider provider, Item item, ObservableEmitter emitter) {

        this.this$0 = provider;
        this.item = item;
        this.emitter = emitter;
    }

    public void onMediaItemListReceived(List<MediaItem> mediaItems, Request mediaRequest) {
        // The item is filled before it is emitted, so subscribers receive it with its sub-items
        // already built.
        this.this$0.krisWorldDataParser.buildCategorySubItemsFromGetSubItemPacApi(item, mediaItems);
        this.emitter.onNext(item);
        this.emitter.onComplete();
    }

    /**
     * A metadata error ends the stream with an exception carrying the error's text.
     */
    public void onMetadataError(Metadata.Error err) {
        this.emitter.onError(new Exception(err.toString()));
    }
}
