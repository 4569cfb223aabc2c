package com.telrenix.device.model;

/**
 * A group (scene) of the node hierarchy.
 */
public class UDGroup extends UDNode {
}
