/*
 * Models one node of a device hierarchy, filled either from constructor arguments or from an XML
 * snapshot. revise resets the role flags and the control-value table, then refresh walks the
 * snapshot's children, setting one field per known tag and handing any other tag to
 * processElement, which does nothing in this class. A char bit field holds root, error and
 * primary-node state, with the primary bit derived in refresh by comparing pnode with address.
 * Device type is kept both as a legacy four-slot type string and as a UDDeviceType, and a non-null
 * UDDeviceType resets the legacy string.
 */
package com.telrenix.device.model;

import nanoxml.XMLElement;
import com.telrenix.common.UDUtil;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class UDNode implements Comparable<Object>{
	
	public final static int UD_HIERARCHY_NODE_TYPE_NOTSET = 0;
	public final static int UD_HIERARCHY_NODE_TYPE_NODE   = 1;
	public final static int UD_HIERARCHY_NODE_TYPE_GROUP  = 2;
	public final static int UD_HIERARCHY_NODE_TYPE_FOLDER = 3;

	public final static String UD_PRODUCT_FAMILY_DEFAULT 	= "0";		// 0 is the same as null family Id
	public final static String UD_PRODUCT_FAMILY_INSTEON	= "1";
	public final static String UD_PRODUCT_FAMILY_UPB		= "2";
	public final static String UD_PRODUCT_FAMILY_RCS		= "3";
	public final static String UD_PRODUCT_FAMILY_ZWAVE		= "4";
	public final static String UD_PRODUCT_FAMILY_ADR		= "5";
	public final static String UD_PRODUCT_FAMILY_GNC		= "6";
	public final static String UD_PRODUCT_FAMILY_UDI		= "7";
	public final static String UD_PRODUCT_FAMILY_BRULTECH	= "8";
	

	public String address = null;
	public String name = null;
	public String parentName = null;
	public String type;
	public String parent;
	public int parentType;
	/**
	 * Set only by setType, as the first two type slots in two-digit hex.
	 */
	public String typeReadable;
	public boolean isEnabled = true;
	public int deviceClass;
	public int wattage;
	public int dcPeriod;
	public String uuid;
	
	private String subgroup;
	private String primaryNode;
	private String familyId;	
	private String formattedDeviceId;
	private boolean hasPendingDeviceWrites;
	private boolean writingToDevice;	
	
	/**
	 * flag contains all various flags for this node
	 * (0x08 root node, 0x10 in error, 0x80 device primary node).
	 */ 
	private char flag = 0;
	
	/**
	 * Maps a control name to its latest value string; updateState writes it and getAction and
	 * getControls read it.
	 */
	private Hashtable<String,String> deviceVariables =null;
	UDDeviceType deviceType;
	private boolean isControllerFlag = false;
	private boolean isResponderFlag = false;
	private boolean isQueryableFlag = false;
	private String responderType = null;
	private UDNodeDeviceProperties nodeDeviceProperties = null;
	/**
	 * Filled from the tx and rx snapshot tags through UDUtil.parseInteger with a default argument
	 * of 0.
	 */
	long txEndpointMask;
	long rxEndpointMask;
	
	public String getSubgroup() {
		return subgroup;
	}

	public void setSubgroup(String subgroup) {
		this.subgroup = subgroup;
	}
	
	public String getPrimaryNode() {
		return primaryNode;
	}

	public void setPrimaryNode(String primaryNode) {
		this.primaryNode = primaryNode;
	}

	/**
	 * Because setFamilyId stores "0" as null, this is true both for an unset family and for family
	 * "0".
	 */
	public boolean isDefaultFamilyId()
	{
		if(getFamilyId()==null)
			return true;
		return false;
	}
	public String getFamilyId() {
		return familyId;
	}

	public void setFamilyId(String familyId) {
		if(familyId!=null && familyId.equals("0"))
			familyId = null;
		this.familyId = familyId;
	}

	public String getFormattedDeviceId() {
		return formattedDeviceId;
	}

	public void setFormattedDeviceId(String formattedDeviceId) {
		this.formattedDeviceId = formattedDeviceId;
	}

	public boolean getHasPendingDeviceWrites() {
			return hasPendingDeviceWrites;
	}

	public void setHasPendingDeviceWrites(boolean hasPendingDeviceWrites) {
		this.hasPendingDeviceWrites = hasPendingDeviceWrites;
	}

	public boolean isWritingToDevice() {
		return writingToDevice;
	}

	public void setIsWritingToDevice(boolean writingToDevice) {
		this.writingToDevice = writingToDevice;
	}

	public UDNode (String address, String name) {
		this.init();
		this.name = name;
		this.address = address;
		deviceVariables = new Hashtable<String,String>();
		
	}
	
	/**
	 * The context is passed through revise and refresh to processElement.
	 */
	public UDNode(XMLElement snapShot,Object context) {
		revise(snapShot, context);
	}
	
	public UDNode() {
		init();
		deviceVariables = new Hashtable<String,String>();
	}

	
	/**
	 * Only this path clears the role flags and control values; calling refresh alone keeps earlier
	 * flags, and any tag missing from the snapshot leaves its field unchanged.
	 */
	public void revise(XMLElement snapShot,Object context) {
		init();
		deviceVariables = new Hashtable<String,String>();
		refresh(context,snapShot);
	}
	
	public void refresh(Object context,XMLElement snapShot) {
		int i;
		XMLElement xml;

		Vector children = snapShot.getChildren();
		for (i=0; i<children.size(); i++) {
			xml = (XMLElement)(children.elementAt(i));
			if (xml.getTagName().equals("name")) {
				this.name = xml.getContents();
			} else if (xml.getTagName().equals("address")) {
				this.address = xml.getContents();
			} else if (xml.getTagName().equals("family")) {
				this.setFamilyId(xml.getContents());
			} else if (xml.getTagName().equals("ctl")) {
				// The tag's presence alone sets the flag, and its contents are ignored; qry
				// behaves the same way.
				this.setIsController(true);
			} else if (xml.getTagName().equals("rsp")) {
				this.setIsResponder(true);
				// The responder type comes from the tag's type attribute and is null when that
				// attribute is absent.
				this.setResponderType(xml.getProperty("type", null));
			} else if (xml.getTagName().equals("qry")) {
				this.setIsQueryable(true);
				
			} else if (xml.getTagName().equals("sgid")) {
				this.setSubgroup(xml.getContents());	
				
			/* tx/rx attributes for device nodes */
			} else if (xml.getTagName().equals("tx")) {
				this.setTxEndpointMask(UDUtil.parseInteger(xml.getContents(), 0));
			} else if (xml.getTagName().equals("rx")) {
				this.setRxEndpointMask(UDUtil.parseInteger(xml.getContents(),0));
				
			} else if (xml.getTagName().equals("pnode")) {
				this.setPrimaryNode(xml.getContents());	
				
				// Compares against the address as read so far, so the result depends on the
				// address tag coming earlier in the snapshot or having been set before; for
				// example, address "1A" with pnode "1A" sets bit 0x80.
				if(this.getPrimaryNode().equals(this.address)) {
					this.flag |= 128;
				} else {
					this.flag &= ~128;
				}
			} else if (xml.getTagName().equals("fmtDevId")) {
				this.setFormattedDeviceId(xml.getContents());						
			} else if (xml.getTagName().equals("type")) {
				this.setType(xml.getContents());
			} else if (xml.getTagName().equals("devtype")) {
				// Setting a non-null device type rewrites the legacy type, so a type tag placed
				// after devtype overrides that reset.
				this.setDeviceType(xml);				
			} else  if (xml.getTagName().equals("enabled")) {
				this.isEnabled = xml.getContents().equalsIgnoreCase("true");
			} else  if (xml.getTagName().equals("deviceClass")) {
				// Non-numeric or missing contents fall back to 0, as with wattage and dcPeriod.
				try	{	this.deviceClass = Integer.parseInt(xml.getContents());	} catch(Exception e) {  deviceClass = 0; }
			} else  if (xml.getTagName().equals("wattage")) {
				try	{	this.wattage = Integer.parseInt(xml.getContents());	} catch(Exception e){wattage = 0;}
			} else  if (xml.getTagName().equals("dcPeriod")) {
				try	{	this.dcPeriod = Integer.parseInt(xml.getContents());	} catch(Exception e){dcPeriod = 0;}
			} else  if (xml.getTagName().equals("parent")) {
				this.parent = xml.getContents();
				setParentType(xml.getProperty("type"));
	         } else  {
				// Every tag not matched above goes here, so a subclass can override processElement
				// to read extra elements.
				processElement(xml, context);
			}
		}
	}
	/**
	 * for internal use, do not use. Revise the flag information.
	 */
	public void setNodeFlag(char flag, Object context) {
		this.flag = flag;
	}
	
	/**
	 * for internal use, do not use.
	 */
	public char getNodeFlag() {
		return flag;
	}
	
	public void setParentType(String parentType){
		try{
			this.parentType = Integer.parseInt(parentType);
		} catch (Exception e) {
			this.parentType = 0;
		}
	}

	public boolean isRootNode() {
		// Bit 0x08 marks a root node, 0x80 a primary node and 0x10 an error.
		if ( (flag & 8) > 0 ) return true;
		return false;
	}

	public boolean isDevicePrimaryNode() {
		if ( (flag & 128) > 0 ) return true;
		return false;
	}
	
	public boolean isInError() {
		if ( (flag & 16) > 0 ) return true;
		return false;
	}

	public void setIsInError(boolean val) {

		if (val) {
			flag |= 16;
		} else {
			// 0xffef clears only bit 0x10 of the 16-bit char and leaves the root and primary bits
			// as they were.
			flag &= 0xffef;
		}
	}
	
	public String getAction(String controlID) {
		return this.deviceVariables.get(controlID);
	}
	
	public Enumeration  getControls() {
		return this.deviceVariables.keys();
	}
	
	@Override
	public String toString() {
		return name;
	}
	/**
	 * Updates the node's control with a new value.
	 * @param name The name of the control to be updated.
	 * @param value The new value of the control.
	 */
	public Object updateState(String name, String value) {
		 // Since any existing entry is removed first, the put below always returns null.
		 String aValue = deviceVariables.get(name);
		
		 if (aValue!=null) {
			deviceVariables.remove(name);
		 }
		// value must not be null; this exact marker string is stored as "N/A".
		if (value.equals("@#$&")) value = "N/A";
		return deviceVariables.put(name, value);
	}
	


    public void setType(String type) {

	StringTokenizer st = new StringTokenizer(type, ".");
	int i, value;
	char[] ans = new char[4];
	i=0;
	while (st.hasMoreTokens() && i < 4) {
	    try {
		value = Integer.parseInt(st.nextToken());
	    } catch (Exception e) {
		value = 0;
	    }
	    // The cast keeps 16 bits, but the hex formatting below masks to the low byte, so a token
	    // of 300 prints as "2C".
	    ans[i++] = (char)value;
	}
	this.type = new String(ans);

	typeReadable = String.format("%02X.%02X", ans[0] & 0xff, ans[1] & 0xff);
    }
    
    public void setDeviceType(UDDeviceType deviceType) {
    	this.deviceType = deviceType;
    	if (deviceType !=null) {
    		// Resets the legacy type, which makes typeReadable "00.00".
    		setType("0.0.0.0");// clear the legacy type value
    	}
    }
    public UDDeviceType getDeviceType() {
    	return this.deviceType;
    }
    /**
     * Reads the gen and mfg children case-insensitively as dot-separated integers; a missing child
     * leaves its array null, and UDDeviceType then uses zeros for those codes.
     */
    public void setDeviceType(XMLElement tag) {
    	int[] genInfo = null;
    	int[] mfgInfo = null; 
    	for(XMLElement xml:(Vector<XMLElement>)tag.getChildren()) {
    		if ( xml.getTagName().equalsIgnoreCase("gen")) {
    			genInfo = UDUtil.getInts(xml.getContents(),".",10,0);
    		} else if ( xml.getTagName().equalsIgnoreCase("mfg")) {
    			mfgInfo = UDUtil.getInts(xml.getContents(),".",10,0);
    		}
    	}
    	this.setDeviceType(new UDDeviceType(genInfo,mfgInfo));
    }
	public void processElement(XMLElement xml, Object context) {

	}

	/**
	 * Resets only the controller, responder and queryable flags; callers create deviceVariables
	 * themselves.
	 */
	public void init() {
		setIsResponder(false);
		setIsController(false);
		setIsQueryable(false);
	}
	
	/**
	 * A non-UDNode argument fails the cast and yields 0; if either name is null, the result is -1;
	 * otherwise names are compared as text.
	 */
	public int compareTo(Object obj) {
		UDNode tempValue;
		int val = 0;

		try {
						tempValue = (UDNode)obj;
		} catch (Exception e) {
			return 0;
		}
		if (this.name != null && tempValue.name != null) {
			val = this.name.compareTo(tempValue.name);
		} else {
			val = -1;
		}
		return (val);
	}

	/**
	 * An overload that takes a String rather than an override of Object.equals; it is false when
	 * this node has no address, and addr must not be null.
	 */
	public boolean equals(String addr) {
		if (address == null) {
			return false;
		} 
		return (addr.equals(address));
	}
	
	
	public boolean isController() {
		return isControllerFlag;
	}

	public void setIsController(boolean isControllerFlag) {
		this.isControllerFlag = isControllerFlag;
	}

	public boolean isResponder() {
		return isResponderFlag;
	}

	public void setIsResponder(boolean isResponderFlag) {
		this.isResponderFlag = isResponderFlag;
	}

	public void setResponderType(String responderType) {
		this.responderType = responderType;
	}

	public String getResponderType() {
		return responderType;
	}

	public boolean isQueryable() {
		return isQueryableFlag;
	}

	public void setIsQueryable(boolean isQueryableFlag) {
		this.isQueryableFlag = isQueryableFlag;
	}

	public UDNodeDeviceProperties getNodeDeviceProperties() {
		return nodeDeviceProperties;
	}

	public void setNodeDeviceProperties(UDNodeDeviceProperties nodeDeviceProperties) {
		this.nodeDeviceProperties = nodeDeviceProperties;
	}

	public void setTxEndpointMask(long txEndpointMask) {
		this.txEndpointMask = txEndpointMask;
	}

	public long getTxEndpointMask() {
		return txEndpointMask;
	}

	public void setRxEndpointMask(long rxEndpointMask) {
		this.rxEndpointMask = rxEndpointMask;
	}

	public long getRxEndpointMask() {
		return rxEndpointMask;
	}

	
}
