/*
 * Builds an in-memory demand-response event from a parsed XML element. The constructor reads
 * attributes into fields, then walks the child elements, handing the active period, target and
 * each signal to their own classes. The status and opt-status strings are tested by predicates
 * that build on one another: canProcess uses hasNoStatus and isDone, and canOptOut uses
 * canProcess. Any exception during parsing is printed and swallowed, so a partly filled object can
 * come back.
 */
package com.telrenix.device.model.elec.oadr;

import nanoxml.XMLElement;

import java.util.ArrayList;
import java.util.Enumeration;

public class EiEvent {

	/**
	 * Status strings that the predicates below match case-insensitively; "N/A" is also the default
	 * when the element has no status attribute.
	 */
	public static final String EI_EVENT_STATUS_NONE					= "None";
	public static final String EI_EVENT_FAR							= "Far";
	public static final String EI_EVENT_NEAR						= "Near";
	public static final String EI_EVENT_ACTIVE						= "Active";
	public static final String EI_EVENT_COMPLETED					= "Completed";
	public static final String EI_EVENT_PENDING_CANCEL				= "Pending Cancel";
	public static final String EI_EVENT_CANCELLED					= "Cancelled";
	public static final String EI_EVENT_UNKNOWN 					= "N/A";
	
	/**
	 * Values of the optStatus attribute that isOptedIn and isOptedOut test against.
	 */
	public static final String EI_EVENT_OPT_STATUS_OPTED_IN		= "Opted In";
	public static final String EI_EVENT_OPT_STATUS_OPTED_OUT		= "Opted Out";
	
	
	private String 					id					= null;
	private String 					status				= null;
	private String 					optStatus			= null;
	private int						priority			= 0;
	private int						modificationNumber	= 0;
	private String 					createdTime			= null;
	private String 					responseRequired	= null;
	private boolean					isTest				= false;

	private	String					requestID			= null;
	private String					vtnComment			= null;
	private String					marketContext		= null;
	private EiActivePeriod			activePeriod		= null;
	/**
	 * Created in the constructor before parsing starts, so isPrice and isMode can test it even
	 * when no signals were read.
	 */
	private ArrayList<EiEventSignal>	signals			= null;
	private EiTarget				target				= null;
	
	public EiEvent(XMLElement eiEvent	){
		signals = new ArrayList<EiEventSignal>();
		try {		
			id					= eiEvent.getProperty("id");
			status				= eiEvent.getProperty("status", EI_EVENT_UNKNOWN);
			optStatus			= eiEvent.getProperty("optStatus");
			createdTime			= eiEvent.getProperty("createdTime");
			responseRequired	= eiEvent.getProperty("respReq");
		
			// handle priority.
			if (eiEvent.getProperty("priority")!=null) {
				// A non-numeric priority throws NumberFormatException; the catch below then skips
				// modNum, isTest and every child element, which all keep their defaults.
				priority 			 	= Integer.parseInt(eiEvent.getProperty("priority"));
			}
			
			if (eiEvent.getProperty("modNum")!=null) {
				modificationNumber  = Integer.parseInt(eiEvent.getProperty("modNum"));			
			}
		
			// isTest defaults to false if not found
			if (eiEvent.getProperty("isTest")!=null) {
				// Any value other than a case-insensitive "true", such as "yes" or "1", leaves
				// isTest false.
				isTest = eiEvent.getProperty("isTest").equalsIgnoreCase("true");
			}		
			
			Enumeration<XMLElement> children = eiEvent.getChildren().elements();
			while (children.hasMoreElements()) {
				// Children are matched by exact, case-sensitive tag name; unknown tags are
				// ignored, and a repeated single-valued tag overwrites the earlier one.
				XMLElement child = children.nextElement();
				
				if (child.getTagName().equals("requestID")) {	
					requestID = child.getContents();
					continue;
				}
				
				if (child.getTagName().equals("vtnComment")) {	
					vtnComment = child.getContents();
					continue;
				}
				
				if (child.getTagName().equals("marketContext")) {	
					marketContext = child.getContents();
					continue;
				}
				
				if (child.getTagName().equals("eiActivePeriod")) {	
					activePeriod = new EiActivePeriod(child);
					continue;
				}
		
				if (child.getTagName().equals("eiTarget")) {	
					target = new EiTarget(child);
					continue;
				}
		
				if (child.getTagName().equals("eiEventSignals")) {	
					// Signals accumulate, so several eiEventSignals blocks all add to one list in
					// document order.
					addSignals(child);
					continue;
				}				
		
			}
			
		} catch (Exception e) {			
			e.printStackTrace();
		}
		
		
	}
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getOptStatus() {
		return optStatus;
	}
	public void setOpStatus(String optStatus) {
		this.optStatus = optStatus;
	}
	public int getPriority() {
		return priority;
	}
	public void setPriority(int priority) {
		this.priority = priority;
	}
	public int getModificationNumber() {
		return modificationNumber;
	}
	public void setModificationNumber(int modificationNumber) {
		this.modificationNumber = modificationNumber;
	}
	public String getCreatedTime() {
		return createdTime;
	}
	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}
	public String getResponseRequired() {
		return responseRequired;
	}
	public void setResponseRequired(String responseRequired) {
		this.responseRequired = responseRequired;
	}
	public boolean isTest() {
		return isTest;
	}
	public void setTest(boolean isTest) {
		this.isTest = isTest;
	}
	public String getRequestID() {
		return requestID;
	}
	public void setRequestID(String requestID) {
		this.requestID = requestID;
	}
	public String getVtnComment() {
		return vtnComment;
	}
	public void setVtnComment(String vtnComment) {
		this.vtnComment = vtnComment;
	}
	public String getMarketContext() {
		return marketContext;
	}
	public void setMarketContext(String marketContext) {
		this.marketContext = marketContext;
	}
	public EiActivePeriod getActivePeriod() {
		return activePeriod;
	}
	public void setActivePeriod(EiActivePeriod activePeriod) {
		this.activePeriod = activePeriod;
	}
	public ArrayList<EiEventSignal> getSignals() {
		return signals;
	}
	public void setSignals(ArrayList<EiEventSignal> signals) {
		this.signals = signals;
	}
	public EiTarget getTarget() {
		return target;
	}
	public void setTarget(EiTarget target) {
		this.target = target;
	}
	
	/**
	 * The status tests below compare case-insensitively; a missing status reads as "N/A".
	 */
	public boolean isActive() {
		return status.equalsIgnoreCase(EI_EVENT_ACTIVE);
	}
		
	public boolean isCompleted() {
		return status.equalsIgnoreCase(EI_EVENT_COMPLETED);		
	}
	
	public boolean isScheduled() {		
		return status.equalsIgnoreCase(EI_EVENT_FAR);		
	}
	
	public boolean isPendingCancel() {		
		return status.equalsIgnoreCase(EI_EVENT_PENDING_CANCEL);
	}
	
	public boolean isCancelled() {		
		return status.equalsIgnoreCase(EI_EVENT_CANCELLED);
	}
	
	/**
	 * True for "None" and also for the "N/A" default that a missing status attribute produces.
	 */
	public boolean hasNoStatus() {
		return status.equalsIgnoreCase(EI_EVENT_STATUS_NONE)  || status.equalsIgnoreCase(EI_EVENT_UNKNOWN);
	}
	
	
	public boolean isDone() {
		return isCompleted() || isCancelled();
	}
	
	/**
	 * True only for a real status that is not finished: "Far", "Near", "Active" or "Pending
	 * Cancel" give true, while "Completed", "Cancelled", "None" or a missing status give false.
	 */
	public boolean canProcess() {
		return !hasNoStatus() && isDone()==false;
	}
	
	public boolean isOptedIn() {
		if (optStatus==null) {
			return false;
		}
		return optStatus.equalsIgnoreCase(EI_EVENT_OPT_STATUS_OPTED_IN);
	}
	
	public boolean isOptedOut() {
		if (optStatus==null) {
			return false;
		}
		return optStatus.equalsIgnoreCase(EI_EVENT_OPT_STATUS_OPTED_OUT);
	}

	/**
	 * Only the first signal decides; an event whose first signal is a level signal and whose
	 * second is a price signal reports false.
	 */
	public boolean isPrice() {
		if (signals.isEmpty() || signals.get(0)==null){
			return false;
		}
		
		return signals.get(0).isPrice();
	}
	
	public boolean isMode() {
		if (signals.isEmpty() || signals.get(0)==null){
			return false;
		}
		
		return signals.get(0).isMode();
	}	
	
	/**
	 * True only for a processable event that is currently opted in; an opted-out or unset opt
	 * status gives false.
	 */
	public boolean canOptOut() {		
		return canProcess()?isOptedIn():false;
	}
	
	/**
	 * Adds an EiEventSignal for each eiEventSignal child of the given element and skips other
	 * tags; if parsing fails partway, the signals added so far stay in the list.
	 */
	private void addSignals(XMLElement root) {

		try {
			Enumeration<XMLElement> children = root.getChildren().elements();
			while (children.hasMoreElements()){
				XMLElement child = children.nextElement();
				if (child.getTagName().equals("eiEventSignal")){
					signals.add(new EiEventSignal(child));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj==null) {
			return false;
		}
		if (obj instanceof EiEvent) {
			EiEvent other = (EiEvent) obj;
			return other.getId().equals(this.getId());
		} else if (obj instanceof String) {
			String s = (String)obj;
			return s.equals(this.getId());
		}
		return false;
	}
}
