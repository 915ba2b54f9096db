package solvoDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Ulohy okna tak, jak je sestavi HlavniFrame.main; soucty se porovnavaji s hodnotami spocitanymi zde.
 */
public class HlavniFrameTest {

    private HlavniFrame frame;
    private ISoucetSinus graf;
    private BufferedImage obr;

    @Before
    public void setUp() throws Exception {
        SwingUtilities.invokeAndWait(() -> frame = new HlavniFrame());
        graf = najdi(frame.getContentPane(), ISoucetSinus.class);
    }

    @After
    public void tearDown() throws Exception {
        SwingUtilities.invokeAndWait(frame::dispose);
    }

    /**
     * Searches depth-first in component order and returns the first match, or null.
     */
    static <T> T najdi(Container c, Class<T> typ) {
        for (Component k : c.getComponents()) {
            if (typ.isInstance(k)) return typ.cast(k);
            T t = k instanceof Container ? najdi((Container)k, typ) : null;
            if (t != null) return t;
        }
        return null;
    }

    /**
     * Integralni soucet sin x na <a, b> pri n dilech s bodem ve zlomku t kazdeho dilu; bod lezi
     * na celem pixelu grafu siroke 470 px, stejne jako vykreslene sloupce.
     */
    static double soucet(double a, double b, int n, double t) {
        double s = 0;
        // The point is rounded to a whole pixel of 470: with n = 10, i = 0 and t = 0.5,
        // round(23.5) = 24 px, so x = a + 24(b − a)/470.
        for (int i = 0; i < n; i++)
            s += Math.sin(a + Math.round(470.0 / n * (i + t)) * (b - a) / 470) * (b - a) / n;
        return s;
    }

    private void overSoucty(double a, double b, int n) {
        // Only the three fixed variants are checked here, because tf4 depends on randomly drawn
        // points.
        assertEquals(soucet(a, b, n, 0), Double.parseDouble(frame.tf1.getText()), 1e-5);
        assertEquals(soucet(a, b, n, 1), Double.parseDouble(frame.tf2.getText()), 1e-5);
        assertEquals(soucet(a, b, n, 0.5), Double.parseDouble(frame.tf3.getText()), 1e-5);
    }

    private void nastav(JSlider s, int pozice) throws Exception {
        // invokeAndWait lets the slider listeners finish on the event thread before the asserts
        // read the results.
        SwingUtilities.invokeAndWait(() -> s.setValue(pozice));
    }

    @Test
    public void startShowsGraphPicturesAndDefaultSums() {
        assertNotNull(graf);
        assertNotNull(najdi(frame.getContentPane(), Picture.class));
        assertNotNull(najdi(frame.getContentPane(), TextPicture.class));
        overSoucty(-3.2, 3.2, 10);
        // nahodne body vylosoval graf uz pri svem vzniku
        assertEquals(Double.toString(graf.getIntSoucet4()), frame.tf4.getText());
    }

    @Test
    public void aSliderSetsAAndRefusesAReachingB() throws Exception {
        nastav(frame.jSlider1, -5);
        assertEquals("a = -1.0", frame.sliderLabel1.getText());
        overSoucty(-1, 3.2, 10);
        assertEquals(Double.toString(graf.getIntSoucet4()), frame.tf4.getText());
        // The slider value is a times 5 (-5 gives -1.0); 16 would make a = 3.2 = b, so the move is
        // undone.
        nastav(frame.jSlider1, 16);
        assertEquals(-5, frame.jSlider1.getValue());
        assertEquals("a = -1.0", frame.sliderLabel1.getText());
        overSoucty(-1, 3.2, 10);
    }

    @Test
    public void bSliderSetsBAndRefusesBReachingA() throws Exception {
        nastav(frame.jSlider2, 5);
        assertEquals("b = 1.0", frame.sliderLabel2.getText());
        overSoucty(-3.2, 1, 10);
        // -16 would put b at -3.2, equal to a, so the slider returns to 5.
        nastav(frame.jSlider2, -16);
        assertEquals(5, frame.jSlider2.getValue());
        assertEquals("b = 1.0", frame.sliderLabel2.getText());
        overSoucty(-3.2, 1, 10);
    }

    @Test
    public void nSliderSplitsIntoNStrips() throws Exception {
        nastav(frame.jSlider1, -5);
        nastav(frame.jSlider3, 80);
        assertEquals("n = 80", frame.sliderLabel3.getText());
        overSoucty(-1, 3.2, 80);
        // With n = 80 the midpoint sum is within 1e-3 of the integral cos a − cos b.
        assertEquals(Math.cos(-1) - Math.cos(3.2), Double.parseDouble(frame.tf3.getText()), 1e-3);
    }

    /**
     * Bod dilu (kolecko 6x6 se stredem na pixelu 10 + p) ma plne dva sloupce vlevo od stredu;
     * krivka tak silna neni a sloupec dalsiho dilu je prekresli jen vpravo.
     */
    private boolean bod(int p, double a, double b) {
        // Graph row 200 is sin = 0 and one unit is 140 px tall.
        int y = 200 - (int)Math.round(Math.sin(a + p * (b - a) / 470) * 140);
        for (int x = p + 8; x < p + 10; x++)
            for (int r = y - 2; r < y + 2; r++)
                if (obr.getRGB(x, r) != Color.red.getRGB()) return false;
        return true;
    }

    /** Vykresli graf a vrati pixely bodu pet dilu: v kazdem dilu zacatek prvniho bodu za predchozim. */
    private int[] body(double a, double b) throws Exception {
        obr = new BufferedImage(490, 400, BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> graf.paint(obr.createGraphics()));
        int[] body = new int[5];
        int p = -1;
        for (int i = 0; i < 5; i++) {
            // Each strip is 94 px (470 / 5) and z may reach its right edge, where t = 1 puts the
            // point; the search starts after the previous point so no point counts twice.
            int q = Math.max(p + 1, 94 * i), z = q;
            while (z <= 94 * i + 94 && !(bod(z, a, b) && !bod(z - 1, a, b))) z++;
            // bez zacatku v dilu splyva bod s predchozim, nanejvys o 4 px vedle
            if (z > 94 * i + 94) while (q < 94 * i + 94 && !bod(q, a, b)) q++;
            p = body[i] = z > 94 * i + 94 ? q : z;
        }
        return body;
    }

    @Test
    public void radioButtonsPickTheDrawnSamplePoints() throws Exception {
        // a = 0.2, b = 3.0, n = 5: zadny bod nelezi na ose ani na popiscich
        nastav(frame.jSlider1, 1);
        nastav(frame.jSlider2, 15);
        nastav(frame.jSlider3, 5);
        JRadioButton[] rb = {frame.rb1, frame.rb2, frame.rb3};
        // These t values pair with rb1 to rb3; the expected pixel is round(94(i + t)), so i = 2
        // with t = 0.5 gives 235.
        double[] t = {0, 1, 0.5};
        for (int k = 0; k < 3; k++) {
            SwingUtilities.invokeAndWait(rb[k]::doClick);
            int[] body = body(0.2, 3.0);
            for (int i = 0; i < 5; i++)
                assertEquals(Math.round(94 * (i + t[k])), body[i]);
        }
        SwingUtilities.invokeAndWait(frame.rb4::doClick);
        double s = 0;
        for (int p : body(0.2, 3.0))
            s += Math.sin(0.2 + p * 2.8 / 470) * 2.8 / 5;
        // splynuty bod posune soucet nejvyse o 3 px * 2.8/470 * 0.56
        assertEquals(Double.parseDouble(frame.tf4.getText()), s, 0.011);
    }

    @Test
    public void helpButtonOpensModalHelpOwnedByFrame() throws Exception {
        // invokeLater is used because a modal dialog blocks the click until it closes;
        // invokeAndWait would hang the test.
        SwingUtilities.invokeLater(frame.btHelp::doClick);
        Dialog napoveda = null;
        // Waits up to 100 × 50 ms = 5 s for the dialog to show.
        for (int i = 0; i < 100 && napoveda == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows())
                if (w instanceof Help && w.isShowing()) napoveda = (Dialog)w;
        }
        assertNotNull(napoveda);
        assertEquals("Nápověda", napoveda.getTitle());
        assertTrue(napoveda.isModal());
        assertSame(frame, napoveda.getOwner());
        SwingUtilities.invokeAndWait(napoveda::dispose);
    }
}
