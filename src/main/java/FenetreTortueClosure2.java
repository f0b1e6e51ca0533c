/*
 * Runs the listener's menu action on its window, then removes the first entry of the shared
 * process list once finished.
 */
import java.util.ArrayList;

class FenetreTortueClosure2 extends SwingWorker {
	private final FenetreTortue.EcouteurMenus ecouteur;
	
	FenetreTortueClosure2(FenetreTortue.EcouteurMenus ecouteur, ArrayList proc) {
		super(proc);
		this.ecouteur = ecouteur;
	}
	
	public Object construct() {
		ecouteur.fenetre.executerMenu(ecouteur.type);
		return null;
	}
	
	public void finished() {
		getProc().remove(0);
	}
	
}
