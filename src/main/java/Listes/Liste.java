/*
 * Implements a dynamically typed list in which one class models both lists and, through its
 * subclasses, the atomic values they hold, told apart by the type code. A list keeps Liste objects
 * in a LinkedList; the put and replace methods and the array constructors wrap primitives in fresh
 * element objects, and the put and replace methods store clones of Liste arguments. Mutators do
 * nothing on atomic elements, bad indices and empty lists raise ListException, and a val accessor
 * used on the wrong type ends the program. Equality is structural, and numbers compare by value
 * across Entier and Decimal.
 */
package Listes;

import java.util.LinkedList;
import java.util.ListIterator;

//________________ La classe Liste ___________________

public class Liste {
	
	// Codes de type : entier = 1, décimal = 2, chaine = 3, booléen = 4, liste = 5
	
  final static int INT = 1;
  /**
   * Numeric codes come first, so tests such as type <= DECIMAL in nombreP and equals select
   * exactly INT and DECIMAL.
   */
  final static int DECIMAL = 2;
  final static int STRING = 3;
  final static int BOOL = 4;
  final static int LIST = 5; 
  /**
   * Subclass constructors overwrite this after the implicit super() call, so it stays LIST only
   * for real lists.
   */
  protected int type = LIST ;   // par défaut : liste vide
  /**
   * Every constructor assigns a new LinkedList here, atomic elements included through Liste(), so
   * emptyP and memberP never meet null.
   */
  private LinkedList l = null;
  
  
  public int getType() { return type ;}

  /**
   * Returns the internal list itself, so changes made through it bypass the type checks and
   * cloning of the put methods.
   */
  public LinkedList getList(){return l;}
  
  /**
   * These base versions answer for any type without an override: they print a message and stop the
   * JVM with status 1, and the return only satisfies the compiler; Entier and Decimal override
   * valEntier and valDecimale, Chaine valChaine, Booleen valBool.
   */
  public int valEntier () { 
  		System.out.println("Application de 'valEntier()' à un élément non entier");
  		System.exit(1);
  		return 0;
  }
  
  public double valDecimale () 	{ 
  		System.out.println("Application de 'valDecimale()' à un élément non décimal");
  		System.exit(1);
  		return 0;
  }
  
  public String valChaine ()  {
  		System.out.println("Application de 'valChaine()' à un élément qui n'est pas une chaine");
  		System.exit(1);
  		return "";
  }
  
  public boolean valBool () {
  		System.out.println("Application de 'valBool()' à un élément qui n'est pas un booléen");
  		System.exit(1);
  		return false;
  }
  
  public boolean entierP() {  return type==INT;}
  
  public boolean nombreP(){ return type <= DECIMAL;}
  
  public boolean decimalP() {  return type==DECIMAL;}
  
  public boolean chaineP()	{ return type==STRING;	}
  
  public boolean booleenP()	{ return  type==BOOL;	}
  
  public boolean listeP() { return  type==LIST;	}
  
  /**
   * Deep copy: the private constructor clones each element, recursing into sublists; atomic
   * subclasses override this.
   */
  public Liste cloner(){
  
  	return new Liste(l);
  }


 // Retourne true si obj est une liste de même taille dont les éléments sont égaux un à un
            
  	public boolean equals (Object obj) {
  	
  		if ( ! (obj instanceof Liste))
    			return false;
    		else {
    			Liste elem = (Liste) obj ;
    	  		// A sublist never equals an atomic element; elements are then compared pairwise by
    	  		// their own equals, so [1] equals [1.0].
    	  		if ( elem.type != LIST ) return false;
    			int k = l.size ();
    			int j = elem.getList().size();
    			if (k != j) 
    				return false;
    			for ( int i = 0; i < k; i++) 
    				if ( !((Liste)l.get(i)).equals (elem.l.get(i)) ) 
    					return false;
    		}
    		return true;
  	}


	/**
	 * These overloads wrap the value and defer to the runtime equals(Object); for example
	 * Entier(3).equals(3) builds Decimal(3.0), which Entier.equals accepts since 3.0 == 3.0, while
	 * a list or string gives false.
	 */
	public boolean equals (int i){ if (type > DECIMAL) return false;else return equals(new Decimal(i));}
	
	public boolean equals (double i) { if (type > DECIMAL) return false;else return equals(new Decimal(i));}
	
	public boolean equals (String ch) {if (type != STRING) return false;return equals(new Chaine(ch));}
	
	public boolean equals (boolean b) {if (type != BOOL) return false;else return equals(new Booleen(b));}

  public Liste() { l = new LinkedList() ;}
 

// Construit une liste contenant une copie de chaque élément de l1
  private  Liste(LinkedList l1) { 
         super() ;
  		l = new LinkedList() ;
  		ListIterator i=l1.listIterator();
		while (i.hasNext()) { this.l.addLast(((Liste)i.next()).cloner() ); }
  }

 /**
  * Each array constructor wraps every value in array order; an empty array gives an empty list.
  */
 public  Liste(int[] tab) { 
        super() ;
        l = new LinkedList() ;
        for ( int i=0; i < tab.length;i++) { l.addLast(new Entier(tab[i])); }
  }
 
 public  Liste(double[] tab) { 
        super() ;
        l = new LinkedList() ;
        for ( int i=0; i < tab.length;i++) { l.addLast(new Decimal(tab[i])); }
  }
 
  public  Liste(String[] tab) { 
        super() ;
        l = new LinkedList() ;
        for ( int i=0; i < tab.length;i++) { l.addLast(new Chaine(tab[i])); }
  } 

 public  Liste(boolean[] tab) { 
        super() ;
        l = new LinkedList() ;
        for ( int i=0; i < tab.length;i++) { l.addLast(new Booleen(tab[i])); }
  }
      

// Ajoute un élément au début de la liste
  
  public void fPut (int i) {  	if (type != LIST) return ;    l.addFirst( new Entier (i)) ; }
 
  /**
   * On an atomic element every put is silently ignored; a Liste argument is stored as its clone,
   * so later changes to the caller's list do not reach this one.
   */
  public void fPut (double i) {    if (type != LIST) return ;    l.addFirst( new Decimal (i)) ; }
  
  public void fPut (String ch) {   if (type != LIST) return ;    l.addFirst( new Chaine (ch)) ; }
  
  public void fPut (boolean b) {   if (type != LIST) return ;    l.addFirst( new Booleen (b)) ; }
  
  public void fPut (Liste L) {	  if (type != LIST) return ;         l.addFirst( L.cloner() ) ;}



// Ajoute un élément à la fin de la liste

  public void lPut (int i) {   	if (type != LIST) return ;    l.addLast( new Entier (i)) ; }
  
  public void lPut (double i) {  if (type != LIST) return ;     l.addLast( new Decimal (i)) ; }
  
  public void lPut (String ch) {   if (type != LIST) return ;   l.addLast( new Chaine (ch)) ; }
  
  public void lPut (boolean b) {   if (type != LIST) return ;   l.addLast( new Booleen (b)) ; }

  public void lPut (Liste L) {	  if (type != LIST) return ; 	l.addLast( L.cloner() ) ; }

// Ajoute un élément à la position index dans la liste

  public void itemPut (int i, int index) throws ListException{
  
  	if (type != LIST) return ;

  	// Valid positions run from 0 to size inclusive: with three elements, index 3 appends and index
  	// 4 throws.
  	if ( (index < 0 )|| (index > l.size())) { throw
      	new ListException("itemPut ne peut ajouter à l'indice " + index);}
  	l.add( index, new Entier (i)) ; }
  
  public void itemPut (double d, int index) throws ListException {
  
  	if (type != LIST) return ;
  	
  	if ( (index < 0 ) || (index > l.size())) { throw
      	new ListException("itemPut ne peut ajouter à l'indice " + index);}
     	l.add( index, new Decimal (d)) ; }

  public void itemPut (String ch, int index) throws ListException {
  
  		if (type != LIST) return ;
  
  		if ( (index < 0) || (index > l.size())) { throw
      		new ListException("itemPut ne peut ajouter à l'indice " + index);}
    		  l.add( index, new Chaine (ch)) ; }
  
  public void itemPut (boolean b, int index) throws ListException {
  	
  		if (type != LIST) return ;
  	
  		if ( (index < 0) || (index > l.size())) { throw
      		new ListException("itemPut ne peut ajouter à l'indice " + index);}
    	  l.add( index, new Booleen (b)) ; }
    

  public void itemPut (Liste L, int index) throws ListException {
  	
  		if (type != LIST) return ;
	
		if ( (index < 0) || (index > l.size())) { throw
  			new ListException("itemPut ne peut ajouter à l'indice " + index);}
        l.add( index, L.cloner()) ;
  }


//Substitue à l'élément à la position index un nouveau contenu


    public void itemRemplace(int i, int index) throws ListException{
    
    if (type != LIST) return ;
    
    // Unlike itemPut, the index must name an existing element, 0 to size-1; removing then adding
    // at the same index replaces it in place.
    if ( (index < 0) || (index >= l.size())) { throw
        new ListException("itemRemplace ne peut remplacer à l'indice "
        + index);}
    l.remove(index) ;
    l.add( index, new Entier (i)) ; }
    
  public void itemRemplace (double d, int index) throws ListException {
	    
  		if (type != LIST) return ;
	    
	    if ( (index < 0) || (index >= l.size())) { throw
	        new ListException("itemRemplace ne peut remplacer à l'indice "
	        + index);}
	    l.remove(index) ;
	    l.add( index, new Decimal (d)) ; }

 public void itemRemplace (String ch, int index) throws ListException {
	    
		if (type != LIST) return ;
   
 		if ( (index < 0) || (index >= l.size())) { throw
     		new ListException("itemRemplace ne peut remplacer à l'indice "
     	 	+ index);}
	  l.remove(index) ;
   	  l.add( index, new Chaine (ch)) ; 
 }

  public void itemRemplace (boolean b, int index) throws ListException {
	    
		if (type != LIST) return ;
	    
	    if ((index < 0) || (index >= l.size())) { throw
	        new ListException("itemRemplace ne peut remplacer à l'indice "
	        + index);}
	    	l.remove(index) ;
    		l.add( index, new Booleen (b)) ; 
    }

 public void itemRemplace (Liste L, int index) throws ListException{
 	
 		if (type != LIST) return ;
 	
		if ( (index < 0) || (index >= l.size())) { throw
  			new ListException("itemRemplace ne peut remplacer à l'indice " + index);}
        l.remove(index) ;
        l.add(index, L.cloner());
 	}




// Retourne le premier élément de la liste

  public Liste first() throws ListException {
  
  		// first, last and item return null for an atomic element and otherwise hand back the
  		// stored object, not a copy, so changing it changes this list.
  		if (type != LIST) return null ;
  
    		if ( l.isEmpty() ) { throw 
    			new ListException("Tentative de lire le premier élément d'une liste vide!");}
        return (Liste) l.getFirst() ; }


// Retourne le dernier élément de la liste

  public Liste last() throws ListException{
  	
  		if (type != LIST) return null ;

  		if ( l.isEmpty() ) { throw new ListException("Tentative de lire le dernier élément d'une liste vide!");}
	       return  (Liste) l.getLast() ; }

// Retourne l'élément à la position index dans la liste

  public Liste item (int index) throws ListException{
  
  		if (type != LIST) return null ;

  	  		if ( (index < 0) || (index >= l.size())) { throw
  			 	 new ListException("Tentative de lire à un indice inexistant!");}
  	       return  (Liste) l.get(index) ; }


// Enlève le premier élément de la liste


   public Liste butFirst() throws ListException {
   
   		// Removes in place and returns this same object, so calls can be chained.
   		if (type != LIST) return null ;
   
    		if ( l.isEmpty() ) { throw 
			new ListException("La liste n'a pas de premier élément, elle est vide!");}
    		l.removeFirst();
    		return this;
    }


// Enlève le dernier élément de la liste

  public Liste butLast() throws ListException{
  
  		if (type != LIST) return null ;

  		if ( l.isEmpty() ) { throw new  ListException("La liste n'a pas de dernier élément, elle est vide!");}
		   	l.removeLast() ;
  		return this ;
    }

// Enlève l'élément à la position index dans la liste

  public Liste butItem (int index) throws ListException {
  
  		if (type != LIST) return null ;
  
  		if ( (index < 0) || (index >= l.size())) { throw
    		 	new ListException("Tentative de suppression à un indice inexistant!");}
  		
  		l.remove(index);
  		return this;
  } 

  public int count()   {
 
	   // Returns -1 for an atomic element, keeping it apart from an empty list's 0.
	   if (type != LIST) return -1 ;
        return l.size() ; }


// Ajoute en ordre une liste L à la fin d'une liste this

    public void sentence (Liste L) {

    // Both must be lists; L's element objects are added without cloning, so the two lists then
    // share them.
    if ((type != LIST) || (L.getType() != LIST)) return ;
    l.addAll(L.l);
    }


  /**
   * For an atomic element this is true, since its internal list starts empty and the put methods
   * never fill it.
   */
  public boolean emptyP() {  return l.isEmpty() ;}

//Permet de vérifier si l'object est un élément de liste ou non

  public boolean memberP(Liste obj){
  // LinkedList.indexOf calls obj.equals on each element, so numbers match across types: memberP(2)
  // finds a Decimal 2.0.
  int  i = l.indexOf(obj);
     
   return i !=-1;
  }

    public boolean memberP(int i) {  return memberP(new Entier(i)); }
  
    public boolean memberP(double d) {  return memberP(new Decimal (d)); }
  
    public boolean memberP(String ch) {  return memberP(new Chaine (ch)); }
  
    public boolean memberP(boolean b) { return memberP(new Booleen (b)); }


// Retourne la représentation textuelle de la liste

  public String toString() {
  
    // Elements print through their own toString, sublists recursively; a list holding 1, the
    // string a and an empty list prints as [1, "a", []].
    String resultat = "[" ;
    ListIterator i=l.listIterator();
    while (i.hasNext()) { 
      resultat += i.next().toString() ; 
      if (i.hasNext()) resultat += ", " ;}
    return resultat += "]" ; }


}// Class Liste

//________________ Fin de la classe Liste ___________________
