/*
 * Shows spinner integers as upper-case hex, zero-padded to minWidth and clamped to min..max, and
 * parses typed hex back into that range.
 */
package com.telrenix.common.ui.widgets;

import com.telrenix.common.UDUtil;

import javax.swing.JSpinner;

public class UD2SpinnerHexEditor extends UD2SpinnerEditor<Integer>
{
	private final int min;
	private final int max;
	private final int minWidth;
	private final int maxWidth;
	private final int maxMask;
	
	public UD2SpinnerHexEditor(JSpinner spinner, int min, int max, int minWidth)
	{
		super(spinner);
		this.min = min;
		this.max = max;
		this.minWidth = minWidth;
		maxWidth = myValueToString(max).length();
		// one 0xF nibble per hex digit of the maximum value
		int m=0;
		for(int i=0; i<maxWidth; i++) 
		{
			m = m<<4 | 0xf;
		}
		maxMask = m;
		// The super constructor showed the value before these fields were set.
		getTextField().setValue(spinner.getValue());
	}
	
	@Override
	public Integer myStringToValue(String val)
	{
		int value;
		// Only the last maxWidth digits are kept, so with max 0xFF, typed "1A3" is read as "A3".
		if(val.length()>maxWidth) val = val.substring(val.length()-maxWidth);
		value = UDUtil.parseInteger(16, val, min);
		return value>max?max:(value<min?min:value);
	}

	@Override
	public String myValueToString(Integer val)
	{
		if(val<min) val=min;
		// A value above max is first cut to max's digit width and then clamped. With max 0xFF,
		// 0x1FF masks to 0xFF. With max 0xA0, 0x1B0 masks to 0xB0, which is still above max, so it
		// becomes 0xA0.
		if(val>max) val = val&maxMask;
		if(val>max) val = max;
		
		String value = Integer.toString(val, 16).toUpperCase();
		int len = value.length();
		if(len>=minWidth) return value;
		
		StringBuilder sb = new StringBuilder();
		while(sb.length()<minWidth-len)
		{
			sb.append("0");
		}		
		sb.append(value);
		return sb.toString();
	}

}
