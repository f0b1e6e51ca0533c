/*
 * Each test draws with a Tortue on a fresh 2048-pixel buffer and checks pixels. Turtle point (0,0)
 * is pixel (300,200), y grows upward, heading 0 points up and droite turns clockwise. Most checks
 * accept a matching pixel within one pixel of the point.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class TortueTest {
	private BufferedImage image = new BufferedImage(2048, 2048, BufferedImage.TYPE_INT_RGB);
	private Tortue tortue = nouvelleTortue();

	private Tortue nouvelleTortue() {
		FeuilleADessin feuille = new FeuilleADessin();
		feuille.imgTampon = image;
		feuille.gTampon = image.createGraphics();
		feuille.effacer();
		return new Tortue(feuille);
	}

	/** True when a pixel of the colour stands within one pixel of the screen point (x, y). */
	private boolean couleur(int x, int y, Color c) {
		for (int i = x - 1; i <= x + 1; i++)
			for (int j = y - 1; j <= y + 1; j++)
				if (image.getRGB(i, j) == c.getRGB()) return true;
		return false;
	}

	private boolean noir(int x, int y) {
		return couleur(x, y, Color.black);
	}

	@Test
	public void deplacer() {
		tortue.avance(100);
		assertTrue(noir(300, 150));
		tortue.droite(90);
		tortue.avance(50);
		// After droite 90 the move goes from (0,100) to (50,100). Its midpoint (25,100) is pixel
		// (325,100).
		assertTrue(noir(325, 100));
		assertEquals(50, tortue.getX(), 1e-9);
		assertEquals(100, tortue.getY(), 1e-9);
		tortue.gauche(90);
		assertEquals(0, tortue.getAngle(), 1e-9);
		// With the pen down, setPos draws from (50,100) to (-50,100). Point (-20,100) is pixel
		// (280,100).
		tortue.setPos(-50, 100);
		assertTrue(noir(280, 100));
		tortue.maison();
		// maison draws back to (0,0). The line's midpoint (-25,50) is pixel (275,150).
		assertTrue(noir(275, 150));
		assertEquals(0, tortue.getY(), 1e-9);
		tortue.leveCrayon();
		tortue.gauche(90);
		tortue.avance(50);
		// With the pen up, the move to (-50,0) leaves point (-25,0), pixel (275,200), untouched.
		assertFalse(noir(275, 200));
		assertEquals(-50, tortue.getX(), 1e-9);
		tortue.baisseCrayon();
		tortue.setColor(Color.red);
		tortue.setEpaisseur(5);
		tortue.gauche(90);
		tortue.avance(50);
		// Heading down now, the turtle moves from (-50,0) to (-50,-50). Pixel (252,225) is point
		// (-48,-25), which is red only because the thickness of 5 widens the line.
		assertEquals(Color.red.getRGB(), image.getRGB(252, 225));
	}

	@Test
	public void remplir() {
		tortue.setColorFill(Color.blue);
		tortue.debutRemplir();
		// Draws three sides of a square: (0,0), (0,100), (100,100), (100,0). After finRemplir,
		// point (50,50) inside is blue and point (-50,50) outside is not.
		for (int i = 0; i < 3; i++) {
			tortue.avance(100);
			tortue.droite(90);
		}
		tortue.finRemplir();
		assertEquals(Color.blue.getRGB(), image.getRGB(350, 150));
		assertFalse(couleur(250, 150, Color.blue));
	}

	@Test
	public void formes() {
		tortue.segment(0, 0, 100, 0);
		assertTrue(noir(350, 200));
		// Pixel (225,100) is point (-75,100) on the top edge. Point (-75,90) inside stays blank,
		// since rectangle draws only the outline.
		tortue.rectangle(-100, 100, 50, 20);
		assertTrue(noir(225, 100));
		assertFalse(noir(225, 110));
		tortue.cercle(200, 0, 50);
		assertTrue(noir(500, 150));
		// Pixels (300,250), (335,265) and (350,300) lie on the circle of radius 50 round (0,-100)
		// between heading 0 and 90. The upper-left and lower-right points do not.
		tortue.arc(0, -100, 50, 0, 90);
		assertTrue(noir(300, 250));
		assertTrue(noir(335, 265));
		assertTrue(noir(350, 300));
		assertFalse(noir(265, 265));
		assertFalse(noir(335, 335));
		tortue.rectanglePlein(100, -100, 50, 50);
		// Pixel (425,325) is point (125,-125), inside the filled square.
		assertTrue(noir(425, 325));
		tortue.disque(-200, -100, 20);
		assertTrue(noir(100, 300));
	}

	@Test
	public void ecrire() {
		tortue.setColor(Color.green);
		tortue.ecrire(0, 0, "Tortue");
		boolean trouve = false;
		// A step of 3, combined with couleur's 3 by 3 check, covers every pixel from 299 to 360
		// across and 185 to 200 down.
		for (int x = 300; x < 360; x += 3)
			for (int y = 186; y < 200; y += 3)
				trouve |= couleur(x, y, Color.green);
		assertTrue(trouve);
	}

	@Test
	public void vers() {
		tortue.setPos(50, 50);
		// vers gives a heading in degrees, 0 up and positive clockwise: from (50,50), the point
		// (0,0) is at -135 and (100,50) is at 90.
		assertEquals(-135, tortue.vers(0, 0), 1e-9);
		assertEquals(90, tortue.vers(100, 50), 1e-9);
		assertEquals(0, tortue.vers(50, 100), 1e-9);
	}
}
