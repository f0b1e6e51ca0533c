/*
 * Wraps an int as a list element of type INT.
 */
package Listes;

public class Entier extends Liste {
  
  private int valeur;
  
  
  public Entier (int i) { valeur = i ; type = INT ;}

  public int valEntier() { return valeur ;}

  /**
   * Widening to double lets equals compare with Decimal, so Entier(2) and Decimal(2.0) are equal
   * whichever side calls.
   */
  public double valDecimale() { return valeur ;}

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

  public Liste cloner() { return new Entier (valeur) ;}
} // class entier
