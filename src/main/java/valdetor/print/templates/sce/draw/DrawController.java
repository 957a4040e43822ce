/*
 * Walks a content tree top to bottom and moves one DrawLocation cursor past margins, groups, lines
 * and their elements. Subclasses override the three process hooks to paint, measure or hit-test.
 * Because they all reuse this vertical arithmetic, every pass sees the same positions. The cursor
 * is shared by the whole recursion, so each hook depends on the Y value the previous steps left in
 * it.
 */
package valdetor.print.templates.sce.draw;

import valdetor.print.templates.editor.DrawLocation;
import valdetor.print.templates.xml.Content;
import valdetor.print.templates.xml.Element;
import valdetor.print.templates.xml.Field;
import valdetor.print.templates.xml.Group;
import valdetor.print.templates.xml.Line;

public class DrawController
{
	/**
	 * Height of the gap band above and below each line, and of the band after each non-group
	 * content.
	 */
	int				nLineGap = 10;
	Content			content;

	public DrawController(Content content)
	{
		this.content = content; 
	}

	public int getLineGap() {
		return nLineGap;
	}
	public void setLineGap(int n) {
		this.nLineGap = n;
	}
	
	public void process()
	{
		DrawLocation	dl;
		dl = new DrawLocation( );
		
		process(dl, content, "Content");
	}
	
	void process(DrawLocation dl, Content c, String label)
	{
		// Margins are added only for the root content, so contents nested in a group are not
		// offset again.
		if (c == content)
		{
			dl.addX( c.getPage().getDrawLeftMargin() );
			dl.addY( c.getPage().getDrawTopMargin() );
		}
		
		// A group only recurses into its children. Any other content lays out its lines and then
		// adds one trailing gap.
		if (c instanceof Group)
		{
			for (Content cC : ((Group) c).getContentList() ) {
				process(dl, cC, "Content");
			}
		}
		else
		{
			int		nStartY = dl.getY();
			
			for (Line l : c.getLineList() )
				process(dl, l);
			dl.addY(getLineGap());
		}
	}
	
	/**
	 * A line takes gap + fudge up + draw height + fudge down + gap of vertical space. With gap 10,
	 * fudges 2 and 3 and height 20, that is 45. Elements are visited with the cursor at the top of
	 * the line body, past the upper gap and the fudge up, so their own Y offsets are measured from
	 * there.
	 */
	void process(DrawLocation dl, Line l)
	{
		// Gap line above
		dl.addY(getLineGap());
		dl.addY(l.getMaxFudgeUp());

		for (Element e : l.getElementList()) {
			// Fields marked as model are skipped, so no subclass paints or hit-tests them.
			if (e instanceof Field) {
				Field	f = (Field) e;
				if (!f.isModel())
					process(dl, e);
			}
			else
				process(dl, e);
		}
		
		// The cursor advances only after the elements are visited, so every element of a line sees
		// the same base Y.
		dl.addY(l.getDrawHeight());
		dl.addY(l.getMaxFudgeDown());

		// Gap line below
		dl.addY(getLineGap());
	}
	/**
	 * Empty base hook. Subclasses get each visited element here while the cursor is still at its
	 * line's body top.
	 */
	void process(DrawLocation dl, Element e)
	{
	}

}
