/*
 * Hit-tests a page point against the layout, checking each element, line and content once the
 * cursor has passed it. The result records the item and whether the point is on its left edge, on
 * its right edge or inside it. Elements are checked before their line, and lines before their
 * content. A later edge hit replaces any earlier result, while an inside hit on a line or content
 * counts only if nothing was found yet.
 */
package valdetor.print.templates.editor.draw;

import java.awt.Point;
import java.awt.Rectangle;

import valdetor.print.templates.editor.DrawLocation;
import valdetor.print.templates.xml.Content;
import valdetor.print.templates.xml.Element;
import valdetor.print.templates.xml.Line;
import valdetor.print.templates.xml.Page;

public class PageDrawController_locate extends PageDrawController {
    /**
     * Half-width of the edge band, in page units.
     */
    final static int ZONE = 2;

    LocatedItem oSelected;
    Point pt;

    public PageDrawController_locate(Page page) {
        super(page);
    }

    /**
     * The result is reset on each call and is null when nothing matches.
     */
    public LocatedItem locate(Point pt) {
        this.pt = pt;

        oSelected = null;
        process();
        return oSelected;
    }



    void process(DrawLocation dl, Content c, String tag) {
        int nTop = dl.getY();

        super.process(dl, c, tag);

        // The width comes from the page's content width, not from the lines.
        Rectangle rect = new Rectangle(dl.getX(), nTop, c.getPage().getContentWidth(), dl.getY()-nTop);

        if (isLeft(rect)) {
            oSelected = new LocatedItem(c, LocatedItem.WHERE_LEFT);
        } else if (isRight(rect)) {
            oSelected = new LocatedItem(c, LocatedItem.WHERE_RIGHT);
        } else {
            // An inside hit on a content yields to an element or line found earlier.
            if (rect.contains(pt) && oSelected == null) {
                oSelected = new LocatedItem(c, LocatedItem.WHERE_CENTER);
            }
        }
    }


    void process(DrawLocation dl, Line l) {
        int nTop = dl.getY();

        super.process(dl, l);

        Rectangle rect = new Rectangle(dl.getX(), nTop, l.getDrawWidth(), dl.getY()-nTop);
        if (isLeft(rect)) {
            oSelected = new LocatedItem(l, LocatedItem.WHERE_LEFT);
        } else if (isRight(rect)) {
            oSelected = new LocatedItem(l, LocatedItem.WHERE_RIGHT);
        } else
        if (rect.contains(pt) && oSelected == null) {
            oSelected = new LocatedItem(l, LocatedItem.WHERE_CENTER);
        }
    }
    
    void process(DrawLocation dl, Element e) {
        // Same bounds as the drawn box. Any hit on an element replaces the current result.
        Rectangle rect = new Rectangle(dl.getX()+e.getDrawX(), dl.getY()+e.getDrawY(), e.getDrawWidth()+1, e.getDrawHeight()+1);
        if (isLeft(rect)) {
            oSelected = new LocatedItem(e, LocatedItem.WHERE_LEFT);
        } else if (isRight(rect)) {
            oSelected = new LocatedItem(e, LocatedItem.WHERE_RIGHT);
        } else if (rect.contains(pt)) {
            oSelected = new LocatedItem(e, LocatedItem.WHERE_CENTER);
        }

        super.process(dl, e);
    }

    boolean isLeft(Rectangle rect) {
        // The y range is inclusive, but x must be strictly within ZONE of the edge, so for an edge
        // at x 50 only 49, 50 and 51 count.
        if (pt.y < rect.y || pt.y > rect.y + rect.height) return false;

        return (rect.x-ZONE < pt.x && rect.x+ZONE > pt.x);

    }

    boolean isRight(Rectangle rect) {
        if (pt.y < rect.y || pt.y > rect.y + rect.height) return false;

        // The same test is applied at the right edge, x + width.
        int nLine = rect.x + rect.width;
        return (nLine-ZONE < pt.x && nLine+ZONE > pt.x);
    }
}
