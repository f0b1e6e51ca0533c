/*
 * Checks Unicode.coder on two inputs and fails if it runs longer than five seconds.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnicodeTest {
	@Test(timeout = 5000)
	public void coder() {
		assertEquals("École à la mer", Unicode.coder("#Eaigcole #agra la mer"));
		assertEquals("e", Unicode.coder("#ezzz"));
	}
}
