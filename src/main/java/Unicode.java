/**
 * Turns escape sequences of the form '#' plus a letter plus a three-letter code into accented
 * characters, for example "#egra" becomes "è" and "#cced" becomes "ç". The accepted codes are gra,
 * aig, cir, tre and ced, each only for the letters listed in the switch. All other characters are
 * copied unchanged.
 */
public class Unicode {
  /**
   * The result is built by repeated string concatenation, so long inputs create many temporary
   * strings.
   */
  public static String coder(String ch) { 
    String resultat="";
    int i=0;
    while (i < ch.length()) {
      // Plain characters are copied one at a time, and only here does the index move by one.
      if (ch.charAt(i)!='#') resultat=resultat+(ch.charAt(i++));
      else {
        // A '#' needs at least four more characters after it; otherwise charAt or substring throws
        // StringIndexOutOfBoundsException.
        char lettre=ch.charAt(i+1);
        String code=ch.substring(i+2,i+5); 
        // A known letter with an unknown code keeps just the bare letter, so "#aaig" gives "a". A
        // letter not in the switch has no default branch, so the whole five-character sequence is
        // dropped.
        switch (lettre) {
          case 'A' : {if (code.equals("gra"))
            resultat=resultat+"À";
                     else {if (code.equals("cir"))
            resultat=resultat+"Â";
                             else {if (code.equals("tre"))
            resultat=resultat+"Ä";
                                     else resultat=resultat+lettre;}};break;}
          case 'a' : {if (code.equals("gra"))
            resultat=resultat+"à";
                     else {if (code.equals("cir"))
            resultat=resultat+"â";
                             else {if (code.equals("tre"))
            resultat=resultat+"ä";
                                     else resultat=resultat+lettre;}};break;}
          case 'C' : {if (code.equals("ced"))
            resultat=resultat+"Ç";
                     else resultat=resultat+lettre;break;}
          case 'c' : {if (code.equals("ced"))
            resultat=resultat+"ç";
                     else resultat=resultat+lettre;break;}
          // E and e are the only letters that accept "aig", giving É and é.
          case 'E' : {if (code.equals("gra"))
            resultat=resultat+"È";
                     else {if (code.equals("aig"))
            resultat=resultat+"É";
                             else {if (code.equals("cir"))
            resultat=resultat+"Ê";
                                     else {if (code.equals("tre"))
            resultat=resultat+"Ë";
                                             else resultat=resultat+lettre;}}};break;}
          case 'e' : {if (code.equals("gra"))
            resultat=resultat+"è";
                     else {if (code.equals("aig"))
            resultat=resultat+"é";
                             else {if (code.equals("cir"))
            resultat=resultat+"ê";
                                     else {if (code.equals("tre"))
            resultat=resultat+"ë";
                                             else resultat=resultat+lettre;}}};break;}
          case 'I' : {if (code.equals("cir"))
            resultat=resultat+"Î";
                     else {if (code.equals("tre"))
            resultat=resultat+"Ï";
                             else resultat=resultat+lettre;};break;}
          case 'i' : {if (code.equals("cir"))
            resultat=resultat+"î";
                     else {if (code.equals("tre"))
            resultat=resultat+"ï";
                             else resultat=resultat+lettre;};break;}
          case 'O' : {if (code.equals("cir"))
            resultat=resultat+"Ô";
                     else {if (code.equals("tre"))
            resultat=resultat+"Ö";
                             else resultat=resultat+lettre;};break;}
          case 'o' : {if (code.equals("cir"))
            resultat=resultat+"ô";
                     else {if (code.equals("tre"))
            resultat=resultat+"ö";
                             else resultat=resultat+lettre;};break;}
          case 'U' : {if (code.equals("gra"))
            resultat=resultat+"Ù";
                     else {if (code.equals("cir"))
            resultat=resultat+"Û";
                             else {if (code.equals("tre"))
            resultat=resultat+"Ü";
                                     else resultat=resultat+lettre;}};break;}
          case 'u' : {if (code.equals("gra"))
            resultat=resultat+"ù";
                     else {if (code.equals("cir"))
            resultat=resultat+"û";
                             else {if (code.equals("tre"))
            resultat=resultat+"ü";
                                     else resultat=resultat+lettre;}};break;}}
        // Every escape consumes exactly five characters, whether or not it matched.
        i=i+5;
      }
    }
    return resultat;
  }
}
