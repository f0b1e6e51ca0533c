/*
 * Moves lines of text between memory and .txt files picked through a Swing file dialog. Lines to
 * save are buffered with ajouterDonnee and written one per line by sauverDonnees. lireFichier
 * replaces the read buffer with the chosen file's lines and puts a cursor on the first one. Lines
 * are then fetched by index with lireDonnee or in sequence with lireDonneeSuivante, and both move
 * that shared cursor.
 */
package Fichiers;

import java.awt.Container;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.swing.JFileChooser;

public class InOut {
	/**
	 * Pending lines for the next save, emptied only by a successful write or by
	 * viderDonneesASauver.
	 */
	private ArrayList aSauver= new ArrayList();
	private ArrayList ramene= new ArrayList();
	private Container c;
	/**
	 * Index of the line lireDonneeSuivante returns next, or -1 when none is left or nothing has
	 * been read.
	 */
	private int prochaineDonnéeALire=-1;

	public InOut(Container c) {
		this.c = c;
	}

	private void sauver (String nomFichier) throws IOException {
		boolean fichierCree = true;
		FileWriter writer = null;

		// The catch rethrows, so fichierCree is still true whenever the code below is reached.
		try {
			writer = new FileWriter (nomFichier);
		} catch (FileNotFoundException e) {
			fichierCree = false;
			throw e;
		}

		if (fichierCree) {
			PrintWriter aCreer = new PrintWriter (writer);
			for (int i=0; i<aSauver.size(); i++) {
				aCreer .println ((String)aSauver.get(i));
			}
			aCreer.close();
			// PrintWriter hides write errors; checkError reports them, so a failed write throws.
			if (aCreer.checkError()) {
				throw new IOException ("Erreur d'écriture : " + nomFichier);
			}
			// The buffer is emptied only after a successful write, so a failed open or write keeps
			// the pending lines.
			aSauver.clear();
		}
	}

	private void lire (String nomFichier) throws IOException {
		boolean fichierExiste = true;
		boolean finFichier = false;
		FileReader lecteur = null;

		try {
			lecteur = new FileReader (nomFichier);
		} catch (FileNotFoundException e) {
			fichierExiste = false;
			throw e;
		}

		if (fichierExiste) {
			// Cleared only once the file has opened, so a missing file leaves the previous lines
			// in place.
			ramene.clear();
			BufferedReader entree = new BufferedReader (lecteur) ;
			while (!finFichier ) {
				String donnee = entree.readLine() ;
				if (donnee == null) {
					finFichier = true;
				} else {
					ramene.add (donnee);
				}
			}
			entree.close();
			// Sets the cursor to the first line, or to -1 for an empty file.
			rembobiner();
		}
	}

	private String trouverNomFichier (String message, boolean sauver) {
		String nomDefaut = null;
		String nomFichier = null;

		JFileChooser chooser = new JFileChooser();

		if (sauver) {
			chooser.setApproveButtonText ("Enregistrer");
			chooser.setDialogType (JFileChooser.SAVE_DIALOG);
		} else {
			chooser.setApproveButtonText ("Ouvrir");
			chooser.setDialogType (JFileChooser.OPEN_DIALOG);
		}

		ExampleFileFilter filter = new ExampleFileFilter();
		filter.addExtension("txt");
		chooser.setDialogTitle (message);
		filter.setDescription("Fichiers de texte");
		chooser.setFileFilter (filter);

		int returnVal;
		if (sauver) {
			returnVal = chooser.showSaveDialog(c) ;
		} else {
			returnVal = chooser.showOpenDialog(c) ;
		}

		if(returnVal == JFileChooser.APPROVE_OPTION) {
			nomDefaut = chooser.getSelectedFile().getName();
		}

		if (nomDefaut != null) {
			// A name without .txt gets it appended, so notes becomes notes.txt, while a name
			// already containing .txt is kept as typed.
			if (nomDefaut.indexOf (".txt") == -1) {
				nomDefaut = nomDefaut + ".txt";
			}
			// The path is rebuilt from the chooser's current directory and the bare file name.
			File f = chooser.getCurrentDirectory();
			nomFichier = f.getAbsolutePath() + File.separator + nomDefaut;
		} else {
			nomFichier = null;
		}
		return nomFichier;
	}


	public void sauverDonnees (String message) throws IOException {
		String nomFichier = trouverNomFichier (message, true);
		// A null name means the dialog was not approved, so nothing is written and the buffer is
		// kept.
		if (nomFichier != null) {
			this.sauver (nomFichier);
		}
	}

	public void lireFichier (String message) throws IOException {
		String nomFichier = trouverNomFichier (message, false);
		if (nomFichier != null) {
			this.lire (nomFichier);
		}
	}

	public void ajouterDonnee (String donnee) {
		aSauver.add (donnee);
	}

	public String lireDonnee (int i) {
		// With three lines, reading index 1 sets the cursor to 2 and reading index 2 sets it to
		// -1; an index outside the list makes ArrayList.get throw after the cursor has already
		// changed.
		if ((i+1) < ramene.size()) {
			prochaineDonnéeALire=i+1;
		} else {
			prochaineDonnéeALire=-1;
		}
		return (String) ramene.get(i);
	}
	
	/**
	 * Returns the line at the cursor and moves the cursor on, or null after the last line.
	 */
	public String lireDonneeSuivante () {
		if (prochaineDonnéeALire!=-1) {
			return lireDonnee (prochaineDonnéeALire);
		}
		return null;
	}
	
	public void viderDonneesASauver () {
		aSauver.clear();
	}

	public void viderDonneesLues () {
		ramene.clear();
	}

	public int tailleDonneesASauver () {
		return aSauver.size();
	}

	public int tailleDonneesLues () {
		return ramene.size();
	}
	
	public void rembobiner() {
		if (ramene.size()>0) {
			prochaineDonnéeALire = 0;
		} else {
			prochaineDonnéeALire = -1;
		}
	}
} //class InOut
