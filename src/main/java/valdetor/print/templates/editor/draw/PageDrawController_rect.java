/*
 * Finds the page-unit bounds of a selected object. It runs the layout and records the bounds when
 * it reaches the object, compared by identity; the result stays null if the object is never
 * reached.
 */
package valdetor.print.templates.editor.draw;

import java.awt.Rectangle;

import valdetor.print.templates.editor.DrawLocation;
import valdetor.print.templates.xml.Content;
import valdetor.print.templates.xml.Element;
import valdetor.print.templates.xml.Line;
import valdetor.print.templates.xml.Page;

public class PageDrawController_rect extends PageDrawController {
    Object oSelected;
    Rectangle rect;

    public PageDrawController_rect(Page page) {
        super(page);
    }

    public Rectangle locateSelection(Object selection) {
        this.oSelected = selection;
        process();
        return rect;
    }

    void process(DrawLocation dl, Content c, String tag) {
        int nTop = dl.getY();

        super.process(dl, c, tag);

        // The height spans everything the content laid out, including nested group children.
        if (oSelected == c) rect = new Rectangle(dl.getX(), nTop, c.getPage().getContentWidth(), dl.getY()-nTop);
    }


    void process(DrawLocation dl, Line l) {
        int nTop = dl.getY();

        super.process(dl, l);

        if (oSelected == l) rect = new Rectangle(dl.getX(), nTop, l.getDrawWidth(), dl.getY()-nTop);
    }

    void process(DrawLocation dl, Element e) {
        // Uses the same one-pixel enlargement as the drawn element box, so the outline encloses
        // its border.
        if (oSelected == e) rect = new Rectangle(dl.getX()+e.getDrawX(), dl.getY()+e.getDrawY(), e.getDrawWidth()+1, e.getDrawHeight()+1);

        super.process(dl, e);
    }


}
