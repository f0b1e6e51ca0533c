/*
 * A file-chooser filter that stores extensions in lower case and compares them with the
 * lower-cased text after a file name's last dot.
 */
package Fichiers;

import java.io.File;
import java.util.ArrayList;

import javax.swing.filechooser.FileFilter;

/**
 * Shows the folders and the files whose extension was added with addExtension.
 */
public class ExampleFileFilter extends FileFilter {
	private ArrayList extensions = new ArrayList();
	private String description;

	public void addExtension(String extension) {
		extensions.add(extension.toLowerCase());
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * With "txt" added, "Notes.TXT" passes. ".txt" fails because point must be above 0, and
	 * "notes" fails because it has no dot.
	 */
	public boolean accept(File f) {
		if (f.isDirectory()) return true;
		String nom = f.getName();
		int point = nom.lastIndexOf('.');
		return point > 0 && extensions.contains(nom.substring(point+1).toLowerCase());
	}
}
