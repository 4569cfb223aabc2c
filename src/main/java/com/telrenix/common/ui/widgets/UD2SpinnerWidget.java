/*
 * Wraps a JSpinner as a typed widget whose changes are reported after a delay. Spinner change
 * events only stamp lastChangeTime. A 200 ms Swing timer, running while the editor field has
 * focus, reports a change once the stamp is older than actionWaitTime, and focus events report a
 * pending stamp at once. setEditor must be called before use, because it lays out the panel,
 * records prefSize and attaches the focus listener that starts the timer.
 */
package com.telrenix.common.ui.widgets;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.ParseException;

import javax.swing.BoxLayout;
import javax.swing.JSpinner;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A change is reported only after the spinner has been idle for actionWaitTime, or when the editor
 * gains or loses focus. It is reported only if the value differs from the last one set or reported.
 */
public class UD2SpinnerWidget<E> extends UD2Widget<E>
{
	public static final int DEFAULT_ACTION_WAIT_TIME = 500;
	int actionWaitTime = DEFAULT_ACTION_WAIT_TIME;
	JSpinner spinner;
	Dimension prefSize;
	boolean ignoreWidgetActions = false;
	/**
	 * Zero means nothing is pending; any other value is the millisecond time of the last spinner
	 * change seen while reporting was on.
	 */
	volatile long lastChangeTime;
	Timer wakeupTimer;
	UD2SpinnerEditor<E> editor;
	E prevValue;
	
	public UD2SpinnerWidget()
	{
		spinner = new JSpinner();
		addListeners();
	}
	
	public void setEditor(UD2SpinnerEditor<E> editor)
	{
		this.editor = editor;
		spinner.setEditor(editor);
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		removeAll();
		add(spinner);
		prefSize = spinner.getPreferredSize();
		setPreferredSize(prefSize);
		
		editor.getActiveObject().addFocusListener( new FocusListener()
		{
			
			synchronized void testValueChanged()
			{
				if(lastChangeTime>0) 
				{
					lastChangeTime = 0;
					if(prevValue==null || !prevValue.equals(getValue()))
					{
						prevValue = getValue();
						widgetValueChanged();
					}
				}
			}
			
			@Override
			public void focusGained(FocusEvent e)
			{
				testValueChanged();
				wakeupTimer.start();
			}

			@Override
			public void focusLost(FocusEvent e)
			{
				// The field commits typed text only after its focus listeners have run.
				try
				{
					spinner.commitEdit();
				}
				catch(ParseException ex)
				{
					// text that doesn't parse stays as the field leaves it
				}
				wakeupTimer.stop();
				testValueChanged();
			}			
		});
	}
	
	public JSpinner getJSpinner() 
	{
		return spinner;
	}
	
	public void setActionWaitTime(int waitTime)
	{
		actionWaitTime = waitTime;
	}
	
	@Override
	public void setTransparent(boolean transparent)
	{
		spinner.setVisible(!transparent);
		setVisible(true);
		setPreferredSize(prefSize);
	}
	
	@Override
	public void setEnabled(boolean enabled)
	{
		spinner.setEnabled(enabled);	
		super.setEnabled(enabled);
	}

	@Override
	public void setValue(E value)
	{
		// prevValue is set first, so the change caused by spinner.setValue finds an equal value
		// when it is checked and a programmatic set is not reported back.
		prevValue = value;
		spinner.setValue(value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public E getValue()
	{
		return (E)spinner.getValue();
	}
	
	public String getValueDisplayString(E val)
	{
		if(editor==null) return val.toString();
		return editor.myValueToString(val);
	}
	
	@Override
	public void setReportWidgetValueChanges(boolean report)
	{
		// Turning reporting back on drops any change stamped before it was turned off, so that
		// change is never reported.
		if(report) lastChangeTime = 0;
		super.setReportWidgetValueChanges(report);
	}
	
	private void addListeners()
	{
		wakeupTimer = new Timer(200, new  ActionListener(){
			public void actionPerformed(ActionEvent evt) {
				// With the default wait of 500 ms and a 200 ms tick, a change at time 0 is
				// reported on the first tick after 500 ms, near 600 ms.
				if(lastChangeTime>0&&System.currentTimeMillis()-lastChangeTime>actionWaitTime)
				{
					lastChangeTime = 0;
					if(prevValue==null || !prevValue.equals(getValue()))
					{
						prevValue = getValue();
						widgetValueChanged();
					}
				}
			}
		});
		
		spinner.addChangeListener( new ChangeListener()
		{
			
			@Override
			public void stateChanged(ChangeEvent e)
			{
				if(!reportWidgetValueChanges()) return;
				lastChangeTime = System.currentTimeMillis();
			}
		});
	}

}
