/*
 * Adds no methods; any implementation can be passed straight to ServiceAdapter.
 */
package com.alnorix.postpartum.adapter;

import java.io.Serializable;

public interface ServiceData extends Serializable, ServiceAdapter.ServiceData {
}
