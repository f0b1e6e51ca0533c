/*
 * Opens the window through main, finds it among the frames, and clicks its controls by their text.
 * After each click the test polls proc until every job has left it, then checks pixels of the
 * sheet's buffer. The asserted pixels place turtle point (0,0) at pixel (300,200), with y growing
 * upward.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/**
 * Drives the window that main() opens through its own buttons, menu items and sliders.
 */
public class FenetreTortueTest {
	/** A job that throws never leaves proc, so without this the wait would never end. */
	@Rule
	public Timeout delai = Timeout.seconds(20);

	private FenetreTortue fenetre;

	@Before
	public void ouvrir() throws Exception {
		FenetreTortue.main(new String[0]);
		// An empty invokeAndWait returns only after the runnable queued by main has run, so the
		// frame exists by then.
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
		Frame[] fenetres = Frame.getFrames();
		// Frames from earlier tests are disposed in fermer and are no longer displayable, so only
		// this test's window is picked.
		for (int i = 0; i < fenetres.length; i++)
			if (fenetres[i].isDisplayable()) fenetre = (FenetreTortue) fenetres[i];
	}

	@After
	public void fermer() {
		fenetre.dispose();
	}

	private static AbstractButton bouton(Container c, String texte) {
		if (c instanceof AbstractButton && texte.equals(((AbstractButton) c).getText())) return (AbstractButton) c;
		// A JMenu keeps its items in its popup, so getMenuComponents is needed to reach Effacer
		// and Quitter.
		Component[] fils = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents();
		for (int i = 0; i < fils.length; i++) {
			AbstractButton b = bouton((Container) fils[i], texte);
			if (b != null) return b;
		}
		return null;
	}

	private void regler(final int numero, final double valeur) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() { fenetre.regles[numero].setValue(valeur); }
		});
	}

	/** Clicks each button or menu item in turn, then waits until every queued job is done. */
	private void cliquer(final String... textes) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// All clicks happen in one runnable, so their jobs enter proc in click order.
				for (int i = 0; i < textes.length; i++) bouton(fenetre, textes[i]).doClick();
			}
		});
		attendre();
	}

	private void attendre() throws Exception {
		while (true) {
			// The check is made under proc's lock, the same lock the job threads use to add to and
			// remove from it.
			synchronized (fenetre.proc) { if (fenetre.proc.isEmpty()) return; }
			Thread.sleep(10);
		}
	}

	private boolean noir(int x, int y) {
		return ((BufferedImage) fenetre.feuille.imgTampon).getRGB(x, y) == Color.black.getRGB();
	}

	@Test
	public void avancerPuisDroite() throws Exception {
		cliquer("Avancer");
		assertTrue(noir(300, 150));
		assertEquals(100, fenetre.tortue.getY(), 1e-9);
		// After Droite the heading points right, so the segment from (0,100) to (100,100) covers
		// pixel (350,100).
		cliquer("Droite", "Avancer");
		assertTrue(noir(350, 100));
		assertEquals(100, fenetre.tortue.getX(), 1e-9);
	}

	@Test
	public void lesReglesPassentAvantLeBouton() throws Exception {
		// A placeholder at the head of proc holds back every later job, since each job waits until
		// it is first.
		synchronized (fenetre.proc) { fenetre.proc.add("bouchon"); }
		regler(0, 50);
		regler(2, 5);
		bouton(fenetre, "Avancer").doClick();
		Thread.sleep(200);
		// Still 0 after 200 ms, which shows the click's job is held behind the placeholder.
		assertEquals(0, fenetre.tortue.getY(), 1e-9);
		// Removing the placeholder and notifying lets the queued jobs run in order: length 50,
		// thickness 5, then Avancer.
		synchronized (fenetre.proc) { fenetre.proc.remove(0); fenetre.proc.notifyAll(); }
		attendre();
		assertEquals(50, fenetre.tortue.getY(), 1e-9);
		// A stroke of 50 ends at pixel row 150, so (300,160) is on it and (300,140) is not.
		// (302,160) is covered only because of the thickness of 5.
		assertTrue(noir(300, 160));
		assertFalse(noir(300, 140));
		assertTrue(noir(302, 160));
	}

	@Test
	public void crayonLeve() throws Exception {
		// With the pen up the turtle still moves to y = 100.
		cliquer("Lever le crayon", "Avancer");
		assertEquals(100, fenetre.tortue.getY(), 1e-9);
		assertFalse(noir(300, 150));
	}

	@Test
	public void effacer() throws Exception {
		cliquer("Droite", "Avancer", "Effacer");
		for (int x = 0; x < 600; x++)
			for (int y = 0; y < 400; y++)
				assertFalse(noir(x, y));
		assertEquals(0, fenetre.tortue.getX(), 1e-9);
		assertEquals(0, fenetre.tortue.getY(), 1e-9);
		assertEquals(0, fenetre.tortue.getAngle(), 1e-9);
	}
}
