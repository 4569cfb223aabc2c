/*
 * Exercises the widgets through their Swing parts and a recording listener, checking what each
 * widget reports, when, and with which source. Clicks go through doClick and focus loss through
 * the field's own focus listeners, so no window is shown. The spinner editors are checked in both
 * directions: text to a clamped integer, and an integer to text at a fixed precision or hex width.
 */
package com.telrenix.common.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import org.junit.Test;

public class WidgetsTest
{
	/** Records each change a widget reports, as source and value. */
	static class Recorder<E> implements UD2WidgetListener<E>
	{
		/**
		 * Parallel lists in call order, so index 0 holds the first report.
		 */
		final List<UD2Widget<E>> sources = new ArrayList<UD2Widget<E>>();
		final List<E> values = new ArrayList<E>();

		public void onValueChange(UD2Widget<E> source, E value)
		{
			sources.add(source);
			values.add(value);
		}
	}

	@Test
	public void checkBoxReportsEachToggleToEveryListenerAndShowsNullUnchecked()
	{
		UD2CheckBoxWidget box = new UD2CheckBoxWidget("Light");
		Recorder<Boolean> first = new Recorder<Boolean>();
		Recorder<Boolean> second = new Recorder<Boolean>();
		box.addValueChangeListener(first);
		box.addValueChangeListener(second);

		// doClick acts as a user click would, so both listeners get true with the box itself as
		// the source.
		box.getJCheckBox().doClick();
		assertEquals(List.of(true), first.values);
		assertEquals(List.of(true), second.values);
		assertSame(box, first.sources.get(0));

		// Null is read as unchecked rather than rejected.
		box.setValue(null);
		assertFalse(box.getValue());
		assertFalse(box.getJCheckBox().isSelected());

		Dimension size = box.getPreferredSize();
		// Transparent hides the inner checkbox but keeps the preferred size, so the layout around
		// it does not shift.
		box.setTransparent(true);
		assertFalse(box.getJCheckBox().isVisible());
		assertEquals(size, box.getPreferredSize());
	}

	@Test
	public void radioButtonsGiveTheChosenIndex()
	{
		UD2RadioButtonIndexWidget radio = new UD2RadioButtonIndexWidget(new String[] {"Off", "Low", "High"});
		Recorder<Integer> recorder = new Recorder<Integer>();
		radio.addValueChangeListener(recorder);
		// -1 means no button is chosen yet.
		assertEquals(-1, (int)radio.getValue());

		// setValue changes the choice without telling the listener; only the click below is
		// recorded.
		radio.setValue(1);
		assertEquals(1, (int)radio.getValue());

		((JRadioButton)radio.getComponent(2)).doClick();
		// The third child is the third button, so its click reports index 2.
		assertEquals(List.of(2), recorder.values);
	}

	@Test
	public void decimalEditorScalesClampsAndShowsThePrecision()
	{
		UD2SpinnerWidget<Integer> spinner = new UD2SpinnerWidget<Integer>();
		spinner.getJSpinner().setModel(new SpinnerNumberModel(215, 0, 1000, 1));
		// Precision 2 scales by 100, so the model's 215 shows as 2.15.
		UD2SpinnerIntEditor editor = new UD2SpinnerIntEditor(spinner.getJSpinner(), 0, 1000, 2);
		spinner.setEditor(editor);
		assertEquals("2.15", editor.getTextField().getText());

		assertEquals(150, (int)editor.myStringToValue("1.5"));
		// Digits past the precision are dropped, not rounded, so 1.567 gives 156; 20 gives 2000,
		// clamped to 1000; text that doesn't parse gives the minimum.
		assertEquals(156, (int)editor.myStringToValue("1.567"));
		assertEquals(1000, (int)editor.myStringToValue("20"));
		assertEquals(0, (int)editor.myStringToValue("abc"));
		assertEquals("1.50", editor.myValueToString(150));
		assertEquals("0.05", editor.myValueToString(5));
		assertEquals("1.50", spinner.getValueDisplayString(150));

		UD2SpinnerIntEditor fromFifty = new UD2SpinnerIntEditor(new JSpinner(), 50, 1000, 2);
		assertEquals(50, (int)fromFifty.myStringToValue("abc"));
		assertEquals(50, (int)fromFifty.myStringToValue(".5"));

		UD2SpinnerIntEditor signed = new UD2SpinnerIntEditor(new JSpinner(), -400, 400, 1);
		// The sign holds even with a zero integer part: -0.5 reads as -5 and shows again as -0.5.
		assertEquals(-15, (int)signed.myStringToValue("-1.5"));
		assertEquals(-5, (int)signed.myStringToValue("-0.5"));
		assertEquals("-1.5", signed.myValueToString(-15));
		assertEquals("-0.5", signed.myValueToString(-5));
	}

	@Test
	public void spinnerReportsAChangeOnFocusLossOnlyWhenItDiffersFromTheLastSetOrReportedValue()
	{
		UD2SpinnerWidget<Integer> spinner = new UD2SpinnerWidget<Integer>();
		spinner.setEditor(new UD2SpinnerIntEditor(spinner.getJSpinner(), 0, 1000, 2));
		Recorder<Integer> recorder = new Recorder<Integer>();
		spinner.addValueChangeListener(recorder);

		// A value set by code counts as the last value, so losing focus on it reports nothing.
		spinner.setValue(100);
		loseFocus(spinner);
		assertTrue(recorder.values.isEmpty());

		spinner.getJSpinner().setValue(250);
		loseFocus(spinner);
		// The second focus loss finds 250 already reported and stays silent.
		loseFocus(spinner);
		assertEquals(List.of(250), recorder.values);

		// 100 differs from the last reported 250, so it is reported again.
		spinner.getJSpinner().setValue(100);
		loseFocus(spinner);
		assertEquals(List.of(250, 100), recorder.values);

		// Text typed but not committed is parsed at focus loss: 3.37 at precision 2 gives 337.
		spinner.editor.getTextField().setText("3.37");
		loseFocus(spinner);
		assertEquals(List.of(250, 100, 337), recorder.values);
	}

	/**
	 * Calls each focus listener of the editor's active field with a FOCUS_LOST event, since a real
	 * focus move needs a displayed window.
	 */
	private static void loseFocus(UD2SpinnerWidget<Integer> spinner)
	{
		JComponent field = spinner.editor.getActiveObject();
		for (FocusListener l : field.getFocusListeners())
		{
			l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
		}
	}

	@Test
	public void hexEditorPadsMasksAndClamps()
	{
		JSpinner spinner = new JSpinner(new SpinnerNumberModel(26, 0, 255, 1));
		UD2SpinnerHexEditor editor = new UD2SpinnerHexEditor(spinner, 0, 255, 2);
		assertEquals("1A", editor.getTextField().getText());

		// 1FF is 511, clamped to 255; lower-case digits are accepted.
		assertEquals(255, (int)editor.myStringToValue("1FF"));
		assertEquals(0x1A, (int)editor.myStringToValue("1a"));
		// Width 2 keeps only the last two digits, so 0x1AB shows as AB, and pads 10 to 0A.
		assertEquals("AB", editor.myValueToString(0x1AB));
		assertEquals("0A", editor.myValueToString(10));
	}

	@Test
	public void labelledWidgetIsTheSourceAndSizesLabelPlusWidget()
	{
		UD2CheckBoxWidget box = new UD2CheckBoxWidget();
		int boxWidth = box.getPreferredSize().width;
		UD2LabelledWidget<Boolean> labelled = new UD2LabelledWidget<Boolean>("Enabled", box);
		Recorder<Boolean> recorder = new Recorder<Boolean>();
		labelled.addValueChangeListener(recorder);

		box.getJCheckBox().doClick();
		// The wrapper, not the inner box, is the reported source.
		assertSame(labelled, recorder.sources.get(0));
		assertEquals(List.of(true), recorder.values);
		// Preferred width is the label's plus the widget's plus a 10-pixel gap.
		assertEquals(new JLabel("Enabled").getPreferredSize().width + boxWidth + 10, labelled.getPreferredSize().width);
	}
}
