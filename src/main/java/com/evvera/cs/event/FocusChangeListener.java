package com.evvera.cs.event;

import android.view.View;

import io.reactivex.functions.Consumer;

/**
 * Hands each focus change of a view to the consumer: true when the view gains the focus, false
 * when it loses it.
 */
public class FocusChangeListener implements View.OnFocusChangeListener {

    private final Consumer<Boolean> consumer;

    public FocusChangeListener(Consumer<Boolean> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        try {
            consumer.accept(hasFocus);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
