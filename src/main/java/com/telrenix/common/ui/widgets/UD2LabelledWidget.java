package com.telrenix.common.ui.widgets;

import com.telrenix.common.ui.GUISystem;

import java.awt.Dimension;

import javax.swing.JLabel;

public class UD2LabelledWidget<E> extends UD2Widget<E>
{
	final UD2Widget<E> widget;
	final JLabel label;
		
	public UD2LabelledWidget(String label, UD2Widget<E> widget)
	{
		this.widget  = widget;
		// Listeners attached through this wrapper receive this labelled widget as the change
		// source, not the inner widget.
		widget.setWrapper(this);
		this.label = new JLabel(label);
		GUISystem.initComponent(this.label);
		removeAll();
		add(this.label);
		add(widget);
		Dimension dim =getPreferredSize();
		Dimension dim2 = this.label.getPreferredSize();
		Dimension dim3 = widget.getPreferredSize();

		// Height is the largest of the label, widget and panel heights. Width is label plus widget
		// plus a 10-pixel gap. For example, label 40x16 and widget 60x20 give 110x20.
		if(dim2.height<dim3.height)
		{
			dim2.height = dim3.height;
		}
		
		if(dim2.height <dim.height)
		{
			dim2.height = dim.height;
		}
		
		dim2.width += (dim3.width + 10 );
		setPreferredSize(dim2);
	}
	
	@Override
	public void addValueChangeListener(UD2WidgetListener<E> l)
	{
		// The inner widget fires the changes, so listeners are registered there.
		widget.addValueChangeListener(l);
	}
	
	@Override
	public void removeValueChangeListener(UD2WidgetListener<E> l)
	{
		widget.removeValueChangeListener(l);
	}

	@Override
	public E getValue()
	{
		return widget.getValue();
	}

	@Override
	public void setTransparent(boolean transparent)
	{
		widget.setTransparent(transparent);
		this.label.setVisible(!transparent);
		setVisible(true);
	}
	
	@Override
	public void setValue(E val)
	{
		widget.setValue(val);	
	}
}
