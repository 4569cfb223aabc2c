/*
 * Offers a fixed list of choices as radio buttons in one ButtonGroup and reports the chosen one by
 * its position in the list. The buttons are laid out across or down and kept in rbs in the order
 * given. Each button action triggers a value report.
 */
package com.telrenix.common.ui.widgets;

import com.telrenix.common.ui.GUISystem;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

public class UD2RadioButtonIndexWidget extends UD2Widget<Integer> 
{
	ButtonGroup bg = new ButtonGroup();
	Vector<JRadioButton> rbs = new Vector<JRadioButton>();
	Dimension prefSize;
	
	public UD2RadioButtonIndexWidget(String choices[])
	{
		this(choices, false);
	}

	public ButtonGroup getButtonGroup()
	{
		return bg;
	}
	
	public UD2RadioButtonIndexWidget(String choices[], boolean horizontal)
	{
		setLayout(new BoxLayout(this,horizontal? BoxLayout.X_AXIS:BoxLayout.Y_AXIS));
		removeAll();
		// Reporting is off while the buttons are built and is switched on again afterwards, so it
		// is on once construction ends.
		setReportWidgetValueChanges(false);
		
	    for (String choice : choices) 
	    {
	        JRadioButton radio = new JRadioButton(choice);
	        GUISystem.initComponent(radio);
	        bg.add(radio);
	        add(radio);
	        rbs.add(radio);
	        radio.addActionListener(actionListener);
	    }
	    
		setReportWidgetValueChanges(true);
		prefSize = getPreferredSize();
	}
	
	@Override
	public void setTransparent(boolean transparent)
	{
		for(JRadioButton button : rbs )
		{
			button.setVisible(!transparent);
		}
		setVisible(true);
		setPreferredSize(prefSize);
	}	

	@Override
	public void setEnabled(boolean enabled)
	{
		for(JRadioButton button : rbs )
		{
			button.setEnabled(enabled);
		}
		super.setEnabled(enabled);
	}
	
	@Override
	public void setValue(Integer value)
	{
		// The value is used directly as an index into rbs, which follows the order of the choices
		// array.
		JRadioButton button = rbs.get(value);
		if(button!=null) button.setSelected(true);
	}

	@Override
	public Integer getValue()
	{
		int i=0;
		for(JRadioButton button : rbs )
		{
			if(button.isSelected()) return i;
			i++;
		}
		
		// -1 means no button is selected, which is the state right after construction because no
		// choice is preselected.
		return -1;
	}

	private final ActionListener actionListener = new ActionListener() 
	{
		public void actionPerformed(ActionEvent e) 
		{
			widgetValueChanged();
		}
	};
	
}
