/*
 * Shows a modal, fixed-size help dialog over the main window, listing the slider ranges, the step
 * size when clicking beside a slider knob, the colours that mark a and b on the x axis, the rule
 * that a stays below b, and how the radio buttons choose the sum drawn in the graph, followed by
 * program details.
 */
package solvoDor;

import java.awt.GridLayout;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Help extends JDialog {
	
	public Help(HlavniFrame parent) {
		// Passing true makes the dialog modal, so while it is visible it blocks input to the
		// parent frame.
		super(parent, true);
		// Fourteen rows, one for each label added below, counting the blank spacer labels at the
		// top, middle and bottom.
		JPanel p = new JPanel(new GridLayout(14, 1));		
		p.add(new JLabel(""));
		p.add(new JLabel("   -  Posouváním táhel lze měnit hodnoty parametrů a, b v rozmezí -10 až 10 a čísla n od 5 do 80.   "));
		p.add(new JLabel("   -  Parametr n znázorňuje počet obdélníků použitých k výpočtu integrálního součtu.   "));
		p.add(new JLabel("   -  Klikáním nalevo nebo napravo od ukazatele pozice táhla lze měnit hodnoty o 0,2 daným směrem (číslo n po jednotkách).   "));
		p.add(new JLabel("   -  Hodnota parametru a je na ose x vyznačena zeleným bodem.   "));
		p.add(new JLabel("   -  Hodnota parametru b je na ose x vyznačena modrým bodem.   "));
		p.add(new JLabel("   -  Přičemž parametr a musí být vždy menší než parametr b.   "));
		p.add(new JLabel("   -  Kliknutím na jeden z přepínačů u výsledků integrálních součtů se příslušná varianta vykreslí v grafu.   "));
		p.add(new JLabel(""));
		p.add(new JLabel("   Program: Integrální součet funkce sin x   "));
		p.add(new JLabel("   Autor: Jan Novak   "));
		p.add(new JLabel("   Kontakt: jan.novak@mail.example   "));
		p.add(new JLabel("   Vytvořeno: léto 2006   "));
		p.add(new JLabel(""));
		getContentPane().add(p,"North");
		setTitle("Nápověda");
		setResizable(false);
		pack();
	}

}
