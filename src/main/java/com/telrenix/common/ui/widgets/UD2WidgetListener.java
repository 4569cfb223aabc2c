package com.telrenix.common.ui.widgets;

/**
 * Told of each value change that a UD2Widget reports.
 */
public interface UD2WidgetListener<E>
{
	public void onValueChange(UD2Widget<E> source, E value);
}
