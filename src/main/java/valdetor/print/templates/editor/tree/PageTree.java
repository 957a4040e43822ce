/*
 * Draws a page's structure as a scaled tree of rows and reports its size in pixels. The height
 * comes from a sizing pass and the picture from a drawing pass, and both walk the page in the same
 * order so their rows line up.
 */
package valdetor.print.templates.editor.tree;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

import valdetor.print.templates.editor.DrawLocation;
import valdetor.print.templates.xml.Page;

public class PageTree {
    Page page;
    double scale = 1.0;
    
    public PageTree(Page page) {
        this.page = page;
    }
    
    public int getWidth() {
        // The fixed unscaled width matches the TOTAL_WIDTH used by the tree controllers.
        return (int) (290 * scale);
    }

    public int getHeight() {
        DrawLocation location = new DrawLocation();
        
        // process page
        PageTreeController_size sizer = new PageTreeController_size(page);
        // The sizing pass ends just below the last row, so its Y is the unscaled height of the
        // tree.
        return (int) (sizer.getY() * scale);
    }
    
    public void draw(Graphics g, Object selection) {
        Graphics2D g2d = ((Graphics2D) g);
        
        AffineTransform at = AffineTransform.getScaleInstance(scale, scale);
        // The scale is applied to the graphics before any painting, so both the background and the
        // rows are drawn through it.
        g2d.transform(at);
        
        // fill with background
        g.setColor(Color.lightGray);
        g.fillRect(0, 0, getWidth(), getHeight());
                
        // draw page
        PageTreeController_draw drawer = new PageTreeController_draw(g, page);
        drawer.setSelection(selection);
        drawer.process();
    }
}
