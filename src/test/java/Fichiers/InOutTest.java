/*
 * Drives InOut's save and read dialogs. Each dialog is answered from a background thread, since
 * sauverDonnees and lireFichier must return before the assertions that follow them can run.
 */
package Fichiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InOutTest {
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	private InOut io = new InOut(null);

	/** Answers the next file chooser that opens: approves fichier, or cancels when it is null. */
	private static void repondre(final File fichier) {
		new Thread() {
			public void run() {
				while (true) {
					Window[] fenetres = Window.getWindows();
					for (int i = 0; i < fenetres.length; i++) {
						if (fenetres[i].isShowing() && fenetres[i] instanceof JDialog) {
							// The cast relies on the chooser being the first component of the
							// dialog's content pane.
							final JFileChooser choix = (JFileChooser) ((JDialog) fenetres[i]).getContentPane().getComponent(0);
							// The selection is made on the event dispatch thread.
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									if (fichier == null) choix.cancelSelection();
									else { choix.setSelectedFile(fichier); choix.approveSelection(); }
								}
							});
							// Each thread answers one dialog and then stops, so every chooser
							// opening needs its own repondre call.
							return;
						}
					}
					try { Thread.sleep(20); } catch (InterruptedException e) { return; }
				}
			}
		}.start();
	}

	@Test
	public void sauverPuisLire() throws Exception {
		io.ajouterDonnee("un");
		io.ajouterDonnee("deux");
		repondre(new File(dossier.getRoot(), "notes"));
		// The chooser is given "notes" but notes.txt is read back, so saving adds the extension.
		// Removing \r lets either line separator match.
		io.sauverDonnees("Sauver");
		File fichier = new File(dossier.getRoot(), "notes.txt");
		assertEquals("un\ndeux\n", new String(Files.readAllBytes(fichier.toPath())).replace("\r", ""));
		repondre(fichier);
		io.lireFichier("Lire");
		assertEquals("un", io.lireDonneeSuivante());
		assertEquals("deux", io.lireDonneeSuivante());
		// null after the last line marks the end of the data.
		assertNull(io.lireDonneeSuivante());
	}

	@Test
	public void fichierVide() throws Exception {
		File vide = dossier.newFile("vide.txt");
		repondre(vide);
		io.lireFichier("Lire");
		assertNull(io.lireDonneeSuivante());
	}

	@Test
	public void annuler() throws Exception {
		io.ajouterDonnee("un");
		repondre(null);
		io.sauverDonnees("Sauver");
		// Cancelling writes no file and keeps the one entry waiting to be saved.
		assertEquals(0, dossier.getRoot().list().length);
		assertEquals(1, io.tailleDonneesASauver());
	}
}
