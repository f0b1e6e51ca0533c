/*
 * Exercises Liste: construction from arrays, insertion at the front (fPut), at the end (lPut) and
 * at an index (itemPut), as well as removal, comparison, copying and error cases. In toString,
 * strings are quoted and numbers from an int array have no decimals.
 */
package Listes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ListeTest {
	private Liste l = new Liste(new int[] {1, 2, 3});

	@Test
	public void construire() throws ListException {
		assertEquals("[1.5, 2.0]", new Liste(new double[] {1.5, 2}).toString());
		assertEquals("[true, false]", new Liste(new boolean[] {true, false}).toString());
		Liste m = new Liste(new String[] {"b"});
		m.fPut("a");
		m.lPut(l);
		// Inserts at index 1, so [a, b, l] becomes [a, true, b, l].
		m.itemPut(true, 1);
		assertEquals("[\"a\", true, \"b\", [1, 2, 3]]", m.toString());
	}

	@Test
	public void lire() throws ListException {
		assertEquals("1", l.first().toString());
		assertEquals("3", l.last().toString());
		assertEquals(2, l.item(1).valEntier());
		assertEquals(3, l.count());
	}

	@Test
	public void enleverEtRemplacer() throws ListException {
		l.lPut(4);
		// butFirst and butLast return the list, so they chain: [1, 2, 3, 4] becomes [2, 3].
		l.butFirst().butLast();
		assertEquals("[2, 3]", l.toString());
		l.butItem(0);
		l.itemRemplace("x", 0);
		assertEquals("[\"x\"]", l.toString());
	}

	@Test
	public void comparerEtChercher() throws ListException {
		// Numbers compare by value across int and double, but never equal a numeric string.
		assertTrue(l.item(0).equals(1.0));
		assertTrue(l.equals(new Liste(new double[] {1, 2, 3})));
		assertFalse(l.item(0).equals("1"));
		assertTrue(l.memberP(2.0));
		assertFalse(l.memberP("2"));
	}

	@Test
	public void sentence() {
		l.sentence(new Liste(new String[] {"a"}));
		assertEquals("[1, 2, 3, \"a\"]", l.toString());
	}

	@Test
	public void copier() throws ListException {
		Liste b = new Liste();
		b.lPut(l);
		Liste a = new Liste();
		a.lPut(b);
		Liste copie = b.cloner();
		// Adding to the list returned by b.first() shows up neither in a, which holds b, nor in
		// the clone.
		b.first().lPut(4);
		assertEquals("[[[1, 2, 3]]]", a.toString());
		assertEquals("[[1, 2, 3]]", copie.toString());
	}

	@Test
	public void erreurs() {
		Liste vide = new Liste();
		// Index 3 is past the last of three items, and itemPut at 4 is past the end. first and
		// butFirst on an empty list also throw.
		try { l.item(3); fail(); } catch (ListException e) {}
		try { l.itemPut(0, 4); fail(); } catch (ListException e) {}
		try { l.itemRemplace(0, 3); fail(); } catch (ListException e) {}
		try { vide.first(); fail(); } catch (ListException e) {}
		try { vide.butFirst(); fail(); } catch (ListException e) {}
	}
}
