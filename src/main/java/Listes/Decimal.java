/*
 * Wraps a double as a list element of type DECIMAL; equals accepts any numeric element and
 * compares as doubles, so Decimal(2.0) equals Entier(2).
 */
package Listes;

public class Decimal extends Liste {
  
  private double valeur;
  
  
  public Decimal (double d) { valeur = d ; type = DECIMAL ;}

  public double valDecimale() { return valeur ;}



  /**
   * Math.round rounds halves upward: 2.5 gives 3 and -2.5 gives -2.
   */
  public int valEntier() { return (int) Math.round(valeur) ;}

  public String toString() { return "" + valeur ;}
  
  public boolean equals (Object obj) {
   if ( ! (obj instanceof Liste))
 		return false;
   else {
   		Liste elem = (Liste) obj ;	
          if ( elem.getType() > DECIMAL) return false;
   		else	return (valDecimale() == elem.valDecimale());
   }
  }

  public Liste cloner() { return new Decimal (valeur) ;}  
} // class Decimal
