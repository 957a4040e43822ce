/*
 * Returns the total page height in page units: a layout pass gives the top margin plus the
 * content, and then the bottom margin is added.
 */
package valdetor.print.templates.editor.draw;

import valdetor.print.templates.editor.DrawLocation;
import valdetor.print.templates.xml.Page;

public class PageDrawController_size extends PageDrawController {
    public PageDrawController_size(Page page) {
        super(page);
    }

    public int getY() {
        DrawLocation dl = new DrawLocation();
        process(dl, page);
        
        dl.addY(page.getDrawBottomMargin());
        return dl.getY();
    }

}
