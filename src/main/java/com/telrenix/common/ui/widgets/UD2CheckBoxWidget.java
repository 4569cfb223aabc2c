/*
 * Wraps a single JCheckBox as a Boolean widget. The panel holds the box and keeps the box's
 * initial preferred size. Each item state change of the box becomes a value report through the
 * base class.
 */
package com.telrenix.common.ui.widgets;

import com.telrenix.common.ui.GUISystem;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

public class UD2CheckBoxWidget extends UD2Widget<Boolean> 
{
	JCheckBox checkBox;
	Dimension prefSize;
	
	public UD2CheckBoxWidget()
	{
		this(null);
	}

	public UD2CheckBoxWidget(String name)
	{
		checkBox = (name==null?new JCheckBox():new JCheckBox(name));
		GUISystem.initComponent(checkBox);
		add(checkBox);	
		prefSize = checkBox.getPreferredSize();
		setPreferredSize(prefSize);
		addListeners();
	}

	public JCheckBox getJCheckBox()
	{
		return checkBox;
	}

	@Override
	public void setTransparent(boolean transparent)
	{
		// Only the inner box hides. The panel stays visible at its saved size, so the surrounding
		// layout keeps the gap.
		checkBox.setVisible(!transparent);
		setVisible(true);
		setPreferredSize(prefSize);
	}

	@Override
	public void setEnabled(boolean enabled)
	{
		checkBox.setEnabled(enabled);	
		super.setEnabled(enabled);
	}
	
	@Override
	public void setValue(Boolean value)
	{
		// Null counts as false, so setValue(null) clears the box.
		checkBox.setSelected(value!=null && value);
	}

	@Override
	public Boolean getValue()
	{
		return checkBox.isSelected();
	}

	private void addListeners()
	{
		checkBox.addItemListener( new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e)
			{
				widgetValueChanged();
			} 
		});
		
	}

}
