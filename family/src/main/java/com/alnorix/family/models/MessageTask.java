package com.alnorix.family.models;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class MessageTask implements Serializable {
}
