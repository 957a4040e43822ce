/*
 * Finds which item and which zone of it lie under a point, using the shared layout walk. Contents
 * and lines are tested after their children have been walked, and elements as they are visited.
 * Edge hits always overwrite an earlier result. A centre hit on a content or line counts only when
 * nothing was found yet, so deeper items win over their containers' interiors. Elements also
 * report top and bottom edges. Lines report a drag zone in their lower gap band.
 */
package valdetor.print.templates.sce.draw;

import java.awt.Point;
import java.awt.Rectangle;

import valdetor.print.templates.editor.DrawLocation;
import valdetor.print.templates.xml.Content;
import valdetor.print.templates.xml.Element;
import valdetor.print.templates.xml.Line;

public class DrawController_locate extends DrawController
{
	/**
	 * Half-width of an edge zone. The strict comparisons accept points within one unit of the
	 * edge, e.g. X 49 to 51 for an edge at 50.
	 */
	final static int	ZONE = 2;
	LocatedItem			oSelected;
	Point				pt;
	
	public DrawController_locate(Content content)
	{
		super(content); 
	}
	
	public LocatedItem locate(Point pt)
	{
		this.pt = pt;
		// Reset so that a point outside every item returns null.
		oSelected = null;
		
		process();

		return oSelected;
	}
	
	@Override
	void process(DrawLocation dl, Content c, String label)
	{
		int		nTop = dl.getY();
		
		super.process(dl, c, label);
		// The content box spans the page's content width, from the Y before its children to the Y
		// after them, trailing gap included.
		Rectangle rect = new Rectangle( dl.getX(), nTop, c.getPage().getContentWidth(), dl.getY() - nTop );
		
		// A centre hit here applies only when no child matched first, which is what gives inner
		// items priority.
		if ( isLeft(rect) )
			oSelected = new LocatedItem( c, LocatedItem.WHERE_LEFT );
		else if ( isRight(rect) )
			oSelected = new LocatedItem( c, LocatedItem.WHERE_RIGHT );
		else if ( rect.contains(pt) && oSelected == null)
			oSelected = new LocatedItem( c, LocatedItem.WHERE_CENTER );
	}

	@Override
	void process(DrawLocation dl, Line l)
	{
		// Body top: the line's start Y plus the upper gap. The fudge up is included, because the
		// base walk has not yet run.
		int		nTop = dl.getY() + getLineGap();
		super.process(dl, l);
		// After the walk, the cursor is at the end of the lower gap, so this is the start of that
		// band.
		int		nBottom = dl.getY() - getLineGap();
		
		// The interline zone is the lower gap band, with both bounds exclusive. X is not checked,
		// so any point at that height selects the line.
		if (pt.y > nBottom && pt.y < dl.getY() )
			oSelected = new LocatedItem( l, LocatedItem.WHERE_INTERLINE );
		else
		{
			// The line box spans from below the upper gap to above the lower gap, fudges included.
			Rectangle rect = new Rectangle( dl.getX(), nTop, l.getDrawWidth(), nBottom - nTop );
		
			if ( isLeft(rect) )
				oSelected = new LocatedItem( l, LocatedItem.WHERE_LEFT );
			else if ( isRight(rect) )
				oSelected = new LocatedItem( l, LocatedItem.WHERE_RIGHT );
			else if ( rect.contains(pt) && oSelected == null)
				oSelected = new LocatedItem( l, LocatedItem.WHERE_CENTER );
		}
	}
	
	@Override
	void process(DrawLocation dl, Element e)
	{
		// Matches the box the painter outlines: the element's offset from the line body top, plus
		// one unit each way.
		Rectangle rect = new Rectangle( dl.getX()+ e.getDrawX(), dl.getY() + e.getDrawY(), e.getDrawWidth() + 1, e.getDrawHeight() + 1);

		// Each match overwrites the result, so among overlapping elements the one visited last
		// wins. Left and right are tested before top and bottom, so they take the corners.
		if ( isLeft(rect) )
			oSelected = new LocatedItem( e, LocatedItem.WHERE_LEFT );
		else if ( isRight(rect) )
			oSelected = new LocatedItem( e, LocatedItem.WHERE_RIGHT );
		else if ( isTop(rect) )
			oSelected = new LocatedItem( e, LocatedItem.WHERE_TOP );
		else if ( isBottom(rect) )
			oSelected = new LocatedItem( e, LocatedItem.WHERE_BOTTOM );
		else if ( rect.contains(pt) )
			oSelected = new LocatedItem( e, LocatedItem.WHERE_CENTER );

		super.process(dl, e);
	}
	
	/**
	 * The perpendicular range is inclusive at both ends. Only the distance to the edge uses the
	 * strict ZONE test.
	 */
	boolean isLeft(Rectangle rect)
	{
		if (pt.y < rect.y || pt.y > rect.y + rect.height )
			return false;
		
		return (rect.x - ZONE < pt.x && rect.x + ZONE > pt.x);
	}

	boolean isRight(Rectangle rect)
	{
		if (pt.y < rect.y || pt.y > rect.y + rect.height )
			return false;
		
		int		nLine = rect.x + rect.width;
		return (nLine - ZONE < pt.x && nLine + ZONE > pt.x);
	}

	/**
	 * Top and bottom restrict X to the box width instead of Y.
	 */
	boolean isTop(Rectangle rect)
	{
		if (pt.x < rect.x || pt.x > rect.x + rect.width )
			return false;

		return (rect.y - ZONE < pt.y && rect.y + ZONE > pt.y);
	}

	boolean isBottom(Rectangle rect)
	{
		if (pt.x < rect.x || pt.x > rect.x + rect.width )
			return false;

		int		nLine = rect.y + rect.height;
		return (nLine - ZONE < pt.y && nLine + ZONE > pt.y);
	}

}
