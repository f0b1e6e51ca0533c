/*
 * Runs one rule change on the listener's window with the stored value, then removes the head of
 * the shared process list once finished.
 */
import java.util.ArrayList;

class FenetreTortueClosure extends SwingWorker {
	private final double valeur;
	private final FenetreTortue.EcouteurRegles ecouteur;
	
	FenetreTortueClosure(FenetreTortue.EcouteurRegles ecouteur, ArrayList proc, double valeur) {
		super(proc);
		this.ecouteur = ecouteur;
		this.valeur = valeur;
	}
	
	public Object construct() {
		ecouteur.fenetre.executerRegle(ecouteur.numero, valeur);
		return null;
	}
	
	public void finished() {
		getProc().remove(0);
	}
	
}
