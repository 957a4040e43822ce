/*
 * Finds the layout rectangle of one selected object by walking the shared layout and recording the
 * box when a content, line or element matches by identity. The boxes equal the ones
 * DrawController_locate tests against, so the highlight and the hit zones line up.
 */
package valdetor.print.templates.sce.draw;

import java.awt.Rectangle;

import valdetor.print.templates.editor.DrawLocation;
import valdetor.print.templates.xml.Content;
import valdetor.print.templates.xml.Element;
import valdetor.print.templates.xml.Line;

public class DrawController_rect extends DrawController
{
	Object		oSelected;
	/**
	 * Set only on a match. For a line, its value is assigned after the line's elements are
	 * visited, so a later match overwrites an earlier one.
	 */
	Rectangle	rect; 
	
	public DrawController_rect(Content content)
	{
		super(content);
	}
	
	public Rectangle locateSelection(Object o)
	{
		this.oSelected = o;
		
		process();
		
		return rect;
	}

	@Override
	void process(DrawLocation dl, Content c, String label)
	{
		int		nTop = dl.getY();
		
		super.process(dl, c, label);
		
		// Spans the content width from the content's start Y to the cursor after its lines,
		// trailing gap included.
		if (oSelected == c)
			rect = new Rectangle( dl.getX(), nTop, c.getPage().getContentWidth(), dl.getY() - nTop );
	}
	
	@Override
	void process(DrawLocation dl, Line l)
	{
		// Start of the line body, past the upper gap, taken before the base walk moves the cursor.
		int		nTop = dl.getY() + getLineGap();
		super.process(dl, l);

		// Height is the line's total advance minus both gaps, i.e. fudge up + draw height + fudge
		// down.
		if (oSelected == l )
			rect = new Rectangle( dl.getX(), nTop, l.getDrawWidth(), dl.getY() - nTop - getLineGap() );
	}
	
	@Override
	void process(DrawLocation dl, Element e)
	{
		// One unit larger each way, the same box the painter outlines.
		if (oSelected == e)
			rect = new Rectangle( dl.getX()+ e.getDrawX(), dl.getY() + e.getDrawY(), e.getDrawWidth() + 1, e.getDrawHeight() + 1 );

		super.process(dl, e);
	}

}
