/*
 * Base panel for typed widgets that keeps value listeners, an on/off switch for reports and an
 * optional wrapper. Subclasses call widgetValueChanged when their component changes, and it passes
 * the current value to each listener.
 */
package com.telrenix.common.ui.widgets;

import com.telrenix.ui.widgets.UDWidget;

import java.util.ArrayList;

import javax.swing.JPanel;

public abstract class UD2Widget<E> extends JPanel implements UDWidget
{
	private ArrayList<UD2WidgetListener<E>> listeners = new ArrayList<UD2WidgetListener<E>>();
	private UD2Widget<E> wrapper=null;
	private boolean reportWidgetValueChanges=true;
	private boolean initialized = false;
	
	public void addValueChangeListener(UD2WidgetListener<E> l)
	{
		listeners.add(l);
	}

	public void removeValueChangeListener(UD2WidgetListener<E> l)
	{
		listeners.remove(l);
	}
	
	public void removeAllValueChangeListeners()
	{
		listeners.clear();
	}
	
	public void setReportWidgetValueChanges(boolean report)
	{
		this.reportWidgetValueChanges = report;
	}
	
	public boolean reportWidgetValueChanges()
	{
		return reportWidgetValueChanges;
	}
	
	public void setWrapper(UD2Widget<E> wrapper) {
		this.wrapper =wrapper;
	}
	
	public UD2Widget()
	{
		setOpaque(false);
	}
	
	public synchronized boolean initialize()
	{
		// Returns true only on the first call, so callers can run one-time setup exactly once.
		if(initialized) return false;
		initialized = true;
		return true;
	}
	
	public abstract void setTransparent(boolean transparent);
	public abstract void setValue(E value);
	public abstract E getValue();

	public void widgetValueChanged()
	{
		if(!reportWidgetValueChanges()) return;
		E value = getValue();
		for(UD2WidgetListener<E> l : listeners)
		{
			// The value is read once and the same value goes to every listener. The source is the
			// wrapper when one is set, as UD2LabelledWidget does.
			l.onValueChange(wrapper==null?this:wrapper, value);
		}
	}
}
