/*
 * Pairs a JLabel with another widget in one panel and forwards values and listeners to that inner
 * widget. Because the inner widget is told this panel is its wrapper, its reports name the
 * labelled panel as the source.
 */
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
		widget.setWrapper(this);
		this.label = new JLabel(label);
		GUISystem.initComponent(this.label);
		removeAll();
		add(this.label);
		add(widget);
		// The preferred height is the tallest of the label, the widget and the panel, and the
		// width is label plus widget plus 10; for example, a 50x16 label, an 80x22 widget and a
		// 140x26 panel give 140x26.
		Dimension panelSize =getPreferredSize();
		Dimension labelSize = this.label.getPreferredSize();
		Dimension widgetSize = widget.getPreferredSize();

		if(labelSize.height<widgetSize.height)
		{
			labelSize.height = widgetSize.height;
		}
		
		if(labelSize.height <panelSize.height)
		{
			labelSize.height = panelSize.height;
		}
		
		labelSize.width += (widgetSize.width + 10 );
		setPreferredSize(labelSize);
	}
	
	@Override
	public void addValueChangeListener(UD2WidgetListener<E> l)
	{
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
