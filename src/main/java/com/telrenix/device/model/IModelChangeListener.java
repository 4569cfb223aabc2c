/*
 * Declares string codes for event categories and the action codes used within each. It also
 * declares the callbacks a listener implements to hear of device, node, group, folder and system
 * changes. Category codes begin with an underscore; action codes do not. The same action string
 * recurs under several categories, so an action only has meaning alongside its category. All 38
 * callbacks are abstract, so every implementer must define each one.
 */
package com.telrenix.device.model;

import nanoxml.XMLElement;
import com.telrenix.common.properties.UDProperty;
import com.telrenix.upnp.UDProxyDevice;

public interface IModelChangeListener {
	
	/**
	 * These are strings, not numbers, so _20 below is a different code from _2 despite sharing its
	 * leading characters.
	 */
	public static final String UD_CLIENT_HEART_BEAT_EVENT = "_0";
	
	public static final String UD_TRIGGER_UPDATED_EVENT = "_1";
	/**
	 * Action values 0 through 7 for the trigger category; the values 0 through 6 reappear under
	 * the system configuration category with other names.
	 */
	public static final String UD_TRIGGER_EVENT_STATUS = "0";
	public static final String UD_TRIGGER_EVENT_GET_STATUS = "1";
	public static final String UD_TRIGGER_EVENT_KEY_CHANGED = "2";
	public static final String UD_TRIGGER_EVENT_INFO_STRING = "3";
	public static final String UD_TRIGGER_EVENT_LEARN_IR = "4";
	public static final String UD_TRIGGER_EVENT_SCHEDULE = "5";
	public static final String UD_TRIGGER_EVENT_VAR_STATUS = "6";
	public static final String UD_TRIGGER_EVENT_VAR_INIT = "7";
	
	public static final String UD_DEVICE_SPECIFIC_EVENT = "_2";
	
	public static final String UD_NODES_UPDATED_EVENT = "_3";
	/**
	 * The two-letter action codes from here through the network-renamed code are all distinct from
	 * one another. None of them collides with the single-digit codes of the other categories.
	 */
	public static final String UD_NODE_RENAMED_ACTION = "NN";
	public static final String UD_NODE_REMOVED_ACTION = "NR";
	public static final String UD_NODE_ADDED_ACTION = "ND";
	public static final String UD_NODE_REVISED_ACTION = "RV";
	public static final String UD_NODE_IN_ERROR_ACTION = "NE";
	public static final String UD_NODE_CLEAR_ERROR_ACTION = "CE";
	public static final String UD_NODE_ENABLED_ACTION = "EN";
	public static final String UD_NODE_PARENT_CHANGED_ACTION = "PC";
	public static final String UD_NODE_HAS_PENDING_DEVICE_WRITES_ACTION = "WH";
	public static final String UD_NODE_WRITING_TO_DEVICE_ACTION = "WD";
	public static final String UD_NODE_POWER_INFO_CHANGED_ACTION = "PI";
	public static final String UD_NODE_DEVICE_ID_CHANGED = "DI";
	public static final String UD_NODE_DEVICE_PROPERTY_CHANGED = "DP";

	public static final String UD_GROUP_RENAMED_ACTION = "GN";
	public static final String UD_GROUP_REMOVED_ACTION = "GR";
	public static final String UD_GROUP_ADDED_ACTION = "GD";
	public static final String UD_NODE_MOVED_ACTION = "MV";
	public static final String UD_NODE_CHANGE_LINK_ACTION = "CL";
	public static final String UD_NODE_REMOVED_FROM_GROUP_ACTION = "RG";

	public static final String UD_FOLDER_RENAMED_ACTION = "FN";
	public static final String UD_FOLDER_REMOVED_ACTION = "FR";
	public static final String UD_FOLDER_ADDED_ACTION = "FD";
	
	
	public static final String UD_DISCOVERING_NODES_ACTION = "SN";
	public static final String UD_DISCOVERING_NODES_COMPLETE_ACTION = "SC";
	public static final String UD_NETWORK_RENAMED_ACTION = "WR";
	
	
	public static final String UD_SYS_CONFIG_UPDATED_EVENT = "_4";
	public static final String UD_TIME_CHANGED_ACTION = "0";
	public static final String UD_TIME_CONFIG_CHANGED_ACTION = "1";
	public static final String UD_NTP_SETTINGS_UPDATED_ACTION ="2";
	public static final String UD_NOTIFICATION_SETTINGS_UPDATED_ACTION ="3";
	public static final String UD_NTP_COMM_FAILED_ACTION ="4";
	public static final String UD_BATCH_MODE_CHANGED_ACTION ="5";
	public static final String UD_BATTERY_DEVICE_WRITE_MODE_CHANGED_ACTION ="6";
	
	
	public static final String UD_SYSTEM_BUSY_EVENT = "_5";
	public static final String UD_SYSTEM_IS_NOT_BUSY_ACTION = "0";
	public static final String UD_SYSTEM_IS_BUSY_ACTION = "1";
	public static final String UD_SYSTEM_IS_IDLE_ACTION = "2";
	public static final String UD_SYSTEM_IS_IN_SAFE_MODE_ACTION = "3";
	
	public static final String UD_INTERNET_ACCESS_EVENT = "_6";
	public static final String UD_INTERNET_ACCESS_DISABLED_ACTION = "0";
	public static final String UD_INTERNET_ACCESS_ENABLED_ACTION = "1";
	public static final String UD_INTERNET_ACCESS_FAILED_ACTION = "2";
	
	public static final String UD_PROGRESS_UPDATED_EVENT = "_7";
	/**
	 * The only action code declared for the progress category.
	 */
	public static final String UD_PROGRESS_EVENT_UPDATE = "1";
	
	/**
	 * Category numbering jumps from _7 to _20, and the two linker actions reuse values found in
	 * other categories.
	 */
	public static final String UD_LINKER_EVENT = "_20";
	public static final String UD_LINKER_EVENT_DEVICE_STATUS = "1";
	public static final String UD_LINKER_EVENT_CLEAR = "2";
	
	
	/**
	 * The new value arrives as an Object whose type this signature does not fix, so it has to be
	 * read according to the control.
	 */
	public void onModelChanged(UDProxyDevice eventDevice, UDControl control, Object newValue, UDNode node);
	
	public void onDeviceOffLine(UDProxyDevice eventDevice);
	public void onDeviceOnLine(UDProxyDevice eventDevice);
	public void onNewDevice(UDProxyDevice eventDevice);
	/**
	 * These callbacks pass the action string through undecoded, with an XML payload where the
	 * method declares one.
	 */
	public void onInternetAccessUpdated(UDProxyDevice eventDevice, String action, String status);
	public void onDeviceSpecific(UDProxyDevice eventDevice, String action, String status, XMLElement content);
	public void onProgress(UDProxyDevice eventDevice, String action, XMLElement eventInfo);
	public void onLinkerEvent(UDProxyDevice eventDevice, String action, XMLElement eventInfo);
	public void onTriggerStatus(UDProxyDevice d, String action, XMLElement info);

	public void onDiscoveringNodes(UDProxyDevice eventDevice);
	public void onNodeDiscoveryStopped(UDProxyDevice eventDevice);
	public void onNetworkRenamed(UDProxyDevice eventDevice, String name);
	
	public void onNewNode(UDProxyDevice eventDevice, UDNode info);
	public void onNodeRevised(UDProxyDevice eventDevice, UDNode node);
	public void onNodeRenamed(UDProxyDevice eventDevice, UDNode info);
	/**
	 * Unlike the other node callbacks, removal passes only the address string, not a node object;
	 * group and folder removal do the same.
	 */
	public void onNodeRemoved(UDProxyDevice eventDevice, String nodeAddress);
	public void onNodeDeviceIdChanged(UDProxyDevice eventDevice, UDNode info);
	public void onNodeError(UDProxyDevice eventDevice, UDNode node);
	public void onNodeErrorCleared(UDProxyDevice eventDevice, UDNode node);
	public void onNodeEnabled(UDProxyDevice eventDevice, UDNode node, boolean enabled);
	public void onNodeParentChanged(UDProxyDevice eventDevice, UDNode node, UDNode optionalNewParent);
	public void onNodeHasPendingDeviceWrites(UDProxyDevice eventDevice, UDNode node, boolean isPending);
	public void onNodeIsWritingToDevice(UDProxyDevice eventDevice, UDNode node, boolean isWriting);
	public void onNodeDevicePropertyChanged(UDProxyDevice eventDevice, UDNode node, UDProperty<?> property);
	/**
	 * Per-node refresh is reported separately from the device-wide completion callback below,
	 * which takes no node.
	 */
	public void onNodeDevicePropertiesRefreshed(UDProxyDevice eventDevice, UDNode node);
	public void onNodeDevicePropertiesRefreshedComplete(UDProxyDevice d);
	
	public void onNewGroup(UDProxyDevice eventDevice, UDGroup info);
	public void onGroupRenamed(UDProxyDevice eventDevice, UDGroup info);
	public void onGroupRemoved(UDProxyDevice eventDevice, String nodeAddress);
	public void onNodeRemovedFromGroup(UDProxyDevice eventDevice, UDNode node, UDGroup group);
	
	/**
	 * linkCode is a single char here and in onNodeToGroupRoleChanged; no constants for its values
	 * are declared in this interface.
	 */
	public void onNodeMoved(UDProxyDevice eventDevice, UDNode info, UDGroup optionalGroup, char linkCode);
	public void onNewFolder(UDProxyDevice eventDevice, UDFolder info);
	public void onFolderRenamed(UDProxyDevice eventDevice, UDFolder info);
	public void onFolderRemoved(UDProxyDevice eventDevice, String folderAddress);

	public void onNodeToGroupRoleChanged(UDProxyDevice device, UDNode node, UDGroup group, char linkCode);
	public void onSystemStatus(UDProxyDevice device, String action);
	/**
	 * Receives the raw action string rather than a decoded value, with the XML element that came
	 * with it.
	 */
	public void onSystemConfigChanged(UDProxyDevice device, String action, XMLElement element);
	
	public void onNodePowerInfoChanged(UDProxyDevice eventDevice, UDNode info);
	
}
