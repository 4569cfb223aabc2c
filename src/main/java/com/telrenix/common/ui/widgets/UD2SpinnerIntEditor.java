package com.telrenix.common.ui.widgets;

import com.telrenix.common.UDUtil;

import javax.swing.JSpinner;

public class UD2SpinnerIntEditor extends UD2SpinnerEditor<Integer>
{
	private final int min;
	private final int max;
	private final int precision;
	/**
	 * Values are integers scaled by mul = 10^precision; with precision 2, 12.34 is stored as 1234.
	 */
	private final int mul;
	
	public int getMinValue() {
		return min;
	}
	
	public int getMaxValue() {
		return max;
	}
	
	public UD2SpinnerIntEditor(JSpinner spinner, int min, int max)
	{
		this(spinner, min, max, 0);
	}

	public UD2SpinnerIntEditor(JSpinner spinner, int min, int max, int precision)
	{
		super(spinner);
		this.min = min;
		this.max = max;
		this.precision = precision;
		int m=1;
		for(int i=0; i<precision; i++) 
		{
			m = m*10;
		}
		
		mul = m;
		// The super constructor showed the value before these fields were set.
		getTextField().setValue(spinner.getValue());
	}
	
	@Override
	public Integer myStringToValue(String val)
	{
		int value=0;
		if(precision>0)
		{
			String[] parts = val.split("\\.");
			if(parts.length>0)
			{
				// A whole part that doesn't parse (".5") counts as 0; min is already scaled.
				value = UDUtil.parseInteger(parts[0], 0)*mul ;
			}
			if(parts.length>1)
			{
				// The fraction is cut to precision digits, then right-padded; with precision 2,
				// "1.5" gives 100 + 50 = 150 and "1.567" gives 156.
				int len = precision < parts[1].length()?precision:parts[1].length();
				// fraction digits are scaled to the full precision
				String frac = parts[1].substring(0, len);
				while(frac.length()<precision) frac += "0";
				// The fraction takes the sign of the text; "-0.5" has the whole part 0.
				int f = UDUtil.parseInteger(frac, 0);
				value += val.trim().startsWith("-")?-f:f;
			}
		}
		else
		{
			value = UDUtil.parseInteger(val, min);
		}
		return value>max?max:(value<min?min:value);
	}

	@Override
	public String myValueToString(Integer val)
	{
		if(val<min) val=min;
		if(val>max) val=max;
		
		if(precision>0)
		{
			String frac = Integer.toString(Math.abs(val%mul));
			while(frac.length()<precision) frac = "0"+frac;
			// With precision 2, 1234 shows as "12.34", 5 as "0.05" and -5 as "-0.05".
			return (val<0?"-":"")+Math.abs(val/mul)+"."+frac;
		}
		
		return Integer.toString(val);
	}

}
