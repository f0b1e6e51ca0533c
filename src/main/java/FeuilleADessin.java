/*
 * A drawing surface backed by an off-screen image and its Graphics2D, which callers assign before
 * drawing. Painting copies that image onto the component at the top-left corner.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.JComponent;

public class FeuilleADessin extends JComponent {

  public Image imgTampon;
  public Graphics2D gTampon;

  private int tailleImage=2048;

  public void effacer() {
    gTampon.setPaint(Color.white);
    // Only a fixed 2048-pixel square is cleared, so anything drawn beyond it stays.
    gTampon.fillRect(0,0,tailleImage,tailleImage);
    repaint();
  }

  public boolean macP() {
    return false;
  }
  public void paintComponent(Graphics g) {
	super.paintComponent(g); 
    if (imgTampon!=null) {
      g.drawImage(imgTampon,0,0,this);
    }
  }

  /**
   * Draws the buffer at once through getGraphics rather than waiting for repaint, so imgTampon
   * must already be set.
   */
  public void miseAJour() {
    Graphics g=getGraphics();
    g.drawImage(imgTampon,0,0,this);
    g.dispose();
  }
}
