/*
 * Renders a content tree at a fixed zoom and maps mouse points back to the items under them.
 * Sizing, painting, highlighting and hit testing each build a fresh controller that walks the same
 * content. All of them therefore share one layout. draw paints the background first, then the
 * items, and last a cyan double outline around the rectangle of the current selection.
 */
package valdetor.print.templates.sce.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import valdetor.print.templates.xml.Content;

public class Draw
{
	Content		content;
	int			nStep = 2;
	/**
	 * Zoom factor. draw scales the graphics by it, and getSelected divides points by it: at 1.5, a
	 * click at (150, 90) becomes layout point (100, 60).
	 */
	double		nScale = 1.5;

	public Draw(Content content) {
		this.content = content;
	}

	public int getWidth() {
		return (int) ( content.getPage().getDrawWidth() * nScale);
	}
	public int getHeight() {
		DrawController_size	size = new DrawController_size(content);
		return (int) (size.getY() * nScale);
	}

	public void draw(Graphics g, Object o)
	{
		Graphics2D		g2d = (Graphics2D) g;
		AffineTransform	at = AffineTransform.getScaleInstance(nScale, nScale);
		// The transform changes g itself, so every later call on g, including the caller's calls
		// after draw returns, works in unscaled layout units.
		g2d.transform( at );
		
		// Background
		g.setColor( Color.lightGray );
		g.fillRect( 0, 0, getWidth(), getHeight());
		
		// Painter
		DrawController_draw		draw;
		draw = new DrawController_draw(g, content);
		draw.setSelection(o);
		draw.process();
		
		// Select rectangle
		DrawController_rect rectQ = new DrawController_rect(content);
		// Null when the selection matches no item in the walk; then no outline is drawn.
		Rectangle r = rectQ.locateSelection(o);
		if (r != null)
		{
			g.setColor( Color.cyan );
			g.drawRect( r.x, r.y, r.width, r.height );
			// The second rectangle sits one unit outside the first, which thickens the highlight
			// to two units.
			g.drawRect( r.x - 1, r.y - 1, r.width + 2, r.height + 2 );
		}
	}
	
	public LocatedItem getSelected(Point pt)
	{
		// Integer truncation turns the screen point into layout units, the same units the
		// controllers lay items out in.
		Point		ptP = new Point( (int)(pt.getX() / nScale), (int)(pt.getY() / nScale) );
		
		DrawController_locate locate = new DrawController_locate(content);
		return locate.locate(ptP);
	}

}
