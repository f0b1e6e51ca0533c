/*
 * Wraps a boolean as a list element of type BOOL, equal to any Liste reporting BOOL with the same
 * valBool; cloner returns a fresh wrapper.
 */
package Listes;

public class Booleen extends Liste {
  
  private boolean valeur;
  
  
  public Booleen (boolean b) { valeur = b ; type = BOOL ;}

  public boolean valBool() { return valeur ;}

  public String toString() { return "" + valeur ;}

  public boolean equals (Object obj) {
    if ( ! (obj instanceof Liste))
       return false;
    else {
            Liste elem = (Liste) obj ;	
            if ( elem.getType() != BOOL) return false;
            else	return (valBool() == elem.valBool());
    }
  }

  public Liste cloner() { return new Booleen (valeur) ;}  
} // class Booleen
