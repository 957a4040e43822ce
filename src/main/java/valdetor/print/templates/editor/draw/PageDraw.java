/*
 * Renders a page model at a fixed 1.5 scale and maps mouse points back into page coordinates. Each
 * query uses a new throwaway controller: size for height, draw for painting, rect for the
 * selection outline and locate for hit testing. All of them walk the page in the same order, so
 * their coordinates agree.
 */
package valdetor.print.templates.editor.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import valdetor.print.templates.xml.Page;

public class PageDraw {
    Page page;

    int nStep = 2;
    double nScale = 1.5;

    public PageDraw(Page page) {
        this.page = page;
    }

    /**
     * Scales the page's draw width; for example, 400 becomes 600.
     */
    public int getWidth() {
        return (int)(page.getDrawWidth() * nScale);
    }
    /**
     * Height depends on the content, so it needs a full layout pass.
     */
    public int getHeight() {
        PageDrawController_size size = new PageDrawController_size(page);

        return (int)(size.getY() * nScale);
    }

    public void draw(Graphics g, Object selection) {
        Graphics2D g2d = (Graphics2D)g;
        // The scale is composed onto the caller's Graphics, so all later drawing on it, including
        // the selection outline, uses page units.
        AffineTransform at = AffineTransform.getScaleInstance(nScale, nScale);
        g2d.transform(at);
        
        g.setColor(Color.lightGray);
        g.fillRect(0, 0, getWidth(), getHeight());

        PageDrawController_draw draw = new PageDrawController_draw(g, page);
        draw.setSelection(selection);
        draw.process();

        PageDrawController_rect rectQ = new PageDrawController_rect(page);

        // Returns null when the selection is not met while laying out this page.
        Rectangle r = rectQ.locateSelection(selection);
        if (r != null) {
            g.setColor(Color.cyan);
            g.drawRect(r.x, r.y, r.width, r.height);
            // A second rectangle one pixel further out makes the outline two pixels thick.
            g.drawRect(r.x-1, r.y-1, r.width+2, r.height+2);
        }
    }

    public LocatedItem getSelected(Point pt) {
        // Undoes the scale; for example, (150, 75) becomes (100, 50).
        Point ptP = new Point((int)(pt.getX() / nScale), (int)(pt.getY() / nScale));

        PageDrawController_locate draw = new PageDrawController_locate(page);
        return draw.locate(ptP);
    }

}
