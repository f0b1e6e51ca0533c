/*
 * Builds a Swing window around a drawing sheet and its turtle, with sliders on the right, five
 * buttons below and a Fichier menu. Each slider, button and menu item gets a listener that holds
 * the window and its own index. On an event the listener starts a closure object on proc. The
 * indexes are what executerRegle, executerBouton and executerMenu switch on. Slider actions update
 * the cached length and angle, which button actions then read.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The program's window: a sheet with its turtle, three sliders and buttons that drive it, and a
 * menu. Every action runs as a job of the shared list proc, one at a time, in the order given.
 */
public class FenetreTortue extends JFrame {
	FeuilleADessin feuille = new FeuilleADessin();
	Tortue tortue = new Tortue(feuille);
	/**
	 * Shared by every listener's job; FenetreTortueTest locks on it and waits for it to empty.
	 */
	ArrayList proc = new ArrayList();
	/**
	 * The last constructor argument is the number of decimals the value is rounded to, as
	 * GlissiereTest shows. The third label is built by Unicode.coder.
	 */
	Glissiere[] regles = {
		new Glissiere("Longueur", 0, 300, 100, 0),
		new Glissiere("Angle", 0, 360, 90, 0),
		new Glissiere(Unicode.coder("#Eaigpaisseur"), 1, 10, 1, 1)
	};
	/**
	 * Start from the sliders' initial values, 100 and 90. Thickness is not cached because
	 * executerRegle passes it straight to the turtle.
	 */
	double longueur = regles[0].getValue();
	double angle = regles[1].getValue();

	public FenetreTortue() {
		super("Tortue");
		BufferedImage image = new BufferedImage(2048, 2048, BufferedImage.TYPE_INT_RGB);
		// imgTampon and gTampon are set before effacer, the same order TortueTest uses to prepare
		// a sheet.
		feuille.imgTampon = image;
		feuille.gTampon = image.createGraphics();
		feuille.effacer();
		feuille.setPreferredSize(new Dimension(600, 400));
		getContentPane().add(feuille, BorderLayout.CENTER);

		JPanel panneauRegles = new JPanel();
		panneauRegles.setLayout(new BoxLayout(panneauRegles, BoxLayout.Y_AXIS));
		// Index i is the numero that executerRegle switches on: 0 length, 1 angle, 2 thickness.
		for (int i = 0; i < regles.length; i++) {
			regles[i].getSlider().addChangeListener(new EcouteurRegles(this, i));
			panneauRegles.add(regles[i]);
		}
		getContentPane().add(panneauRegles, BorderLayout.EAST);

		String[] boutons = {"Avancer", "Droite", "Gauche", "Lever le crayon", "Baisser le crayon"};
		JPanel panneauBoutons = new JPanel();
		// Index i matches the cases of executerBouton, so the order of the labels must stay in
		// step with that switch.
		for (int i = 0; i < boutons.length; i++) {
			JButton bouton = new JButton(boutons[i]);
			bouton.addActionListener(new EcouteurBouton(this, i));
			panneauBoutons.add(bouton);
		}
		getContentPane().add(panneauBoutons, BorderLayout.SOUTH);

		String[] menus = {"Effacer", "Quitter"};
		JMenu fichier = new JMenu("Fichier");
		// Index 0 is Effacer and 1 is Quitter, as executerMenu expects.
		for (int i = 0; i < menus.length; i++) {
			JMenuItem item = new JMenuItem(menus[i]);
			item.addActionListener(new EcouteurMenus(this, i));
			fichier.add(item);
		}
		JMenuBar barre = new JMenuBar();
		barre.add(fichier);
		setJMenuBar(barre);

		setDefaultCloseOperation(EXIT_ON_CLOSE);
		pack();
	}

	/**
	 * Slider 0 is the length Avancer moves, 1 the angle Droite and Gauche turn, 2 the thickness.
	 */
	void executerRegle(int numero, double valeur) {
		// A numero outside 0 to 2 does nothing.
		switch (numero) {
			case 0: longueur = valeur; break;
			case 1: angle = valeur; break;
			case 2: tortue.setEpaisseur(valeur); break;
		}
	}

	void executerBouton(int type) {
		switch (type) {
			// Avancer moves by the cached length, not by the slider's current value. A slider
			// change that was queued before the click is therefore applied first.
			case 0: tortue.avance(longueur); break;
			case 1: tortue.droite(angle); break;
			case 2: tortue.gauche(angle); break;
			case 3: tortue.leveCrayon(); break;
			case 4: tortue.baisseCrayon(); break;
		}
	}

	/**
	 * Effacer clears the sheet after init, so the line home that init may draw is not left.
	 */
	void executerMenu(int type) {
		switch (type) {
			case 0: tortue.init(); feuille.effacer(); break;
			// System.exit does not return, so this case needs no break.
			case 1: System.exit(0);
		}
	}

	static class EcouteurRegles implements ChangeListener {
		FenetreTortue fenetre;
		int numero;

		EcouteurRegles(FenetreTortue fenetre, int numero) {
			this.fenetre = fenetre;
			this.numero = numero;
		}

		public void stateChanged(ChangeEvent e) {
			// The value is read when the event fires and is passed to the closure. A job that runs
			// later still uses the value of that moment.
			new FenetreTortueClosure(this, fenetre.proc, fenetre.regles[numero].getValue()).start();
		}
	}

	static class EcouteurBouton implements ActionListener {
		FenetreTortue fenetre;
		int type;

		EcouteurBouton(FenetreTortue fenetre, int type) {
			this.fenetre = fenetre;
			this.type = type;
		}

		public void actionPerformed(ActionEvent e) {
			new FenetreTortueClosure3(this, fenetre.proc).start();
		}
	}

	static class EcouteurMenus implements ActionListener {
		FenetreTortue fenetre;
		int type;

		EcouteurMenus(FenetreTortue fenetre, int type) {
			this.fenetre = fenetre;
			this.type = type;
		}

		public void actionPerformed(ActionEvent e) {
			new FenetreTortueClosure2(this, fenetre.proc).start();
		}
	}

	/**
	 * The window is built and shown on the event dispatch thread.
	 */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new FenetreTortue().setVisible(true);
			}
		});
	}
}
