/*
 * An immutable device type made of three type codes and three optional manufacturer codes, with a
 * printable form computed once in the constructor and reused by readable, toString and compareTo.
 */
package com.telrenix.device.model;

public class UDDeviceType implements Comparable<UDDeviceType> {
	public final int basic;
	public final int generic;
	public final int specific;
	
	public final int mid;
	public final int tid;
	public final int pid;
	
	public final String typeReadable;
	
	public UDDeviceType(int basic, int generic, int specific) {
		this(basic, generic, specific, 0, 0, 0);
	}
	
	/**
	 * Returns 0 when the array is null or too short, so a missing or partial mfgInfo yields zeros
	 * for mid, tid and pid.
	 */
	private static int getVal(int[] arr, int pos ) {
		return arr !=null && arr.length > pos ? arr[pos] : 0;
	}
	
	public UDDeviceType(int[] typeInfo, int[] mfgInfo) {
		this(
			getVal(typeInfo, 0),
			getVal(typeInfo, 1),
			getVal(typeInfo, 2),
			getVal(mfgInfo, 0),
			getVal(mfgInfo, 1),
			getVal(mfgInfo, 2)
			);
	}
	
	
	public UDDeviceType(int basic, int generic, int specific, int mid, int tid, int pid) {
		this.basic = basic;
		this.generic = generic;
		this.specific = specific;
		this.mid = mid;
		this.tid = tid;
		this.pid = pid;
		typeReadable =toReadable();
	}
	
	
	public String readable() {
		return typeReadable;
	}
	
	/**
	 * For example, (16,2,0,0,0,0) gives "16.2.0", while (16,2,0,5,1,3) gives "16.2.0:5.1.3".
	 */
	private String toReadable() {
		StringBuilder sb = new StringBuilder();
		sb.append(String.format("%d.%d.%d", basic, generic, specific));
		if (mid > 0 || tid > 0 || pid > 0) {
			sb.append(String.format(":%d.%d.%d", mid, tid, pid));
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		return new StringBuilder("UDDeviceType.toString: [").append(typeReadable).append("]").toString();
	}

	@Override
	public int compareTo(UDDeviceType that) {
		return this.readable().compareTo(that.readable());
	}
	
	

}
