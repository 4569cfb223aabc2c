package com.telrenix.device.model;

/**
 * The device properties held for a node.
 */
public class UDNodeDeviceProperties {
}
