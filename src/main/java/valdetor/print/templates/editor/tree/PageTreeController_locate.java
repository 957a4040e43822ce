/*
 * Replays the same layout pass without drawing and records the object whose row box contains the
 * point. A point in the gap between rows, or outside any box, gives null.
 */
package valdetor.print.templates.editor.tree;

import java.awt.Point;
import java.awt.Rectangle;

import valdetor.print.templates.editor.DrawLocation;
import valdetor.print.templates.xml.Page;

/**
 * Locates the tree object drawn at a given point.
 */
public class PageTreeController_locate extends PageTreeController {
    Object found;
    Point pt;
    public PageTreeController_locate(Page page) {
        super(page);
    }
    
    public Object locate(Point pt) {
        this.pt = pt;
        // The result is reset so that an earlier hit does not survive a miss.
        this.found = null;

        // process page
        DrawLocation location = new DrawLocation();
        process(location, page);
        return found;
    }

    @Override
    void process(Object object, DrawLocation location, String caption) {
        Rectangle rect = new Rectangle(location.getX(), location.getY(), WIDTH, HEIGHT);
        // Boxes are 14 px tall and start every 16 px, so they never overlap and at most one row
        // can match.
        if (rect.contains(pt)) {
            found = object;
        }
        super.process(object, location, caption);
    }
}
