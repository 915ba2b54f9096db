/*
 * Builds the main window for exploring integral sums, with a graph component on the left, three
 * sliders for a, b and n on the right, and a lower panel of four result fields, each paired with a
 * radio button. Each accepted slider change goes into the one ISoucetSinus instance held in the
 * applet field, which recomputes; the graph is then repainted and the four sums are read back into
 * the fields. Slider positions are integers, so a and b are the position divided by five, and a is
 * kept below b by snapping a rejected slider back. The help button opens a modal Help dialog, and
 * closing the window ends the JVM.
 */
package solvoDor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p>Title: Hlavni program</p>
 * <p>Description: Vytvarene okno pro praci s applety, zde zoznaceno jako komponenta applet.</p>
 */

public class HlavniFrame extends JFrame implements ActionListener, ChangeListener {
    
    /**
     * This is the only source actionPerformed reacts to, and each click builds a new Help dialog.
     */
    JButton btHelp = new JButton("Nápověda"); //tlacidlo pro volani okna Help
    
    //jSlidery obsahuji data o rozmezi menenych parametru a,b a same jezdce sliderů
    static final int MIN = -50;
    /**
     * The a and b sliders run from MIN to MAX and their value is divided by five, so -50..50
     * covers -10..10 in steps of 0.2; INIT is the position labelled 0.
     */
    static final int MAX = 50;
    static final int INIT = 0;

    /**
     * Start positions -16 and 16 divide by five to a = -3.2 and b = 3.2, matching the label texts.
     * jSlider3 holds n directly, from 5 to 80, starting at 10.
     */
    JSlider jSlider1 = new JSlider(JSlider.HORIZONTAL, MIN, MAX, MIN+34);
    JSlider jSlider2 = new JSlider(JSlider.HORIZONTAL, MIN, MAX, MAX-34);
    JSlider jSlider3 = new JSlider( JSlider.HORIZONTAL, 5 , 80, 10);
    
    //popisky jezdců v posuvníku s hodnotami parametru a,b a čísla n
    JLabel sliderLabel1 = new JLabel("a = -3.2");
    /**
     * The label texts are rewritten only when a slider change is accepted.
     */
    JLabel sliderLabel2 = new JLabel("b = 3.2");
    JLabel sliderLabel3 = new JLabel("n = 10");
    
    //RadioButtony
    JRadioButton rb1 = new JRadioButton("");    
    /**
     * Grouped in the constructor so that only one can be selected at a time; rb3 starts selected,
     * and rb1 to rb4 pick sum variants 1 to 4 for the graph.
     */
    JRadioButton rb2 = new JRadioButton("");
    JRadioButton rb3 = new JRadioButton("", true);
    JRadioButton rb4 = new JRadioButton("");    
    
    //Jednotlive variany vypoctu integralniho souctu
    JTextField tf1 = new JTextField("0.03736",10);
    /**
     * The first three start texts are fixed strings. tf4 is overwritten in the constructor with a
     * value from the graph component, and all four fields are refreshed after each accepted
     * recompute.
     */
    JTextField tf2 = new JTextField("-0.03736",10);
    JTextField tf3 = new JTextField("-0.00081",10);
    JTextField tf4 = new JTextField("0.03428",10);
    
    //napisy u výsledků integrálního součtu
    JLabel tfLabel1 = new JLabel("=");
    JLabel tfLabel2 = new JLabel("=");
    JLabel tfLabel3 = new JLabel("=");
    JLabel tfLabel4 = new JLabel("=");
    
    //3 matematicke obrazky
    private JApplet picture = new Picture();
    private JApplet textPicture = new TextPicture();
    /**
     * Declared as JApplet but built as ISoucetSinus, so every cast in this class succeeds; this
     * object receives a, b, n and the chosen variant and supplies the four sums.
     */
    private JApplet applet = new ISoucetSinus();

  public HlavniFrame(){
       
    getContentPane().setLayout(new BorderLayout());
    JPanel pnNorth = new JPanel(new BorderLayout());		//horni panel se vsemi ostatnimi panely
    JPanel pnGraf = new JPanel(new BorderLayout());		//levy panel s grafem funkce, samotnym appletem
    pnGraf.setLayout(new GridBagLayout());
    pnGraf.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Graf funkce"));

    JPanel pnSliders = new JPanel(new BorderLayout());		//pravý panel s posuvníky a tlačítkem nápovědy
    pnSliders.setLayout(new GridBagLayout());
    pnSliders.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Změna parametrů"));

       
    JPanel pnText = new JPanel(new BorderLayout());			//panel s jednotlivymi variantami a vysledky integr. souctu
    pnText.setLayout(new GridBagLayout());
    pnText.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), ""));
    
    // One constraints object is reused for every add, and each add takes the values it holds at
    // that moment. Any field that is not reset carries over, which is why anchor, insets,
    // gridwidth and gridheight are set again before later groups.
    GridBagConstraints format = new GridBagConstraints();

    ButtonGroup bg = new ButtonGroup();			//neviditelna skupina vsech 4 RadioButtonů pro pozdejsi volitelnost
    bg.add(rb1);
    bg.add(rb2);
    bg.add(rb3);
    bg.add(rb4);

    sliderLabel1.setForeground(Color.green);
    sliderLabel2.setForeground(Color.blue);
    
    
 //---------------------- Formatování GridBagLayoutu panelu s variantami -----------------------------    
    
  //-----------RadioButtony ----------- 
    format.anchor = GridBagConstraints.WEST;
    format.gridx = 3;
    format.gridy = 0;
    // Only the first row gets a large top inset, which pushes the four rows down; the later rows
    // use a 7-pixel gap.
    format.insets = new Insets(56,10,0,0);
    pnText.add(rb1, format);
    format.insets = new Insets(7,10,0,0);    
    format.gridy = 1;
    pnText.add(rb2, format);
    format.gridy = 2;
    pnText.add(rb3, format);
    format.gridy = 3;
    pnText.add(rb4, format);

  //TextFieldy    
    format.gridx = 2;
    format.gridy = 0;
    format.insets = new Insets(56,10,0,0);
    pnText.add(tf1, format);
    format.insets = new Insets(7,10,0,0);
    format.gridy = 1;
    pnText.add(tf2, format);
    format.gridy = 2;
    pnText.add(tf3, format);
    format.gridy = 3;
    // Unlike the other fields, tf4 starts with the value the graph component computes.
    tf4.setText(Double.toString( ((ISoucetSinus)applet).getIntSoucet4() ));
    pnText.add(tf4, format);

  //Label "=" před výsledkem
    format.gridx = 1;
    format.gridy = 0;
    format.insets = new Insets(56,0,0,0);    
    pnText.add(tfLabel1, format);
    format.insets = new Insets(7,0,0,0);
    format.gridy = 1;
    pnText.add(tfLabel2, format);
    format.gridy = 2;
    pnText.add(tfLabel3, format);
    format.gridy = 3;
    pnText.add(tfLabel4, format);

    
 //---------------------- Formatování GridBagLayoutu panelu s posuvníky -----------------------------
    
    format.insets = new Insets(0,10,0,10);
    format.gridx = 1;
    format.gridy = 1;
  //slider parametru "a"    
    jSlider1.setPreferredSize(new Dimension(200,45));
    pnSliders.add(jSlider1, format);
    format.gridy = 2;
  //slider parametru "b"        
    jSlider2.setPreferredSize(new Dimension(200,45));
    pnSliders.add(jSlider2, format);
    format.gridy = 3;
 //slider parametru "n"       
    jSlider3.setPreferredSize (new Dimension(200,45));
    pnSliders.add(jSlider3, format);
    
 //Popisky u parametru a,b a cisla n    
    format.gridx = 0;
    format.gridy = 1;
    sliderLabel1.setPreferredSize(new Dimension(61,20));
    pnSliders.add(sliderLabel1, format);
    format.gridy = 2;    
    pnSliders.add(sliderLabel2, format);
    format.gridy = 3;    
    pnSliders.add(sliderLabel3, format);
    
    
 //---------------------- Tlačítko nápovědy a popisky posuvníků -----------------------------
    
    format.insets = new Insets(15,0,0,60);
    format.gridwidth = 2;
    format.anchor = GridBagConstraints.CENTER;
    format.gridx = 1;
    format.gridy = 5;
    
  //-----------Tlačítko pro zapnutí okna nápovědy-----------   
    btHelp.setPreferredSize(new Dimension(120,25));
    pnSliders.add(btHelp, format);
    format.anchor = GridBagConstraints.EAST;
    format.gridwidth = 1;

    format.insets = new Insets(0,10,0,0);
    // Keys are slider positions and values are the shown text, so -50, 0 and 50 read -10, 0 and 10
    // to match the divide-by-five scale. The same table serves both the a and b sliders.
    Hashtable labelTable = new Hashtable(); //tabulka popisu na osach x pro jezdce parametru a,b

    labelTable.put( new Integer( MIN), new JLabel("-10") );
    labelTable.put( new Integer( INIT), new JLabel("0") );
    labelTable.put( new Integer( MAX ), new JLabel("10") );
    jSlider1.setLabelTable(labelTable);
    jSlider2.setLabelTable(labelTable);
    
    Hashtable labelTable1 = new Hashtable(); //tabulka popisu na osere x jezdce parametru n
    labelTable1.put( new Integer( 5 ), new JLabel("5") );
    labelTable1.put( new Integer( 20 ), new JLabel("20") );
    labelTable1.put( new Integer( 35 ), new JLabel("35") );
    labelTable1.put( new Integer( 50 ), new JLabel("50") );
    labelTable1.put( new Integer( 65 ), new JLabel("65") );
    labelTable1.put( new Integer( 80 ), new JLabel("80") );
    jSlider3.setLabelTable(labelTable1);

    // Minor ticks every 5 positions mark each whole unit of a or b; on the n slider they mark
    // every fifth rectangle count.
    jSlider1.setMinorTickSpacing(5);  	 //rozestup malých dílků na ose posuvníku
    jSlider1.setPaintTicks(true);
    jSlider1.setPaintLabels(true);
			 
    jSlider2.setMinorTickSpacing(5);
    jSlider2.setPaintTicks(true);
    jSlider2.setPaintLabels(true);

    jSlider3.setMinorTickSpacing(5);
    jSlider3.setPaintTicks(true);
    jSlider3.setPaintLabels(true);

    jSlider1.addChangeListener(this);      //přidání posluchačů
    jSlider2.addChangeListener(this);
    jSlider3.addChangeListener(this);
    // Each radio button gets its own listener instance; the listener tells the buttons apart only
    // by comparing the event source.
    rb1.addItemListener(new SelectItemListener());
    rb2.addItemListener(new SelectItemListener());
    rb3.addItemListener(new SelectItemListener());
    rb4.addItemListener(new SelectItemListener());
    btHelp.addActionListener(this);

    // Every panel places this component at row 0, column 0: the graph in pnGraf, picture above the
    // sliders spanning two columns, and textPicture in pnText spanning five rows to the left of
    // the = labels.
    format.gridx = 0;
    format.gridy = 0;
    applet.setPreferredSize(new Dimension(490,400));  //velikost podokna s grafem
    applet.setMaximumSize(new Dimension(490,400));
    applet.setMinimumSize(new Dimension(245,245));
    
    picture.setPreferredSize(new Dimension(300,152));      
    picture.setMaximumSize(new Dimension(300,152));
    picture.setMinimumSize(new Dimension(150,83));   
    
    textPicture.setPreferredSize(new Dimension(561,165));      
    textPicture.setMaximumSize(new Dimension(561,165));
    textPicture.setMinimumSize(new Dimension(231,83));     
    
    pnGraf.add(applet, format);

    format.insets = new Insets(0,10,50,0);    
    format.gridwidth = 2;
    pnSliders.add(picture, format);
    
    format.anchor = GridBagConstraints.WEST;
    format.insets = new Insets(0,0,0,0);
    format.gridwidth = 1;
    format.gridheight = 5;
    pnText.add(textPicture, format);    

    pnNorth.add(pnGraf, BorderLayout.WEST);
    pnNorth.add(pnSliders, BorderLayout.EAST);
    pnNorth.add(pnText, BorderLayout.SOUTH);

    getContentPane().add(pnNorth, BorderLayout.NORTH);
       
    // The pack call below resizes the frame to its preferred layout size, which replaces this
    // 1024x768 size.
    setSize(1024,768);
    setTitle("Integrální součet");
    setResizable(false);
      
    // Closing the window ends the whole JVM, not just this frame.
    addWindowListener(new WindowAdapter(){
       public void windowClosing(WindowEvent e){
       System.exit(0);
    }});
    pack();
    
    
    }

//Posluchač RadioButtonů pro volbu varianty integrálního součtu vykreslené v grafu.
    class SelectItemListener implements ItemListener{
	    /**
	     * Only SELECTED events are handled, so the DESELECTED event the group fires for the
	     * previous button is ignored. setXi receives the variant number 1 to 4, and the graph is
	     * repainted only when it returns true.
	     */
	    public void itemStateChanged (ItemEvent e){
		JRadioButton source = (JRadioButton)e.getSource();
                if (e.getStateChange() == ItemEvent.SELECTED ) {
                     if (source == rb1) {
                        if (((ISoucetSinus)applet).setXi(1))
                          applet.repaint();
                        } 
                     else if (source == rb2) {
                        if ( ((ISoucetSinus)applet).setXi(2) )
                          applet.repaint();
                        }
                     else if (source == rb3) {
                        if ( ((ISoucetSinus)applet).setXi(3) )
                          applet.repaint();
                        }
                     else if (source == rb4) {
                        if ( ((ISoucetSinus)applet).setXi(4) )
                          applet.repaint();
                        }
                  }
              }
         }

//Metoda ovlivnujici stav jednotlivych jezdcu posuvniku a,b a cisla n. Hodnoty a,b,n jsou nastaveny do tridy, kde se provadi vypocit a nasledne vykreslení (zde aplikace ISoucetSinus).
    public void stateChanged(ChangeEvent e){
	// Events fire while a knob is being dragged; only the final value, once adjusting stops, is
	// used.
	JSlider source = (JSlider)e.getSource();
        if (source == jSlider1)
          {
            if (!source.getValueIsAdjusting())
               {
                // For example, position 12 gives a = 2.4, which is accepted only while it stays
                // below the current b, such as 3.2 at start.
                double c = (double)source.getValue()/5;   //prevod pozice jezdce na hodnotu parametru (5 = 1 jednotka)
                if ( c < ((ISoucetSinus)applet).getB() ) {
                   ((ISoucetSinus)applet).setA(c);
                   sliderLabel1.setText("a = " + c);
                   // Only when this returns true is the graph repainted and all four sum fields
                   // refreshed from the getters.
                   if ( ((ISoucetSinus)applet).nastavNahodnou() ) {
                      applet.repaint();  //prekresleni okna
                      tf1.setText(Double.toString( ((ISoucetSinus)applet).getIntSoucet1() ));
                      tf2.setText(Double.toString( ((ISoucetSinus)applet).getIntSoucet2() ));
                      tf3.setText(Double.toString( ((ISoucetSinus)applet).getIntSoucet3() ));
                      tf4.setText(Double.toString( ((ISoucetSinus)applet).getIntSoucet4() ));
                      }
                   }
                else {           //vratime v ukazateli
                    // On rejection the knob snaps back to the current a, for example a = -3.2
                    // gives round(-16.0) = -16. Setting the value fires another change event, so
                    // this method runs again with the restored position.
                    jSlider1.setValue( (int)Math.round( 5 * ((ISoucetSinus)applet).getA() ));  //vraceni ukazatele zpet!
                    jSlider1.updateUI();
                }
              }
          }
      else if (source == jSlider2)
          {
            if (!source.getValueIsAdjusting())
                {
                double c = (double)source.getValue()/5;   //prevod pozice jezdce na hodnotu parametru (5 = 1 jednotka)
                // This mirrors the a branch: b must stay strictly above the current a, for example
                // position 16 gives b = 3.2.
                if ( c > ((ISoucetSinus)applet).getA()) {
                  ((ISoucetSinus)applet).setB(c);
                   sliderLabel2.setText("b = " + c);
                   if ( ((ISoucetSinus)applet).nastavNahodnou() ) {
                      applet.repaint();  //prekresleni okna
                      tf1.setText(Double.toString( ((ISoucetSinus)applet).getIntSoucet1() ));
                      tf2.setText(Double.toString( ((ISoucetSinus)applet).getIntSoucet2() ));
                      tf3.setText(Double.toString( ((ISoucetSinus)applet).getIntSoucet3() ));
                      tf4.setText(Double.toString( ((ISoucetSinus)applet).getIntSoucet4() ));
                    }
                   }
	  	   else{           //vratime v ukazateli
                    // On rejection the knob snaps back to five times the current b, which again
                    // fires a change event for the restored position.
                    jSlider2.setValue( (int)Math.round( 5 * ((ISoucetSinus)applet).getB() ));  //vraceni ukazatele zpet!
                    jSlider2.updateUI();
                  }
                }
          }
      else if (source == jSlider3)
          {
            if (!source.getValueIsAdjusting())
               {
               // n is the slider value itself, with no scaling. It is passed as a double, and the
               // label casts it back to int.
               double c = source.getValue();
               ((ISoucetSinus)applet).setN(c);
               sliderLabel3.setText("n = " + (int)c);
               if ( ((ISoucetSinus)applet).nastavNahodnou() ) {
                  applet.repaint();  //prekresleni okna
                  tf1.setText(Double.toString( ((ISoucetSinus)applet).getIntSoucet1() ));
                  tf2.setText(Double.toString( ((ISoucetSinus)applet).getIntSoucet2() ));
                  tf3.setText(Double.toString( ((ISoucetSinus)applet).getIntSoucet3() ));
                  tf4.setText(Double.toString( ((ISoucetSinus)applet).getIntSoucet4() ));
                  }
              }
          }
     }

//Metoda otevírající nový Dialog s nápovědou
    public void actionPerformed(ActionEvent  e) {
	    // Because the dialog is modal, setVisible blocks here until the help window is closed.
	    if (e.getSource() == btHelp) {
		Help hlp = new Help(this);
		hlp.setVisible(true);
		}
	}
    


 //Hlavní program
    public static void main(String[] args) {
    // Any exception while the frame is built or shown is printed with its stack trace, and main
    // returns.
    try {
         HlavniFrame hl = new HlavniFrame();
         hl.setVisible(true);
    }
    catch(Exception e) {
      System.out.println("Exception: " + e.getMessage());
      e.printStackTrace();
     }
  }

}
