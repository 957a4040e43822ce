/*
 * Lays out a page top to bottom by moving a DrawLocation cursor, without drawing anything.
 * Subclasses override the per-content, per-line and per-element steps to paint, measure or
 * hit-test at the cursor, and they call super so the cursor keeps moving. The order is margins,
 * header, footer, then the content list.
 */
package valdetor.print.templates.editor.draw;

import valdetor.print.templates.editor.DrawLocation;
import valdetor.print.templates.xml.Content;
import valdetor.print.templates.xml.Element;
import valdetor.print.templates.xml.Group;
import valdetor.print.templates.xml.Line;
import valdetor.print.templates.xml.Page;

public class PageDrawController {

    /**
     * Gap added after each line and after each non-group content.
     */
    int STEP = 2;
    Page page;

    public PageDrawController(Page page) {
        this.page = page;
    }

    /**
     * Starts from a fresh DrawLocation, so each call lays out from the origin.
     */
    public void process() {
        DrawLocation dl = new DrawLocation();
        process(dl, page);
    }

    void process(DrawLocation dl, Page page) {
        dl.addX(page.getDrawLeftMargin());
        dl.addY(page.getDrawTopMargin());

        if (page.getHeader() != null) process(dl, page.getHeader(), "Header");
        if (page.getFooter() != null) process(dl, page.getFooter(), "Footer");
        for (Content c:page.getContentList()) process(dl, c, "Content");
    }

    void process(DrawLocation dl, Content c, String tag) {
        // Groups add no space of their own. Children go through the overridable method, so
        // subclasses see every nested content.
        if (c instanceof Group) {
            Group gr = (Group)c;
            for (Content child: gr.getContentList()) process(dl, child, "Content");
        } else {
            int nTop = dl.getY();
            for (Line l: c.getLineList())process(dl, l);
            dl.addY(STEP);
        }
    }

    /**
     * Elements are visited with y at the line top plus the upward fudge. For example, fudge up 3,
     * height 20 and fudge down 2, plus STEP 2, advance y by 27.
     */
    void process(DrawLocation dl, Line l) {
        dl.addY(l.getMaxFudgeUp());
        for (Element e: l.getElementList()) process(dl, e);
        dl.addY(l.getDrawHeight());
        dl.addY(l.getMaxFudgeDown());
        dl.addY(STEP);
    }

    /**
     * Does nothing; elements are placed relative to the cursor and do not move it.
     */
    void process(DrawLocation dl, Element e) {}
}
