/*
 * Paints the layout for the editor: each line as coloured bands with a header, each element as an
 * outlined box with aligned text, and a black frame around the whole content. Each hook paints
 * before or after the base walk, depending on whether it needs the cursor at an item's start or at
 * its end. The selection set through setSelection is drawn in cyan: as a bar beside a selected
 * content, or as the outline colour of a selected element.
 */
package valdetor.print.templates.sce.draw;

import istad.util.StringExtras;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.geom.Rectangle2D;

import valdetor.print.templates.editor.DrawLocation;
import valdetor.print.templates.xml.Constants;
import valdetor.print.templates.xml.Content;
import valdetor.print.templates.xml.Element;
import valdetor.print.templates.xml.Field;
import valdetor.print.templates.xml.Image;
import valdetor.print.templates.xml.Line;
import valdetor.print.templates.xml.Page;

public class DrawController_draw extends DrawController
{
	Graphics g;
	/**
	 * Compared by identity against contents and elements during the walk. Lines never match here.
	 */
	Object	oSelected;

	public DrawController_draw(Graphics g, Content content)
	{
		super(content); 
		this.g = g; 
	}

	@Override
	public void process()
	{
		DrawLocation	dl;
		dl = new DrawLocation( );
		
		process(dl, content, "Content");

		Page p = content.getPage();
		g.setColor( Color.black );
		// After the walk, dl.getY() is the bottom of everything laid out, which gives the frame's
		// height.
		g.drawRect( p.getDrawLeftMargin() - 1, p.getDrawTopMargin() - 1, p.getContentWidth() + 2, dl.getY() + 2);
	}

	@Override
	void process(DrawLocation dl, Content c, String label)
	{
		// Taken before the base walk so the selection bar can span the content from its top to the
		// cursor's final Y.
		int		nTop = dl.getY();
		
		super.process(dl, c, label);

		// Check selected
		if (oSelected == c) {
			g.setColor( Color.CYAN );
			// The bar is 5 units wide and starts 10 units left of the cursor's X, in the left
			// margin.
			g.fillRect( dl.getX() - 10, nTop, 5, dl.getY() - nTop);
		}
	}
	
	public void setSelection(Object o)
	{
		this.oSelected = o;
	}

	@Override
	void process(DrawLocation dl, Line l)
	{
		Font		fontHeader = new Font("Dialog", Font.PLAIN, 10);

		// Gap line above
		g.setColor( Color.lightGray );
		// The line paints before super.process moves the cursor, so dl.getY() is still the top of
		// the upper gap band. The header text is drawn inside that band.
		g.fillRect( dl.getX(), dl.getY(), l.getDrawWidth(), getLineGap() );

		g.setColor( Color.black );
		g.setFont( fontHeader );
		String		strLineType = "LINE";
		if (!StringExtras.isBlankNULL( l.getName() )) strLineType = l.getName().toUpperCase();
		g.drawString( strLineType + ": Height=" + l.getHeight(), dl.getX() + 2, dl.getY() + fontHeader.getSize() - 2 );

		g.setColor( Color.pink );
		// The pink band covers fudge up, body and fudge down. The white fill below then leaves
		// only the two fudge strips pink.
		g.fillRect( dl.getX(), getLineGap() + dl.getY(), l.getDrawWidth(), l.getDrawHeight() + l.getMaxFudgeUp() + l.getMaxFudgeDown() );

		g.setColor( Color.white );
		g.fillRect( dl.getX(), getLineGap() + dl.getY() + l.getMaxFudgeUp(), l.getDrawWidth(), l.getDrawHeight() );

		g.setColor( Color.lightGray );
		// The lower gap band starts one unit below the fudge down. Its black rule is drawn at half
		// the gap height, e.g. 5 units down for gap 10.
		g.fillRect( dl.getX(), getLineGap() + dl.getY() + l.getDrawHeight() + l.getMaxFudgeUp() + l.getMaxFudgeDown() + 1, l.getDrawWidth(), getLineGap() );

		g.setColor( Color.black );
		int		nY = getLineGap() + dl.getY() + l.getDrawHeight() + l.getMaxFudgeUp() + l.getMaxFudgeDown() + 1;
		nY += getLineGap() / 2;
		g.drawLine( dl.getX(), nY, dl.getX() + l.getDrawWidth(), nY );

		// Called last, so the elements paint over the bands just drawn.
		super.process(dl, l);
	}
	
	@Override
	void process(DrawLocation dl, Element e)
	{
		// The clip is one unit wider and taller than the element, so the right and bottom edges of
		// the outline at width and height stay visible.
		Graphics gE = g.create( dl.getX() + e.getDrawX(), dl.getY() + e.getDrawY(), e.getDrawWidth() + 1, e.getDrawHeight() + 1);

		if (oSelected == e) {
			gE.setColor( Color.cyan );
		}
		else
			gE.setColor( Color.black );
		gE.drawRect( 0, 0, e.getDrawWidth(), e.getDrawHeight() );
		
		gE.setColor( e.getJavaColor() );
		gE.setFont( e.getJavaFont() );
		String str = e.getDrawText();
		int nX = 0, nY = 0;
		if (e instanceof Field)
		{
			Field		f = (Field) e;
			Rectangle2D	rect = gE.getFontMetrics().getStringBounds( str, gE );

			// A null alignment means left. Right alignment gives width minus text width, e.g. 100
			// − 40 = 60, and centre gives half of that, 30.
			int		nHAlign = (f.getHAlign() == null) ? Constants.nHLeft : f.getHAlign().intValue();
			int		nWidth = f.getDrawWidth();
			switch (nHAlign)
			{
			case Constants.nHRight:
				nX = nWidth - (int) rect.getWidth();
				break;
			case Constants.nHCenter:
				nX = (nWidth - (int) rect.getWidth())/2 ;
				break;
			default:
				nX = 0;
				break;
			}
			
			// Y is a text baseline, and a null alignment means centre. Bottom puts the baseline on
			// the box edge. Centre uses (height − text height) / 2 + font size, e.g. (20 − 14) / 2
			// + 12 = 15. Top puts the baseline at the font size.
			int 	nVAlign = (f.getVAlign() == null) ? Constants.nVCenter : f.getVAlign().intValue();
			int		nHeight = f.getDrawHeight();
			switch (nVAlign)
			{
			case Constants.nVBottom:
				nY = nHeight;
				break;
			case Constants.nVCenter:
				nY = (nHeight - (int) rect.getHeight()) / 2 + gE.getFont().getSize() ;
				break;
			default:
				nY = gE.getFont().getSize();
				break;
			}
		}
		if (e instanceof Image)
		{
			// Image elements also get their text drawn with a baseline of 12 inside the clip.
			gE.drawString( str, 0, 12 );
		}
		
		gE.drawString( str, nX, nY );
		gE.dispose();

		// The graphics copy is disposed before the base hook runs, because it is used only for
		// this element.
		super.process(dl, e);
	}
}
