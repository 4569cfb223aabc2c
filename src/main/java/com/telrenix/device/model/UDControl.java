package com.telrenix.device.model;

import nanoxml.XMLElement;
import com.telrenix.ui.widgets.UDWidget;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.Vector;

/**
 * A control read from an XML element: its name, label, value range, flags and the actions it
 * offers.
 */
public class UDControl {
	
	private  Vector<String> type = null;

	/**
	 * contains the UDAction(s) for this control, keyed by action name.
	 */
	public  Hashtable<String,UDAction>actions = null;
	
	/** If this control can be queried */
	private boolean isQueryable = false;
	
	/** If this control is global (available to all nodes in the device) */
	public boolean isGlobal = true;
	
	/**
	 * Flag to indicate if this control needs to be rendered on a GUI.
	 */
	public boolean isGUI = true;
	
	
	/** widget type for this control 
	*/
	public int widgetType;
	
	/**
	 * Minimum allowable value for this control
	 */
	public String min=null;
	
	/**
	 * Maximum allowable value for this control.
	 */
	public String max=null;
	
	/**
	 * Name or id of this control. 
	 */
	public String name = null;
	
	/**
	 * Textual description for this control.
	 */
	public String desc = null;
	
	/**
	 * The plain text label for the control
	 */
	public String label = null;
	
	/**
	 * Indicates if the control is read only.
	 */
	public boolean isReadOnly = false;
	
	/**
	 * Indicates if the control is a numeric field.
	 */
	public boolean isNumeric=false;
	
	/**
	 * Base unit for a numeric field.
	 */
	public String numericUnit = null; 
	
	
	/**
	 * Widgets rendering this control, keyed by their container.
	 */
	private Hashtable<Object, UDWidget> widgets = null;
	
	/**
	 * Widget passed to the first addWidget call made while no widget was registered.
	 */
	private UDWidget firstWidget = null; 
	
	/**
	 * Actions keyed by their position within the actions element, so iteration follows document
	 * order. Only the XML constructor creates this map.
	 */
	private SortedMap<Integer, UDAction> sortedActions = null;
	
	/**
	 * Yields actions in the order they appeared in the XML, unlike the name-keyed actions table.
	 */
	public Iterator<UDAction> getSortedActionsIterator() {
		return sortedActions.values().iterator();
	}
	

	/**
	 * Default Controller constructor. 
	 */
	public UDControl() {
		widgets = new Hashtable<Object, UDWidget>();
	}

	/**
	 * Constructs a control using the tag in an XML document
	 * @param tag The XML tag to parse for creating the control object.
	 */
	public UDControl(XMLElement tag) {
		short i;
		XMLElement xml;
		type = new Vector<String>();
		actions = new Hashtable<String, UDAction>();
		widgets = new Hashtable<Object, UDWidget>();
		sortedActions = new TreeMap<Integer,UDAction>();
		
		// Tags not listed below are ignored. A repeated tag overwrites the earlier value, except
		// "type", which adds to the list.
		Vector children = tag.getChildren();
		for (i=0; i<children.size(); i++) {
			xml = (XMLElement)(children.elementAt(i));
			if (xml.getTagName().equals("name")) {
				this.name = xml.getContents();
			} else if (xml.getTagName().equals("label")) {
				this.label = xml.getContents();
			} else if (xml.getTagName().equals("description")) {
				this.desc = xml.getContents();
			} else if (xml.getTagName().equals("type")) {
				this.type.add(xml.getContents());
			} else if (xml.getTagName().equals("widgetType")) {
				// A non-numeric widgetType throws NumberFormatException out of the constructor.
				this.widgetType = Integer.parseInt(xml.getContents());
			} else if (xml.getTagName().equals("isGUI")) {
				// Only the exact lowercase "true" gives true; "TRUE" or any other text gives
				// false, even where the default is true.
				this.isGUI = xml.getContents().equals("true")?true:false;
			} else if (xml.getTagName().equals("minVal")) {
				this.min = xml.getContents();
			} else if (xml.getTagName().equals("maxVal")) {
				this.max = xml.getContents();
			} else if (xml.getTagName().equals("queryAble")) {
				this.isQueryable = xml.getContents().equals("true")?true:false;
			} else if (xml.getTagName().equals("isNumeric")) {
				this.isNumeric = xml.getContents().equals("true")?true:false;
			} else if (xml.getTagName().equals("numericUnit")) {
				this.numericUnit = xml.getContents();
			} else if (xml.getTagName().equals("readOnly")) {
				this.isReadOnly = xml.getContents().equals("true")?true:false;
			} else if (xml.getTagName().equals("isGlobal")) {
				this.isGlobal = xml.getContents().equals("true")?true:false;
			} else if (xml.getTagName().equals("actions")) {
			    addActions(xml);
			} 
		}
		// Fallbacks: label defaults to name, and desc takes the label when absent or equal to
		// name. Example: name "ST", label "Status", desc "ST" gives desc "Status".
		if (label == null) label = this.name;
		if (desc != null) {
			if (this.desc.equals(this.name)) this.desc = this.label;
		} else {
			desc = this.label;
		}
	}
	
	/**
	 * Positions restart at 0 for each actions element, so a second one replaces earlier entries in
	 * sortedActions. A duplicate action name keeps only the later action in the actions table.
	 */
	private boolean addActions(XMLElement tag) {
		int j;

		Vector actions = tag.getChildren();
		for (j=0; j<actions.size(); j++) {
			XMLElement action = (XMLElement)(actions.elementAt(j));
			UDAction anAction = new UDAction(action);
			this.actions.put(anAction.name, anAction);
			sortedActions.put(j, anAction);
		}
		return true;
	}
	
	

	public UDWidget getWidget(Object container) {
		// Returns early on a null container, since Hashtable.get(null) throws
		// NullPointerException.
		if (container == null || widgets.size() == 0) return null;
		return widgets.get(container);
	}
	
	public void addWidget(Object container, UDWidget widget) {
		// firstWidget is set only when the map is empty. Re-adding an existing container replaces
		// its map entry but not firstWidget.
		if (widgets.size() == 0) this.firstWidget = widget; 
		widgets.put(container, widget);
	}

	public UDWidget getFirstWidget() {
		return this.firstWidget;
	}
}
