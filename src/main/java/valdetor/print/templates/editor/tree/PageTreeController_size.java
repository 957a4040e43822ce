/*
 * Runs the layout pass without drawing, only to measure it: getY returns the unscaled Y reached
 * after the last row.
 */
package valdetor.print.templates.editor.tree;

import valdetor.print.templates.editor.DrawLocation;
import valdetor.print.templates.xml.Page;

public class PageTreeController_size extends PageTreeController {
    public PageTreeController_size(Page page) {
        super(page);
    }
        
    public int getY() {
        DrawLocation location = new DrawLocation();
        process(location, page);
        return location.getY();
    }
}
