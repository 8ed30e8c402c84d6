package com.garsazo.knowyou.utils;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;

/**
 * Reaches the app-wide MVUtils from classes Hilt does not inject (the adapters).
 */
@EntryPoint
@InstallIn(ApplicationComponent.class)
public interface MVUtilsEntryPoint {
    MVUtils getMVUtils();
}
