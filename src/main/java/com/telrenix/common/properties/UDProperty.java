package com.telrenix.common.properties;

/**
 * A device property of a node, as model-change listeners are told of it.
 */
public class UDProperty<T> {
}
