/*
 * Draws sin x between a and b with Riemann-sum rectangles, and computes four approximations of its
 * integral: left endpoints, right endpoints, midpoints and one random point per subinterval.
 * nastavNahodnou derives the pixel scale from a, b and n, fills the four sums and draws the random
 * fractions. paint then reuses that scale and those fractions, so the drawn rectangles match the
 * sums. The setters only store values, so nastavNahodnou must run after them before paint or the
 * sum getters reflect the change. The field y is scratch storage shared by vypocti, nastavNahodnou
 * and paint.
 */
package solvoDor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;
import java.util.Random;

import javax.swing.JApplet;

/**
 * Metoda sestavy pro sin x na intervalu a,b
 */
public class ISoucetSinus extends JApplet {
    /** nastaveni vychozich hodnot*/
    private double a = -3.2; //dolni mez
    private double b = 3.2;  //horni mez
    private double n = 10; //pocet rozdeleni

    //promenna uchovavajici hodnotu y - souradnice naseho grafu
    private double y;
    /**
     * Left-endpoint sum; intSoucet2, 3 and 4 hold the right-endpoint, midpoint and random-point
     * sums, all reset to zero and refilled by nastavNahodnou.
     */
    private double intSoucet1;
    private double intSoucet2;
    private double intSoucet3;
    private double intSoucet4;

    private double nahodne;
    /**
     * Holds one fraction in [0,1) for each of the first n subintervals, written by nastavNahodnou
     * and read by paint when xi is 4, so the random points drawn are the ones summed.
     */
    private double[] poleNahodnych;//pole pro nahodna cisla v kazdem intervalu
    private double hodnotNaPixel;
    /**
     * Chooses the drawn sample point: 1 left, 2 right, 3 midpoint, 4 random; any other value,
     * including the initial 0, draws midpoints.
     */
    private int xi;

    /**konstanty*/
    static final Color white = Color.white;
    static final Color black = Color.black;
    static final Color red = Color.red;
    static final Color green = Color.green;
    static final Color blue = Color.blue;
    static final Color pink = Color.pink;
    static final Color okrajova = new Color(104, 107, 248);
    static final Color vypln = new Color(229, 233, 252);
    static final BasicStroke stroke = new BasicStroke(1.0f);
    static final float dash1[] = {10.0f};
    static final BasicStroke dashed = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dash1, 0.0f);

    /** rozmery panelu*/
    static final int MaxX = 490;
    static final int MaxY = 400;
    static final int okraj = 10; //okraj 0 osy-svisla cast
    static final int MERITKO= 140; //nastaveni meritka grafu

    /** geometricke pomucky*/
    private int pocatekSS; // zacatek - vodorovna souradnice osy X
    private int konec = 480;
    private double jednotka;  //dulezity rozmer presazeny na pixely
    private double deleni; //deleni na n useckek v pixelech
    private int pocetCarek;
    private String [] popisky;

    /** fonty*/
    static final Font font = new Font("Helvetica", Font.PLAIN, 10);
    static final Font font2 = new Font("Helvetica", Font.BOLD, 13);

    /**konstruktor*/
    public ISoucetSinus() {
        xi = 0;
        popisky = new String[21];
        poleNahodnych = new double[80];
        // Run here so jednotka, deleni and the random fractions exist before the first paint.
        nastavNahodnou();
        // Labels for the integers -10..10, stored at index value+10.
        for (int i=-10;i<=10;i++) popisky[i+10] = Integer.toString(i);
    }

    /** prekryti applet tridy metoda init*/
    public void init() {
        setBackground(white);
        setForeground(black);
    }

    /**
     * x is a screen pixel; subtracting the okraj margin gives the pixel offset from a. The
     * result is the screen y, with MaxY/2 being the x axis and MERITKO pixels per unit.
     */
    public double vypocti(int x) {
        double x1 = a + (x-okraj)/jednotka;
        y = (-Math.sin(x1));
        y = y * MERITKO + MaxY/2;
        return y;
    }

    public boolean setXi(int xi) {
        this.xi = xi;
        return true;
    }

    public void setA(double a) {
        this.a = a;
    }
    public void setB(double b) {
        this.b = b;
    }
    public double getA() {
        return a;
    }
    public double getB() {
        return b;
    }
    public double getIntSoucet1() {
        // Rounds to five decimals, e.g. 0.123456789 becomes 12346/1e5 = 0.12346.
        return Math.round(intSoucet1*1e5)/1e5;
    }
    public double getIntSoucet2() {
        return Math.round(intSoucet2*1e5)/1e5;
    }
    public double getIntSoucet3() {
        return Math.round(intSoucet3*1e5)/1e5;
    }
    public double getIntSoucet4() {
        return Math.round(intSoucet4*1e5)/1e5;
    }
    public void setN(double n) {
        this.n = n;
    }
    /**
     * Calls paint directly instead of the default background clear; paint clears the area itself.
     */
    public void update(Graphics g) {
        paint(g);
    }

    public boolean nastavNahodnou() {
        intSoucet1 = 0; intSoucet2 = 0; intSoucet3 = 0; intSoucet4 = 0;
        // With the defaults a=-3.2, b=3.2 and n=10, hodnotNaPixel is 6.4/470 ≈ 0.01362 units per
        // pixel, jednotka ≈ 73.4 pixels per unit and deleni = 47 pixels.
        hodnotNaPixel = (b-a)/(MaxX - 2* okraj);
        jednotka = 1/hodnotNaPixel;
        deleni = (MaxX-2*okraj)/n;
        int xKVypoctu;
        double x1;
        Random rand = new Random();
        for (int i=0;i<n;i++) {
        // Sample positions are rounded to whole pixels before conversion back to x, matching where
        // paint draws them; for i=0 the midpoint is round(23.5)=24 px, giving x ≈ -3.2 +
        // 24·0.01362 ≈ -2.873.
        xKVypoctu = (int)Math.round(i*deleni);
        x1 = a + xKVypoctu/jednotka;
        y = (-Math.sin(x1));
        // -y is sin x1, and deleni*hodnotNaPixel is the subinterval width (b-a)/n, 0.64 by
        // default, so each term is height times width.
        intSoucet1 += -y*deleni*hodnotNaPixel;
        xKVypoctu = (int)Math.round(i*deleni + deleni);
        x1 = a + xKVypoctu/jednotka;
        y = (-Math.sin(x1));
        intSoucet2 += -y*deleni*hodnotNaPixel;
        xKVypoctu = (int)Math.round(i*deleni + deleni*0.5);
        x1 = a + xKVypoctu/jednotka;
        y = (-Math.sin(x1));
        intSoucet3 += -y*deleni*hodnotNaPixel;
        nahodne = rand.nextDouble();
            poleNahodnych[i] = nahodne;
        xKVypoctu = (int)Math.round(i*deleni + deleni*nahodne);
        x1 = a + xKVypoctu/jednotka;
        y = (-Math.sin(x1));
        intSoucet4 += -y*deleni*hodnotNaPixel;
        }
        return true;
    }
    /** metoda prekreslujici obsah panelu*/
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        double mistniNahodna = 0.5;
        int aCele = 0;
        int bCele = 0;
        if (xi==1) mistniNahodna = 0;
        else if (xi==2) mistniNahodna = 1;
        else if (xi==3) mistniNahodna = 0.5;
        else if (xi==4) mistniNahodna = poleNahodnych[0];

        // Finds the first and last integers for tick marks. Truncation toward zero works when the
        // interval contains 0, so -3.2 and 3.2 give -3 and 3. A one-sided interval shifts a up or
        // b down by one before truncating, so a=1.5 gives 2 and b=-1.5 gives -2. If a is positive
        // and b negative, both stay 0.
        if (a <= 0 && b >=0) {
            aCele = (int)a;
            bCele = (int)b;
        }
        else if (a>=0 && b>=0) {
            aCele = (int)(a+1);
            bCele = (int)b;
        }
        else if (a<=0 && b<=0) {
            aCele = (int)a;
            bCele = (int)(b-1);
        }

        // Pixel x of the first tick: with the defaults, 0.2/0.01362 ≈ 14.7 rounds to 15, plus
        // okraj gives 25.
        int carkyOd = (int)Math.round(Math.abs(a-aCele)/hodnotNaPixel) + okraj;

        //smazani obrazovky
        g.clearRect(0, 0, MaxX, MaxY);
        int xKVypoctu;
        double x1;
        //spocitame y hodnoty telesa tak, ze do promenne y priradime vypocitane hodnoty funkce
        for (int i=0;i< n;i++) {
            //hodnota x pro nasledujici bod
            if (xi==4) mistniNahodna = poleNahodnych[i];
            xKVypoctu = (int)Math.round(i*deleni + deleni*mistniNahodna) ;
            x1 = a + xKVypoctu/jednotka ;
            y = (-Math.sin(x1));
            g2.setPaint(okrajova);
            // y is -sin, so y<0 means sin is positive and the bar rises above the axis at MaxY/2
            // with height round(sin·MERITKO); screen y grows downward.
            if (y<0)  {
            g2.drawRect(okraj+(int)Math.round(i*deleni),MaxY/2-(int)Math.round(-y*MERITKO),(int)Math.round(deleni),(int)Math.round(-y*MERITKO));
            g2.setPaint(vypln);//nastavime paint
            // The fill is inset by one pixel so the outline drawn just before stays visible.
            g2.fillRect(okraj+(int)Math.round(i*deleni)+1, (MaxY/2)-(int)Math.round(-y*MERITKO)+1, (int)Math.round(deleni) - 1, (int)Math.round(-y*MERITKO));
                // Red sample dots are drawn only for n up to 40, placed at the curve's height over
                // the sample point.
                if (n<41) {
                g2.setPaint(red);
                g.fillOval(okraj + (int)Math.round(i*deleni + deleni*mistniNahodna) - 3,MaxY/2 - (int)Math.round(-y*MERITKO) - 3, 6, 6);
                }
            }
            else {
            // Non-positive sin: the bar hangs down from the axis with height y·MERITKO.
            g2.drawRect(okraj+(int)Math.round(i*deleni),MaxY/2,(int)Math.round(deleni),(int)Math.round(y*MERITKO));
            g2.setPaint(vypln);//nastavime paint
            g2.fillRect(okraj+(int)Math.round(i*deleni)+1, MaxY/2, (int)Math.round(deleni) - 1, (int)Math.round(y*MERITKO));
                if (n<41) {
                g2.setPaint(red);
                g.fillOval(okraj + (int)Math.round(i*deleni + deleni*mistniNahodna) - 3,MaxY/2 - (int)Math.round(-y*MERITKO) - 3, 6, 6);
                }
            }
        }
        //cerna barva pro osy a popisky
        g2.setPaint(black);
        // popisky covers only -10..10, so the index aCele+10+i stays within 0..20 only while the
        // tick integers lie in that range.
        if (a<=aCele && aCele<=bCele && bCele<=b) {
            for (int i = 0;i<=(bCele-aCele);i++) {
                // The tick at 0 is skipped because the vertical axis sits there.
                if (carkyOd + i*jednotka <= 480 && (aCele+i) !=0) {
                    g.drawLine(carkyOd+ (int)Math.round(i*jednotka),MaxY/2+3,carkyOd+ (int)Math.round(i*jednotka),MaxY/2-3);
                        // Labels stay between 20 and 464 so they don't overlap the a and b labels
                        // drawn at x 4 and 470.
                        if (carkyOd + i*jednotka-3 >20 && carkyOd + i*jednotka-3 <464) {
                            TextLayout popisek = new TextLayout(popisky[aCele+10+i] , font, g2.getFontRenderContext());
                            popisek.draw(g2, carkyOd + (int)Math.round(i*jednotka)-3, 218.0f);
                        }
                }
            }
        }
        g2.setPaint(black);
        // konec is 480 here on every paint, from its initialiser or from the reset after the
        // vertical axis.
        g.drawLine(okraj,MaxY/2,konec, MaxY/2);
        if (a<=0 & b>=0) {
            // Pixel x of 0; with the defaults 10 + 3.2/0.01362 ≈ 245, the middle of the plot.
            int x = okraj + (int)Math.round(-a/hodnotNaPixel);
            // konec is borrowed as the vertical axis bottom, 390, and restored to MaxX - okraj
            // below before the curve loop uses it.
            konec = MaxY - okraj;
            g.drawLine(x,20,x,konec-okraj);
            g.drawLine(x,20,x-5,30);
            g.drawLine(x,20,x+5,30);
            // Ticks at 60 and 340 are MaxY/2 ∓ MERITKO, the heights of 1 and -1.
            g.drawLine(x+3,60,x-3,60);
            TextLayout popisek = new TextLayout("1" , font, g2.getFontRenderContext());
            popisek.draw(g2, x-12, 57.0f);
            g.drawLine(x+3,340,x-3,340);
            popisek = new TextLayout("-1" , font, g2.getFontRenderContext());
            popisek.draw(g2, x-14, 353.0f);
            popisek = new TextLayout("sin x" , font2, g2.getFontRenderContext());
            popisek.draw(g2, x-40, 30.0f);
        }
        konec = MaxX - okraj;
        g2.setPaint(green);
        // Green marks a at the left edge and blue marks b at x 480, where vypocti reaches b since
        // (480-10)/jednotka equals b-a.
        g2.fillOval(okraj-3,MaxY/2-3,7,7);
        g2.setPaint(blue);
        g2.fillOval(konec-3, MaxY/2-3,7,7);
        //cerna barva pro popisky mezi
        g2.setPaint(black);
        TextLayout popisek = new TextLayout(Double.toString(a), font, g2.getFontRenderContext());
        popisek.draw(g2, 4.0f, 218.0f);
        popisek = new TextLayout(Double.toString(b), font, g2.getFontRenderContext());
        popisek.draw(g2, 470.0f, 218.0f);
        g2.setStroke(stroke);
        //graficka podoba grafu
        g2.setPaint(red);

        // Joins each pixel column to the next from 10 to 479 with straight segments; each vypocti
        // call overwrites the field y.
        for (int i=okraj;i<konec-1;i++){
            int pom1 = (int)Math.round(vypocti(i));
            int pom2 = (int)Math.round(vypocti(i+1)); //nejprve vypocet nove souradnice
            g2.drawLine(i, pom1, i+1, pom2); //spojeni dvou bodu
        }
    }
}
