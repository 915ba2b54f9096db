package solvoDor;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;

import javax.swing.JApplet;

/**
 * Obrazek se vzorcem integralniho souctu sin x na intervalu a,b rozdelenem na n dilu.
 */
public class Picture extends JApplet {

    /** fonty*/
    static final Font font3 = new Font("Helvetica", Font.PLAIN, 15);
    static final Font sigma = new Font("Helvetica", Font.PLAIN, 32);

    /**
     * Vykresli text fontem f od bodu x,y; casti ve slozenych zavorkach jako dolni index.
     * Vraci x za koncem textu.
     */
    static float kresli(Graphics2D g2, String text, Font f, float x, float y) {
        boolean index = false;
        // An empty piece still flips the state, so text starting with "{" opens with a subscript.
        for (String cast : text.split("[{}]")) {
            if (cast.length() > 0) {
                // A subscript is 0.7 of the size and sits a third of the size lower; for font3
                // that is 10.5 pt and 5 px down.
                Font pismo = index ? f.deriveFont(f.getSize2D() * 0.7f) : f;
                TextLayout popisek = new TextLayout(cast, pismo, g2.getFontRenderContext());
                popisek.draw(g2, x, index ? y + f.getSize2D() / 3 : y);
                x += popisek.getAdvance();
            }
            index = !index;
        }
        return x;
    }

    /** metoda prekreslujici obsah panelu*/
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g.clearRect(0, 0, getWidth(), getHeight());
        g2.setPaint(ISoucetSinus.okrajova);
        kresli(g2, "Integrální součet funkce sin x", ISoucetSinus.font2, 10, 18);
        kresli(g2, "na <a, b> rozděleném na n dílů:", ISoucetSinus.font2, 10, 36);
        g2.setPaint(ISoucetSinus.black);
        float x = kresli(g2, "s = ", font3, 40, 88);
        // The limits use x at the start of the sigma, so they must be drawn before x moves past
        // it.
        kresli(g2, "n", ISoucetSinus.font, x + 8, 56);
        kresli(g2, "i = 1", ISoucetSinus.font, x + 2, 112);
        x = kresli(g2, "Σ", sigma, x, 98);
        kresli(g2, " sin(ξ{i}) · Δx", font3, x, 88);
        kresli(g2, "Δx = (b − a) / n,    x{i−1} ≤ ξ{i} ≤ x{i}", font3, 20, 140);
    }
}
