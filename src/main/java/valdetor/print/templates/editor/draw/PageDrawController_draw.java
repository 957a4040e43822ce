/*
 * Paints the layout. Each line gets a pink band covering its fudge areas and a white body. Each
 * element gets a clipped box with its text. Contents get a side marker when selected, or an
 * outline when they are a header or footer. A black frame is drawn after the pass. The selection
 * is matched by identity against the object passed to setSelection.
 */
package valdetor.print.templates.editor.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.geom.Rectangle2D;

import valdetor.print.templates.editor.DrawLocation;
import valdetor.print.templates.xml.Constants;
import valdetor.print.templates.xml.Content;
import valdetor.print.templates.xml.Element;
import valdetor.print.templates.xml.Field;
import valdetor.print.templates.xml.Image;
import valdetor.print.templates.xml.Line;
import valdetor.print.templates.xml.Page;

public class PageDrawController_draw extends PageDrawController {
    Graphics g;
    Object oSelected;

    public PageDrawController_draw(Graphics g, Page page) {
        super(page);

        this.g = g;
    }

    public void process() {
        DrawLocation dl = new DrawLocation();
        process(dl, page);

        // The frame waits for the pass because only then does dl.getY() hold the bottom of the
        // laid-out content.
        g.setColor(Color.black);
        g.drawRect(page.getDrawLeftMargin()-1, page.getDrawTopMargin()-1,
            page.getContentWidth()+2, dl.getY()+2);
    }

    void process(DrawLocation dl, Content c, String tag) {
        // The top is captured before super advances the cursor, so the marker spans the content's
        // full height, including group children.
        int nTop = dl.getY();

        super.process(dl, c, tag);

        if (oSelected == c) {
            g.setColor(Color.CYAN);
            // The marker sits 10 px left of the content and is 5 px wide.
            g.fillRect(dl.getX()-10, nTop, 5, dl.getY()-nTop);
        }  

        // Header and footer are outlined in blue at the same spot, so a selected header shows both
        // fill and outline.
        if (tag!=null && (tag.equals("Header") || tag.equals("Footer"))) {
            g.setColor(Color.BLUE);
            g.drawRect(dl.getX()-10, nTop, 5, dl.getY()-nTop);
        }
    }

    public void setSelection(Object selection) {
        oSelected = selection;
    }


    void process(DrawLocation dl, Line l) {
        // Painted before super, so the element boxes drawn during super land on top.
        g.setColor(Color.pink);
        g.fillRect(dl.getX(), dl.getY(), l.getDrawWidth(), l.getDrawHeight()+l.getMaxFudgeUp() + l.getMaxFudgeDown());
        g.setColor(Color.white);
        g.fillRect(dl.getX(), dl.getY()+l.getMaxFudgeUp(),
            l.getDrawWidth(), l.getDrawHeight());
        super.process(dl, l);
    }

    
    void process(DrawLocation dl, Element e) {
        // The clip is one pixel larger than the element so the border drawn at width and height
        // stays visible.
        Graphics gE = g.create(dl.getX()+e.getDrawX(), dl.getY()+e.getDrawY(),
                             e.getDrawWidth()+1,   e.getDrawHeight()+1);

        if (oSelected == e) gE.setColor(Color.cyan);
        else gE.setColor(Color.black);
        gE.drawRect(0,0, e.getDrawWidth(), e.getDrawHeight());
        gE.setColor(e.getJavaColor());
        gE.setFont(e.getJavaFont());
        String text = e.getDrawText();
        int nX = 0, nY = 0;
        if (e instanceof Field) {
            Field f =(Field) e;
            Rectangle2D rect;
            rect = gE.getFontMetrics().getStringBounds(text, gE);

            // A missing alignment means left. With width 100 and text 40, right gives nX 60 and
            // center gives 30.
            int nHAlign =  f.getHAlign()==null?Constants.nHLeft:f.getHAlign().intValue();
            int nWidth = f.getDrawWidth();
            switch (nHAlign) {
                case Constants.nHRight: //RIGHT ALIGN
                    nX = nWidth - (int)rect.getWidth();
                    break;
                case Constants.nHCenter: // CENTER ALIGN
                    nX = (nWidth-(int)rect.getWidth())/2;
                    break;
                default: //1 == LEFT ALIGN
                     nX = 0;
            }

            // nY is a text baseline, and a missing alignment means center. Height 20, bounds 14
            // and font size 12 give (20-14)/2+12 = 15. Top puts the baseline at the font size;
            // bottom puts it at the box height.
            int nVAlign =  f.getVAlign()==null?Constants.nVCenter:f.getVAlign().intValue();
            int nHeight = f.getDrawHeight();
            switch (nVAlign) {
                case Constants.nVBottom: // AT BOTTOM
                    nY = nHeight;
                    break;
                case Constants.nVCenter: // CENTER ALIGN
                    nY = (nHeight-(int)rect.getHeight())/2 + gE.getFont().getSize();
                    break;
                default: // 1 == AT TOP
                     nY = gE.getFont().getSize();
            }
        }

        // Images also draw their text with its baseline at 12.
        if (e instanceof Image) {
            gE.drawString(text, 0, 12);
        }
        
        // Non-field elements keep nX and nY at zero.
        gE.drawString(text, nX, nY);
        gE.dispose();


        super.process(dl, e);
    }

}
