/*
 * A labelled horizontal slider that can show decimal values. The value is scaled by 10 to the
 * power nbDec and stored as an int in the JSlider. A read-only text field echoes that value
 * whenever the slider moves or setValue is called, and getValue divides by the same factor to
 * return a double.
 */
import java.awt.Color;
import java.awt.Component;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Glissiere extends JPanel implements ChangeListener {
	JTextField textField;
	JSlider laRegle;
	int nbDec;
	int facteur;
	
	public Glissiere(String legende, double min, double max, double valInit, int nbDec) {
		// A negative decimal count is treated as zero, so the factor is at least 1.
		if (nbDec < 0)
			nbDec = 0;
		this.nbDec = nbDec;
		// Example: nbDec 2 gives facteur 100, so 1.5 is stored as slider position 150.
		facteur = (int) Math.pow(10, nbDec);
		
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		
		JLabel sliderLabel = new JLabel(legende +": ", JLabel.CENTER);
		sliderLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
		//Create the text field and set it up.
		textField = new JTextField();
		textField.setColumns(10);
		// The field is disabled so users cannot type in it, and its text colour is forced to black
		// so it stays readable.
		textField.setEnabled(false);
		textField.setDisabledTextColor(Color.black);
		
		// Casting truncates toward zero, so with nbDec 1 a min of 0.25 becomes position 2.
		int minimum = (int) (min*facteur);
		int maximum = (int) (max*facteur);
		int posDebut = (int) (valInit*facteur);
		// The bounds and start value are rebuilt from the truncated ints so the shown labels match
		// real slider positions, for example 0.25 becomes 0.2.
		min = (double) minimum / facteur;
		max = (double) maximum / facteur;
		valInit = (double) posDebut / facteur;
		
		if (nbDec > 0)
			textField.setText(""+valInit);
		else
			textField.setText(""+posDebut);
		
		laRegle = new JSlider(JSlider.HORIZONTAL,minimum, maximum,posDebut);
		laRegle.addChangeListener(this);
		//Turn on major tick marks at both ends.
		laRegle.setMajorTickSpacing(maximum-minimum);
		laRegle.setPaintTicks(true);
		
		//	Create the label table.
		Hashtable labelTable = new Hashtable();
		// With no decimals the end labels are shown as whole numbers, so no ".0" suffix appears.
		if (nbDec == 0) {
			labelTable.put(new Integer(minimum), new JLabel(""+((int) (min))));
			labelTable.put(new Integer(maximum), new JLabel(""+((int) (max))));
		}
		else {
			labelTable.put(new Integer(minimum), new JLabel(""+min));
			labelTable.put(new Integer(maximum), new JLabel(""+max));
		}
		laRegle.setLabelTable(labelTable);
		laRegle.setPaintLabels(true);
		laRegle.setBorder(
				BorderFactory.createEmptyBorder(0,0,10,0));
		
		//	Create a panel that uses FlowLayout (the default).
		JPanel labelAndTextField = new JPanel();
		labelAndTextField.add(sliderLabel);
		labelAndTextField.add(textField);
		
		add(labelAndTextField);
		add(laRegle);
		
		setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
	}
	
	/**
	 * Example: position 35 with facteur 10 returns 3.5.
	 */
	public double getValue() {
		return (double) laRegle.getValue() / facteur;
	}
	
	public void setValue(double d) {
		// Unlike the constructor, this rounds, so 2.46 with nbDec 1 becomes position 25, not 24.
		int val = (int) Math.round(d*facteur);
		laRegle.setValue(val);
		if (nbDec > 0)
			textField.setText(""+(double) val / facteur);
		else
			textField.setText(""+val);
	}
	
	public JSlider getSlider(){
		return laRegle;
	}
	
	public int getDecimales(){
		return nbDec;
	}
	
	/**
	 * Keeps the text field in step with the slider, using the same formatting as setValue.
	 */
	public void stateChanged(ChangeEvent e) {
		JSlider source = (JSlider) e.getSource();
		int val = source.getValue();
		if (nbDec > 0)
			textField.setText(""+(double) val / facteur);
		else
			textField.setText(""+val);
	}
}
