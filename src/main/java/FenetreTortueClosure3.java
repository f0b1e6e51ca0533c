/*
 * Runs the listener's button action on its window, then removes the first entry of the shared
 * process list once finished.
 */
import java.util.ArrayList;

class FenetreTortueClosure3 extends SwingWorker {
	private final FenetreTortue.EcouteurBouton ecouteur;
	
	FenetreTortueClosure3(FenetreTortue.EcouteurBouton ecouteur, ArrayList proc) {
		super(proc);
		this.ecouteur = ecouteur;
	}
	
	public Object construct() {
		ecouteur.fenetre.executerBouton(ecouteur.type);
		return null;
	}
	
	public void finished() {
		getProc().remove(0);
	}
	
}
