/*
 * Walks a page depth first and turns each header, footer, content, group, line and element into
 * one tree row. Every row goes through process(Object, DrawLocation, String), which subclasses
 * override to draw, hit-test or only measure. The base version just moves the shared DrawLocation
 * down one row. Indentation comes from adding STEP to X before a level and removing it afterwards,
 * so X is back where it started when each call returns.
 */
package valdetor.print.templates.editor.tree;

import valdetor.print.templates.editor.DrawLocation;
import valdetor.print.templates.xml.Content;
import valdetor.print.templates.xml.Element;
import valdetor.print.templates.xml.Group;
import valdetor.print.templates.xml.Line;
import valdetor.print.templates.xml.Page;
import valdetor.print.templates.xml.VLine;

public class PageTreeController {
    /**
     * Row metrics in unscaled pixels: each row is HEIGHT tall with SPACE below it, WIDTH wide, and
     * each nesting level is indented by STEP.
     */
    static final int HEIGHT = 14;
    static final int WIDTH = 150;
    static final int STEP = 20;
    static final int SPACE = 2;
    static final int TOTAL_WIDTH = 290;

    Page page;
    
    public PageTreeController(Page page) {
        this.page = page;
    }

    public void process() {
        DrawLocation location = new DrawLocation();
        process(location, page);
    }
    
    void process(DrawLocation location, Page page) {
        // The header row comes first, then the footer, then the contents in list order. A missing
        // header or footer adds no row.
        if (page.getHeader() != null) process(location, page.getHeader(), "Header");
        if (page.getFooter() != null) process(location, page.getFooter(), "Footer");
        
        for (Content content: page.getContentList()) {
            process(location, content, "Content");
        }
    }
    
    // content or group, followed by its lines or child contents
    void process(DrawLocation location, Content content, String caption) {
        // A content or group row is indented one STEP past its parent. For example, a top-level
        // content sits at start+20, its lines at start+40 and their elements at start+60.
        location.addX(STEP);
        if (content instanceof Group) {
            Group group = (Group) content;
            // For a group the caption passed in is ignored and replaced by the group's own name.
            process(group, location, "Group: " + group.getName());
            // The children of a group go one level deeper and may themselves be groups, so the
            // recursion follows any nesting depth.
            location.addX(STEP);
            for (Content child: group.getContentList()) {
                process(location, child, "Content");
            }
            location.addX(-STEP);
        } else {
            process(content, location, caption + ": " + content.getName());
            
            // process lines
            location.addX(STEP);
            for (Line line: content.getLineList()) {
                process(location, line);
            }
            location.addX(-STEP);
        }
        location.addX(-STEP);
    }
        
    // line, followed by its elements
    void process(DrawLocation location, Line line) {
        // if VLine, Line
        if (line instanceof VLine) {
            process(line, location, "VLine: " + line.getDrawText());
        } else {
            process(line, location, "Line: " + line.getDrawText());
        }

        location.addX(STEP);
        for (Element element: line.getElementList()) {
            process(element, location, element.getElementKind() + ": " + element.getDrawText());
        }
        location.addX(-STEP);
    }
    
    /**
     * Handles one tree row and advances the location past it; overridden by subclasses
     *
     * @param object the object shown in the row
     * @param location the current row location
     * @param caption the row text
     */
    void process(Object object, DrawLocation location, String caption) {
        // Each row uses HEIGHT+SPACE = 16 px. For example, a header with two lines of one element
        // each gives 5 rows, which is 80 px.
        location.addY(HEIGHT);
        location.addY(SPACE);
    }
}
