/*
 * One short example of the library, doing a caller's part: a window of four widgets, each inside a
 * UD2LabelledWidget, that prints each value change they report; and one node read from XML, whose
 * name and device description it prints. The README gives the command that runs it.
 */
import com.telrenix.common.ui.widgets.UD2CheckBoxWidget;
import com.telrenix.common.ui.widgets.UD2LabelledWidget;
import com.telrenix.common.ui.widgets.UD2RadioButtonIndexWidget;
import com.telrenix.common.ui.widgets.UD2SpinnerHexEditor;
import com.telrenix.common.ui.widgets.UD2SpinnerIntEditor;
import com.telrenix.common.ui.widgets.UD2SpinnerWidget;
import com.telrenix.common.ui.widgets.UD2Widget;
import com.telrenix.device.model.UDNode;
import com.torriren.insteon.client.InsteonNLS;

import java.io.StringReader;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;

import nanoxml.XMLElement;

public class Example
{
	public static void main(String[] args) throws Exception
	{
		XMLElement xml = new XMLElement();
		xml.parseFromReader(new StringReader("<node><name>Kitchen Dimmer</name><address>1A 2B 3C 1</address><type>1.32.65.0</type></node>"));
		UDNode node = new UDNode(xml, null);
		System.out.println(node.name + ": " + InsteonNLS.getDeviceDescription(node));

		SwingUtilities.invokeLater(() -> {
			UD2SpinnerWidget<Integer> setpoint = new UD2SpinnerWidget<Integer>();
			setpoint.getJSpinner().setModel(new SpinnerNumberModel(0, 0, 1000, 1));
			setpoint.setEditor(new UD2SpinnerIntEditor(setpoint.getJSpinner(), 0, 1000, 1));
			setpoint.setValue(215);
			UD2SpinnerWidget<Integer> group = new UD2SpinnerWidget<Integer>();
			group.getJSpinner().setModel(new SpinnerNumberModel(0, 0, 255, 1));
			group.setEditor(new UD2SpinnerHexEditor(group.getJSpinner(), 0, 255, 2));
			group.setValue(0x1A);

			JPanel panel = new JPanel();
			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
			panel.add(labelled("Enabled", new UD2CheckBoxWidget()));
			panel.add(labelled("Fan", new UD2RadioButtonIndexWidget(new String[] {"Off", "Low", "High"}, true)));
			panel.add(labelled("Setpoint (x10)", setpoint));
			panel.add(labelled("Group (hex)", group));

			JFrame frame = new JFrame("Example");
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.add(panel);
			frame.pack();
			frame.setVisible(true);
		});
	}

	/** Wraps the widget with its label; the reported source is the labelled widget. */
	static <E> UD2LabelledWidget<E> labelled(String label, UD2Widget<E> widget)
	{
		UD2LabelledWidget<E> labelled = new UD2LabelledWidget<E>(label, widget);
		labelled.setName(label);
		labelled.addValueChangeListener((source, value) -> System.out.println(source.getName() + ": " + value));
		return labelled;
	}
}
