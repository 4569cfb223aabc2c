package com.telrenix.common.ui;

import javax.swing.JComponent;

/**
 * Shared look of the console's components.
 */
public class GUISystem {

	/**
	 * Non-opaque, so the widget panel's background shows through, as UD2Widget does for itself.
	 */
	public static void initComponent(JComponent component) {
		component.setOpaque(false);
	}
}
