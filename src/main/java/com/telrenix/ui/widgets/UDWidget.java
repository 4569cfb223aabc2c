package com.telrenix.ui.widgets;

/**
 * A widget that renders a control; UDControl keeps them per container.
 */
public interface UDWidget {
}
