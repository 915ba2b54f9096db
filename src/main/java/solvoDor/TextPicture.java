package solvoDor;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JApplet;

/**
 * Obrazek se vzorci ctyr variant integralniho souctu, kazdy na urovni radku s jeho vysledkem.
 */
public class TextPicture extends JApplet {

    /** popisy variant a jejich vzorce v poradi vysledku tf1 az tf4*/
    static final String[] varianty = {
        "levý okraj (ξ{i} = x{i−1}):", "s{1} = Σ sin(x{i−1}) · Δx",
        "pravý okraj (ξ{i} = x{i}):", "s{2} = Σ sin(x{i}) · Δx",
        "střed (ξ{i} = (x{i−1} + x{i}) / 2):", "s{3} = Σ sin((x{i−1} + x{i}) / 2) · Δx",
        "náhodný bod (x{i−1} ≤ ξ{i} ≤ x{i}):", "s{4} = Σ sin(ξ{i}) · Δx"};

    /** metoda prekreslujici obsah panelu*/
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g.clearRect(0, 0, getWidth(), getHeight());
        g2.setPaint(ISoucetSinus.okrajova);
        Picture.kresli(g2, "Varianty integrálního součtu (i = 1 … n, Δx = (b − a) / n)", ISoucetSinus.font2, 10, 30);
        g2.setPaint(ISoucetSinus.black);
        // radky vysledku zacinaji 56 px pod hornim okrajem a jdou po 28 px
        for (int i = 0; i < 4; i++) {
            // The baseline is 15 px (the font3 size) below the row top, so row 0 is at 71 and row
            // 3 at 155.
            Picture.kresli(g2, varianty[2*i], Picture.font3, 10, 71 + 28*i);
            Picture.kresli(g2, varianty[2*i+1], Picture.font3, 270, 71 + 28*i);
        }
    }
}
