/*
 * Checks that Glissiere rounds to its decimal count, the fifth constructor argument, in both its
 * value and its text field.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GlissiereTest {
	@Test
	public void setValueArrondit() {
		Glissiere g = new Glissiere("x", 0, 1, 0.5, 2);
		g.setValue(0.129);
		assertEquals(0.13, g.getValue(), 1e-9);
		assertEquals("0.13", g.textField.getText());
		Glissiere entiere = new Glissiere("y", 0, 300, 100, 0);
		assertEquals("100", entiere.textField.getText());
		// With 0 decimals, 12.6 rounds to 13.
		entiere.setValue(12.6);
		assertEquals(13, entiere.getValue(), 1e-9);
		assertEquals("13", entiere.textField.getText());
	}
}
