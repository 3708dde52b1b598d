package com.alnorix.postpartum.adapter;

import androidx.annotation.LayoutRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the row layout of a CommonSingleAdapter.CommonSingleHolder. CommonSingleAdapter reads it
 * at run time and inflates this layout for each new holder.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HolderConfig {
    @LayoutRes int value();
}
