/*
 * A turtle that draws lines and shapes onto the FeuilleADessin off-screen buffer, then asks the
 * sheet to repaint. The public coordinates are turtle coordinates: the origin sits at screen point
 * (xDebut, yDebut) and y grows upward, so each method converts to screen pixels. The heading is in
 * degrees, with 0 pointing up and positive angles turning clockwise. Between debutRemplir and
 * finRemplir, moves and segments record screen-space vertices, which finRemplir fills as a
 * polygon.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

public class Tortue {
  /**
   * Screen position of the turtle origin; x and y below are screen coordinates.
   */
  private double xDebut=300;
  private double yDebut=200;
  private double x,y;
  private double angle;
  private boolean crayonBaisse;
  private Color couleur;
  private double epaisseur;
  private FeuilleADessin figure;
  private Color couleurRemplissage;
  /**
   * Holds screen-space points for the polygon being filled, and holds nothing outside a
   * debutRemplir/finRemplir pair.
   */
  private ArrayList sommetsRemplissage=new ArrayList();
  private boolean remplir=false;

  public Tortue(FeuilleADessin feuille) {
    figure=feuille;
    couleur=Color.black;
	couleurRemplissage=Color.black;
    epaisseur=1;
    x=xDebut;
    y=yDebut;
    angle=0;
    crayonBaisse=true;
  } 

  /**
   * Vertices are recorded even with the pen up, so invisible moves still shape the filled polygon;
   * the first call also stores the starting point.
   */
  private void trace(double xN,double yN) { 
    if (remplir) {
      if (sommetsRemplissage.size()==0) sommetsRemplissage.add(new Point2D.Double(x,y));
      sommetsRemplissage.add(new Point2D.Double(xN,yN));
	}
	if (crayonBaisse) {
		Graphics2D g2D=figure.gTampon;
		g2D.setPaint(couleur); 
		g2D.setStroke(new BasicStroke((float) epaisseur));
		g2D.draw(new Line2D.Double(x,y,xN,yN));
		figure.repaint();
	}
  }

  /**
   * These helpers take degrees, matching the heading stored in angle.
   */
  private double sin(double angle) {
    return Math.sin(angle*Math.PI/180);
  }  
  private double cos(double angle) {
    return Math.cos(angle*Math.PI/180);
  }

  /**
   * Example: heading 0 and d 10 lower screen y by 10, which moves the turtle up; heading 90 adds
   * 10 to screen x.
   */
  public void avance(double d) {
    double xN=x+d*sin(angle);
    double yN=y-d*cos(angle);
    trace(xN,yN);
    x=xN;y=yN; 
  }

  public void av(double d) {
    avance(d);
  }

  /**
   * Adding to the heading turns the turtle clockwise on screen.
   */
  public void droite(double angle) {
    this.angle+=angle;
  }

  public void dr(double angle) {
    droite(angle);
  }

  public void gauche(double angle) {
    this.angle-=angle;
  }

  public void ga(double angle) {
    this.angle-=angle;
  }

  /**
   * Returning to the origin draws a line, and adds a fill vertex, like any other move.
   */
  public void maison() {
    trace(xDebut,yDebut);
    x=xDebut;y=yDebut;
  }

  /**
   * The heading is reset after moving home, so the line home is drawn at the current position
   * first.
   */
  public void init() {
    maison(); 
    angle=0;
  }

  public double getAngle() {
    return angle;
  }

  public void setAngle(double d) {
    angle=d;
  }

  /**
   * Converts the screen x to turtle coordinates, so the origin reads 0.
   */
  public double getX() {
    return x-xDebut;
  }

  /**
   * Moves the turtle without drawing and without recording a fill vertex; setPos is the version
   * that traces.
   */
  public void setX(double x) {
    this.x=x+xDebut;
  }

  /**
   * The subtraction is flipped relative to x because screen y grows downward.
   */
  public double getY() {
    return yDebut-y;
  }

  public void setY(double y) {
    this.y=yDebut-y;
  }

  public void baisseCrayon() {
    crayonBaisse=true;
  }

  public void bC() {
    baisseCrayon();
  }

  public void leveCrayon() {
    crayonBaisse=false;
  }

  public void lC() {
    leveCrayon();
  }

  /**
   * Goes through trace, so the move draws when the pen is down and counts toward any fill.
   */
  public void setPos(double x,double y) { 
    trace(x+xDebut,yDebut-y);
    this.x=x+xDebut;
    this.y=yDebut-y;
  } 

  public void setColor(Color c) {
    couleur=c;
  }

  public Color getColor() {
    return couleur;
  }

  public void setEpaisseur(double ep) {
    epaisseur=ep;
  }

  public double getEpaisseur() {
    return epaisseur;
  }

  /**
   * Passing dx first to atan2 gives a heading in the turtle's convention: a target straight above
   * gives 0, one directly right gives 90.
   */
  public double vers(double x,double y) {
    return Math.atan2(x-getX(),y-getY())*180/Math.PI;
  }

  /**
   * Only the origin changes; the stored screen position stays, so getX and getY shift by the
   * difference.
   */
  public void setxDebut(double x) {
    xDebut=x;
  }
  public void setyDebut(double y) {
    yDebut=y;
  }

  public double getxDebut() {
    return xDebut;
  }

  public double getyDebut() {
    return yDebut;
  }

  public double xEcranVersTortue(double u) { 
    return u-xDebut;
  }

  public double yEcranVersTortue(double v) {
    return yDebut-v;
  }

  public double xTortueVersEcran(double u) {
    return u+xDebut;
  }

  public double yTortueVersEcran(double v) {
    return yDebut-v;
  }

  /**
   * The text is placed by its baseline at the given turtle point, using the pen colour and
   * ignoring pen state and fill mode.
   */
  public void ecrire(double u,double v,String texte) { 
      Graphics2D g2D=figure.gTampon;
      g2D.setPaint(couleur);
      g2D.drawString(texte,(int)(u+xDebut),(int)(yDebut-v));
      figure.repaint();  
  } 

  public Color getColorFill() {
    return couleurRemplissage;
  }

  public void setColorFill(Color c) {
    couleurRemplissage=c;
  }

  public void setColorFill(int r,int g,int b) {
    couleurRemplissage=new Color(r,g,b);
  }

  public void debutRemplir() {
    remplir=true; 
    sommetsRemplissage.clear();
  }

  /**
   * At least one vertex must have been recorded, since get(0) throws on an empty list. The
   * even-odd rule leaves regions where the outline crosses itself an even number of times
   * unfilled.
   */
  public void finRemplir() {
    remplir=false;
    GeneralPath polygone=new GeneralPath(Path2D.WIND_EVEN_ODD,sommetsRemplissage.size());
    Point2D.Double pt=(Point2D.Double)sommetsRemplissage.get(0); 
    polygone.moveTo((float)pt.x,(float)pt.y); 
    for (int i=1;i<sommetsRemplissage.size();i++) {
      pt=(Point2D.Double)sommetsRemplissage.get(i);
      polygone.lineTo((float)pt.x,(float)pt.y); 
    }
    polygone.closePath();
    Graphics2D g2D=figure.gTampon;
    g2D.setPaint(couleurRemplissage);
    g2D.fill(polygone);
    figure.repaint();
    sommetsRemplissage.clear();
  }

  /**
   * Unlike trace, this always draws, whatever the pen state, and it does not move the turtle; in
   * fill mode it still adds its endpoints.
   */
  public void segment(double x1,double y1, double x2, double y2) {
    x1=x1+xDebut; x2=x2+xDebut; y1=yDebut-y1; y2=yDebut-y2;
    if (remplir) {
      if (sommetsRemplissage.size()==0) sommetsRemplissage.add(new Point2D.Double(x1,y1));
      sommetsRemplissage.add(new Point2D.Double(x2,y2));
    }
    Graphics2D g2Dsegment=figure.gTampon;
    g2Dsegment.setPaint(couleur); 
    g2Dsegment.setStroke(new BasicStroke((float) epaisseur));
    g2Dsegment.draw(new Line2D.Double(x1,y1,x2,y2));
    figure.repaint();
  }

  /**
   * (x, y) is the top-left corner in turtle coordinates, and the height extends downward on
   * screen.
   */
  public void rectangle(double x,double y,double base,double hauteur) {
    x=x+xDebut; y=yDebut-y;
    Graphics2D g2DRectangle=figure.gTampon;
    g2DRectangle.setPaint(couleur); 
    g2DRectangle.setStroke(new BasicStroke((float) epaisseur));
    g2DRectangle.draw(new Rectangle2D.Double(x,y,base,hauteur));
    figure.repaint();
  }

  public void ellipse(double x,double y,double base,double hauteur) {
    x=x+xDebut; y=yDebut-y;
    Graphics2D g2DEllipse=figure.gTampon;
    g2DEllipse.setPaint(couleur); 
    g2DEllipse.setStroke(new BasicStroke((float) epaisseur));
    g2DEllipse.draw(new Ellipse2D.Double(x,y,base,hauteur));
    figure.repaint();
  }

  /**
   * The bounding box's top-left is (cx-r, cy+r) because turtle y grows upward.
   */
  public void cercle(double cx,double cy,double rayon) {
    ellipse(cx-rayon,cy+rayon,2*rayon,2*rayon);
  }

  /**
   * Converts compass angles, clockwise from up, into Java2D angles, counter-clockwise from east.
   * Example: from 0 to 90 becomes start 90 with extent -90, a clockwise quarter from top to right.
   */
  public void arc(double cx,double cy,double rayon,double angleDeb,double angleFin) {
    cx=cx+xDebut; cy=yDebut-cy; 
    angleDeb=90-angleDeb; angleFin=90-angleFin; 
    Graphics2D g2DArc=figure.gTampon;
    g2DArc.setPaint(couleur); 
    g2DArc.setStroke(new BasicStroke((float) epaisseur));
    g2DArc.draw(new Arc2D.Double(cx-rayon,cy-rayon,2*rayon,2*rayon,angleDeb,angleFin-angleDeb,Arc2D.OPEN));
    figure.repaint();
  }

  /**
   * Filled shapes use the fill colour and ignore the pen colour and width.
   */
  public void rectanglePlein(double x,double y,double base,double hauteur) {
    x=x+xDebut; y=yDebut-y;
    Graphics2D g2DRectangle=figure.gTampon;
    g2DRectangle.setPaint(couleurRemplissage);
    g2DRectangle.fill(new Rectangle2D.Double(x,y,base,hauteur));
    figure.repaint();
  }

  public void ellipsePleine(double x,double y,double base,double hauteur) {
    x=x+xDebut; y=yDebut-y;
    Graphics2D g2DEllipse=figure.gTampon;
    g2DEllipse.setPaint(couleurRemplissage);
    g2DEllipse.fill(new Ellipse2D.Double(x,y,base,hauteur));
    figure.repaint();
  }

  public void disque(double cx,double cy,double rayon) {
    ellipsePleine(cx-rayon,cy+rayon,2*rayon,2*rayon);
  }

}
