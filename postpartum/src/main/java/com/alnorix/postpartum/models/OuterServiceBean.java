/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.alnorix.postpartum.models;

public class OuterServiceBean {
}
