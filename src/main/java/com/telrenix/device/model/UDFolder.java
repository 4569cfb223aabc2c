package com.telrenix.device.model;

/**
 * A folder of the node hierarchy.
 */
public class UDFolder extends UDNode {
}
