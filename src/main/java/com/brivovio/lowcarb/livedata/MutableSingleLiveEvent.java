/*
 * Subclass of SingleLiveEvent whose three overrides each delegate straight to the superclass with
 * no added behaviour.
 */
package com.brivovio.lowcarb.livedata;

public class MutableSingleLiveEvent<T> extends SingleLiveEvent<T> {

    @Override
    public void call() {
        super.call();
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
