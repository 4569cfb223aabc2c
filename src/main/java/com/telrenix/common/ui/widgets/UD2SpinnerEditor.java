/*
 * Replaces a spinner's number formatting with subclass conversions. The text field gets a
 * formatter factory whose formatter calls myStringToValue when text is committed and
 * myValueToString when a value is shown.
 */
package com.telrenix.common.ui.widgets;

import java.text.ParseException;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;

public abstract class UD2SpinnerEditor<E> extends JSpinner.NumberEditor
{
	public abstract String myValueToString(E val);
	public abstract E myStringToValue(String val);
	
	public UD2SpinnerEditor(JSpinner spinner)
	{
		super(spinner);		
		JFormattedTextField tf = getTextField();
		tf.setEditable(true);
		tf.setFormatterFactory(new MyFormatterFactory());
	}
	
	/**
	 * UD2SpinnerWidget attaches its focus listener to this text field.
	 */
	public JComponent getActiveObject()
	{
		return getTextField();
	}
	
	private final class MyFormatter extends DefaultFormatter
	{
		@Override
		public Object stringToValue(String text) throws ParseException
		{
			return myStringToValue(text);
		}

		@SuppressWarnings("unchecked")
		@Override
		public String valueToString(Object value) throws ParseException
		{
			// The field's value comes from the spinner model, so it is taken to be of type E.
			return myValueToString((E)value);
		}

	}

	private final class MyFormatterFactory extends DefaultFormatterFactory
	{
		public MyFormatterFactory()
		{
			super(new MyFormatter());
		}

	}	
}
