/*
 * Paints each tree row as a bordered box with its caption in monospaced text, and fills the box of
 * the selected object in cyan. The selection must be set before process runs.
 */
package valdetor.print.templates.editor.tree;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import valdetor.print.templates.editor.DrawLocation;
import valdetor.print.templates.xml.Page;

public class PageTreeController_draw extends PageTreeController {
    Graphics graphics;
    Font font = new Font(Font.MONOSPACED, Font.PLAIN, 12);
    Object selected;
    
    public PageTreeController_draw(Graphics graphics, Page page) {
        super(page);
        this.graphics = graphics;
    }
    
    /**
     * Sets selected object to perform "selected" render, must be called BEFORE process
     * @param selection the selected object
     */
    public void setSelection(Object selection) {
        this.selected = selection;
    }
    
    @Override
    void process(Object object, DrawLocation location, String caption) {
        // The child graphics uses row-relative coordinates and is one pixel larger than the box,
        // so the right and bottom edges of drawRect at WIDTH/HEIGHT are not clipped.
        Graphics sub = graphics.create(location.getX(), location.getY(), WIDTH + 1, HEIGHT + 1);
        sub.setFont(font);
        
        // Matching is by identity, not equals.
        if (object == selected) {
            sub.setColor(Color.cyan);
            sub.fillRect(0, 0, WIDTH, HEIGHT);
        }
        
        sub.setColor(Color.black);
        // The text baseline is at HEIGHT-SPACE = 12, inside the 14 px box.
        sub.drawString(caption, SPACE, HEIGHT - SPACE);
        sub.drawRect(0, 0, WIDTH, HEIGHT);
        sub.dispose();
        
        // The call to super is required, because it is what moves the location down to the next
        // row.
        super.process(object, location, caption);
    }
}
