/*
 * Holds two observable values that the song lists watch: the current media id, which is empty
 * until first set, and a playing flag that starts as false.
 */
package com.melrobex.tempus.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * What the player is doing, as the lists show it: the id of the current media and whether it plays.
 */
public class PlaybackViewModel extends ViewModel {
    public final MutableLiveData<String> currentMediaId = new MutableLiveData<>();
    public final MutableLiveData<Boolean> playing = new MutableLiveData<>(false);
}
