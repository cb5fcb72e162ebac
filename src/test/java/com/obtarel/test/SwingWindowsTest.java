/*
 * Drives two Swing windows through their component fields: MyFrame's two number fields and sum
 * button, and assi3's form of four labelled text fields.
 */
package com.obtarel.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationTargetException;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Needs a display (xvfb-run here). The windows end the JVM on exit, so the tests dispose them instead.
 */
public class SwingWindowsTest {

	@Test
	public void myFrameAddsTheTwoNumbersAndKeepsTheLabelOnBadInput() throws Exception {
		MyFrame frame = new MyFrame("first frame");
		try {
			// invokeAndWait runs the edits and the click on the event thread and returns only
			// after the listener has finished, so lb2 can be read right after.
			SwingUtilities.invokeAndWait(() -> {
				frame.setVisible(true);
				frame.tb.setText("2");
				frame.tb1.setText("40");
				frame.jb.doClick();
			});
			assertEquals("sum is : 42", frame.lb2.getText());
			try {
				SwingUtilities.invokeAndWait(() -> {
					frame.tb1.setText("");
					frame.jb.doClick();
				});
				// Reached only if the click threw nothing; an exception from the listener comes
				// back wrapped in InvocationTargetException.
				fail("an empty field must not be added");
			} catch (InvocationTargetException e) {
				assertTrue(e.getCause() instanceof NumberFormatException);
			}
			// The failed parse leaves the previous sum on show.
			assertEquals("sum is : 42", frame.lb2.getText());
		} finally {
			frame.dispose();
		}
	}

	@Test
	public void assi3ShowsEachEmployeeLabelWithATextFieldBesideIt() {
		assi3 form = new assi3("frame ");
		try {
			// The constructor alone shows the frame; nothing here calls setVisible.
			assertTrue(form.f.isShowing());
			JLabel[] labels = { form.l1, form.l2, form.l3, form.l4 };
			JTextField[] fields = { form.tf1, form.tf2, form.tf3, form.tf4 };
			String[] names = { "EmpID", "EmpName", "EmpSalary", "EmpDesigination" };
			for (int i = 0; i < labels.length; i++) {
				assertEquals(names[i], labels[i].getText());
				assertTrue(names[i], labels[i].isShowing() && fields[i].isShowing());
				// The field must start to the right of the label's right edge and sit inside the
				// label's vertical span, so the two share a row.
				assertTrue(names[i], fields[i].getX() > labels[i].getX() + labels[i].getWidth());
				assertTrue(names[i], fields[i].getY() >= labels[i].getY() && fields[i].getY() + fields[i].getHeight() <= labels[i].getY() + labels[i].getHeight());
			}
		} finally {
			form.f.dispose();
		}
	}
}
