/*
 * Carries a message that toString returns; it lives in its own field, not in Exception.
 */
package Listes;

public  class ListException extends Exception {
  
  private String message;
  
  public ListException (String message){ this.message = message ;	}
  
  public ListException (){ this.message = "" ;	}
  
  public String toString()	{ return message ; 	}
  
} // class ListException
