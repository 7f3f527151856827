package com.quavalor.krisworld.medialist.detail;

public interface MediaListItemDetailsContract {
}
