package com.alnorix.family.common.service;

/**
 * Marks the app's background services.
 */
public interface ServiceInterface {
}
