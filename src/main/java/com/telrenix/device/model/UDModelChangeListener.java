/*
 * Implements every IModelChangeListener callback with an empty body, so a subclass overrides only
 * the events it handles and inherits no-ops for the rest. Each callback receives the UDProxyDevice
 * that raised the event, followed by event data such as a folder, node, group, control, property
 * or raw XMLElement. The class has no fields, so it keeps no state between calls, and the order in
 * which callbacks arrive does not matter to it.
 */
package com.telrenix.device.model;

import nanoxml.XMLElement;
import com.telrenix.common.properties.UDProperty;
import com.telrenix.upnp.UDProxyDevice;

public class UDModelChangeListener implements IModelChangeListener {
	/**
	 * Device-wide events; an unoverridden one is simply dropped.
	 */
	@Override
	public void onNewDevice(UDProxyDevice device) {}
	@Override
	public void onNetworkRenamed(UDProxyDevice device, String newName) {}
	@Override
	public void onSystemStatus(UDProxyDevice device, String action) {}
	@Override
	public void onInternetAccessUpdated(UDProxyDevice device, String action, String status) {}
	/**
	 * Folder events, where removal passes only the folder address instead of a UDFolder object.
	 */
	@Override
	public void onNewFolder(UDProxyDevice device, UDFolder folder) {}
	@Override
	public void onFolderRenamed(UDProxyDevice device, UDFolder folder) {}
	@Override
	public void onFolderRemoved(UDProxyDevice device, String folderAddress) {}
	/**
	 * Node events pass the UDNode itself, except removal, which passes only its id.
	 */
	@Override
	public void onNewNode(UDProxyDevice device, UDNode node) {}
	@Override
	public void onNodeRenamed(UDProxyDevice device, UDNode node) {}
	@Override
	public void onNodeRevised(UDProxyDevice device, UDNode node) {}
	@Override
	public void onNodeRemoved(UDProxyDevice device, String id) {}
	@Override
	public void onNodeError(UDProxyDevice device, UDNode node) {}
	@Override
	public void onNodeErrorCleared(UDProxyDevice device, UDNode node) {}
	@Override
	public void onNodePowerInfoChanged(UDProxyDevice device, UDNode node) {}
	@Override
	public void onNodeDevicePropertiesRefreshed(UDProxyDevice device, UDNode node) {}
	@Override
	public void onNodeDeviceIdChanged(UDProxyDevice device, UDNode node) {}
	/**
	 * Receives the single property that changed, while the refreshed callbacks above and below
	 * carry no property.
	 */
	@Override
	public void onNodeDevicePropertyChanged(UDProxyDevice device, UDNode node, UDProperty<?> property) {}
	@Override
	public void onNodeDevicePropertiesRefreshedComplete(UDProxyDevice device) {}
	@Override
	public void onNodeHasPendingDeviceWrites(UDProxyDevice device, UDNode node, boolean hasPendingDeviceWrites) {}
	@Override
	public void onNodeIsWritingToDevice(UDProxyDevice device, UDNode node, boolean isWritingToDevice) {}
	@Override
	public void onNodeEnabled(UDProxyDevice device, UDNode node, boolean isEnabled) {}
	/**
	 * Group events follow the node pattern: removal gets an id, the others get the UDGroup.
	 */
	@Override
	public void onGroupRemoved(UDProxyDevice device, String id) {}
	@Override
	public void onGroupRenamed(UDProxyDevice device, UDGroup group) {}
	@Override
	public void onNewGroup(UDProxyDevice device, UDGroup group) {}
	@Override
	public void onNodeRemovedFromGroup(UDProxyDevice device, UDNode theNode,UDGroup theGroup) {}
	/**
	 * The role and link code arrive as raw char values and are passed through without
	 * interpretation here.
	 */
	@Override
	public void onNodeToGroupRoleChanged(UDProxyDevice device, UDNode theNode, UDGroup theGroup, char newRole) {}
	@Override
	public void onNodeParentChanged(UDProxyDevice device, UDNode node, UDNode newParent) {}
	@Override
	public void onNodeMoved(UDProxyDevice device, UDNode node, UDGroup parent, char linkCode) {}
	/**
	 * Carries the control, its new value as an untyped Object, and the node it belongs to.
	 */
	@Override
	public void onModelChanged(UDProxyDevice device, UDControl control, Object value, UDNode node) {}
	/**
	 * Node discovery start and stop, with only the device as argument.
	 */
	@Override
	public void onDiscoveringNodes(UDProxyDevice device) {}
	@Override
	public void onNodeDiscoveryStopped(UDProxyDevice device) {}
	/**
	 * Connectivity of the device itself.
	 */
	@Override
	public void onDeviceOnLine(UDProxyDevice device) {}
	@Override
	public void onDeviceOffLine(UDProxyDevice device) {}
	/**
	 * The progress, trigger, config and linker callbacks pass the raw XMLElement with its action
	 * code. Overrides parse it themselves.
	 */
	@Override
	public void onProgress(UDProxyDevice device, String action, XMLElement progress) {}
	@Override
	public void onTriggerStatus(UDProxyDevice device, String action, XMLElement triggerStatus) {}
	@Override
	public void onSystemConfigChanged(UDProxyDevice device,String action, XMLElement systemConfig) {}
	@Override
	public void onLinkerEvent(UDProxyDevice device, String action, XMLElement linkerEvent) {}
	/**
	 * Device-specific commands carry a status string besides the action code and the element.
	 */
	@Override
	public void onDeviceSpecific(UDProxyDevice device, String action, String status, XMLElement deviceCommand) {}
}
