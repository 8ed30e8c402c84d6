package com.garsazo.knowyou.model;

/**
 * EventBus event: the feed search box posts the typed key word to the feed lists.
 */
public class DynamicSearchEvent {

    private final String keyWord;

    public DynamicSearchEvent(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }
}
