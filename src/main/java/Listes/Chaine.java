/*
 * Wraps a string as a list element of type STRING, equal to any STRING element with the same text;
 * toString adds quotes, so the text a prints as "a".
 */
package Listes;

public class Chaine extends Liste {
  
  private String valeur;
  
  
  public Chaine (String ch) { valeur = ch ; type = STRING ;}

  public String valChaine() { return valeur ;}

  public String toString() { return "\"" + valeur + "\"" ;}

  public Liste cloner() { return new Chaine (valeur.substring(0)) ;}

  public boolean equals (Object obj) {
   if ( ! (obj instanceof Liste))
 		return false;
   else {
    		Liste elem = (Liste) obj ;	
    		if ( elem.getType() != STRING ) return false;
    		else	return valeur.equals(elem.valChaine());
   }
  }
} // class chaine
