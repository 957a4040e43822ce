/*
 * Swing panel that shows the drawn template and edits it with the mouse. A press locates an item
 * and remembers the hit point, object and zone. Each drag then recomputes sizes or positions from
 * the item's cached original rectangle plus the total mouse movement, so repeated drag events do
 * not add up. A release hides the red guide line. Plain moves only change the cursor to match the
 * zone under the pointer. Any change of the model is repainted through the shared Draw instance.
 */
package valdetor.print.templates.sce.draw;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.math.BigDecimal;
import java.util.Hashtable;

import javax.swing.JPanel;

import valdetor.print.templates.sce.SelectionModel;
import valdetor.print.templates.xml.Content;
import valdetor.print.templates.xml.Element;
import valdetor.print.templates.xml.Line;

public class DrawPanel extends JPanel
{
	Content			 	content;
	Draw				p;
	SelectionModel		sel = new SelectionModel();
	/**
	 * Screen point of the last press that hit an element or line. Drag deltas are measured from
	 * it.
	 */
	Point				ptHit;

	/**
	 * Target of the last press. Only one of eHit and lHit drives a drag, chosen by nHitWhere.
	 */
	Element				eHit;
	Line				lHit;
	int					nHitWhere;
	/**
	 * Rectangles taken at the start of a drag, keyed by hashCode. They are cleared on every press,
	 * so the next drag recaptures them.
	 */
	Hashtable<Integer,Rectangle> hOriginal = new Hashtable<Integer, Rectangle>();
	/**
	 * X of the guide line in layout units, measured from the page's left margin. The guide is
	 * hidden when the value is not positive.
	 */
	int					nResize = -1;
	
	public DrawPanel(Content content)
	{
		this.content = content;
		 p = new Draw(content);
		initComponents();
	}
	
	public void stopResize()
	{
		nResize = -1;
		repaint();
	}
	
	/**
	 * Width and height come from the layout, not from the component's bounds, so the preferred
	 * size follows the template.
	 */
	@Override
	public int getHeight() {
		return p.getHeight();
	}
	@Override
	public int getWidth() {
		return p.getWidth();
	}
	@Override
	public Dimension getPreferredSize() {
		return new Dimension( getWidth(), getHeight());
	}
	
	public SelectionModel getSelectionModel()
	{
		return sel;
	}
	
	@Override
	public void paint(Graphics g)
	{
		p.draw(g, sel.getSelection() );

		// Draw the resize line
		if ( nResize > 0 )
		{
			g.setColor( Color.red );
			// Drawn after p.draw has scaled g, so nr is in layout units. The guide spans the
			// panel's full layout height.
			int		nr = nResize + conv( content.getPage().getLeftMargin() ); 
			g.drawLine( nr, 0, nr, getHeight() );
		}
	}

	/**
	 * A null location clears the selection and the drag state. An element or line hit records the
	 * press point and zone for resizeSelected.
	 */
	public void setSelected(Point pt)
	{
		LocatedItem li = p.getSelected(pt);
		Object	o = li == null ? null : li.o;
		
		sel.setSelection( o );
		repaint();

		if ( li != null && li.o instanceof Element )
		{
			hOriginal.clear();
			
			this.ptHit = pt;
			eHit = (Element) li.o;
			nHitWhere = li.nWhere;
		}
		else if ( li != null && li.o instanceof Line )
		{
			hOriginal.clear();
			
			this.ptHit = pt;
			eHit = null;
			lHit = (Line) li.o;
			nHitWhere = li.nWhere;
		}
		else
		{
			ptHit = null;
			eHit = null;
			nHitWhere = LocatedItem.WHERE_NONE;
			hOriginal.clear();
		}
	}
	
	public void resizeSelected(Point pt)
	{
		// No drag without a recorded press on an item.
		if (ptHit == null) return;
		// Only the interline zone acts on a line; every other zone needs an element
		if (eHit == null && nHitWhere != LocatedItem.WHERE_INTERLINE) return;

		// Total movement since the press, in layout units: a 30 pixel move at zoom 1.5 gives 20.
		int		nDeltaX = (int) (( pt.x - ptHit.x ) / p.nScale);
		int		nDeltaY = (int) (( pt.y - ptHit.y ) / p.nScale);

		switch (nHitWhere)
		{
		case LocatedItem.WHERE_LEFT:
			resizeLeft( eHit, nDeltaX );
			// Elements glued to the dragged one get the same horizontal change, each from its own
			// original rectangle.
			for (Element e : content.getPage().getGlued(eHit.getGlue()) )
				resizeLeft( e, nDeltaX );
			nResize = eHit.getDrawX();
			break;
			
		case LocatedItem.WHERE_RIGHT:
			resizeRight( eHit, nDeltaX );
			for (Element e : content.getPage().getGlued(eHit.getGlue()) )
				resizeRight( e, nDeltaX );
			nResize = eHit.getDrawX() + eHit.getDrawWidth();
			break;
			
		// A centre drag moves the element in both directions. Glued elements follow only
		// horizontally.
		case LocatedItem.WHERE_CENTER:
			resizeCenterX( eHit, nDeltaX );
			resizeCenterY( eHit, nDeltaY );
			for (Element e : content.getPage().getGlued(eHit.getGlue()) )
				resizeCenterX( e, nDeltaX );
			nResize = eHit.getDrawX();
			break;
							
		case LocatedItem.WHERE_TOP:
			resizeTop( eHit, nDeltaY );
			break;
			
		case LocatedItem.WHERE_BOTTOM:
			resizeBottom( eHit, nDeltaY );
			break;
			
		case LocatedItem.WHERE_INTERLINE:
			resizeLine( nDeltaY );
			break;
		}
				
		repaint();
	}
	
	void resizeLine(int nDeltaY)
	{
		if (lHit == null ) return;
		
		// The line's height is changed from the height cached at press time.
		Rectangle			r = getOriginalRectangle( lHit );
		
		int				nHeight = r.height;
		nHeight += nDeltaY;
		
		// Check minimal line height
		int		nMinHeight = 1;
		// The line cannot shrink below 1 or the lowest element bottom. An element at Y 5 with
		// height 12 blocks heights under 17.
		for (Element e : lHit.getElementList())
		{
			int nMyMin = conv( e.getY() ) + conv( e.getHeight() );
			if (nMyMin > nMinHeight) nMinHeight = nMyMin;
		}
		
		if (nHeight >= nMinHeight)
		{
			lHit.setHeight( new BigDecimal(nHeight) );
			
			// Revalidating the panel and its parent lets the container pick up the new preferred
			// height.
			invalidate();
			validate();
			getParent().invalidate();
			getParent().validate();
		}
	}
	
	void resizeLeft(Element e, int nDelta)
	{
		Rectangle r = getOriginalRectangle(e);

		// The left edge moves and the right edge stays fixed, so the width shrinks by the same
		// delta. Updates that would leave no positive width are ignored.
		int		nNewX = r.x + nDelta;
		int		nNewWidth = r.width - nDelta;
		
		if ( nNewWidth > 0 )
		{
			e.setX( new BigDecimal(nNewX) );
			e.setWidth( new BigDecimal(nNewWidth) );
		}
	}
	
	void resizeTop(Element e, int nDelta)
	{
		Rectangle r = getOriginalRectangle(e);

		int		nNewY = r.y + nDelta;
		int		nNewHeight = r.height - nDelta;
		
		if ( nNewHeight > 0 )
		{
			e.setY( new BigDecimal(nNewY) );
			e.setHeight( new BigDecimal(nNewHeight) );
		}
	}
	
	void resizeRight(Element e, int nDelta)
	{
		Rectangle r = getOriginalRectangle(e);
		
		int		nNewWidth = r.width + nDelta;
		if (nNewWidth > 0)
			e.setWidth( new BigDecimal( nNewWidth ) );
	}
			
	void resizeBottom(Element e, int nDelta)
	{
		Rectangle r = getOriginalRectangle(e);
		
		int		nNewHeight = r.height + nDelta;
		if (nNewHeight > 0)
			e.setHeight( new BigDecimal( nNewHeight ) );
	}
			
	void resizeCenterX(Element e, int nDelta)
	{
		Rectangle r = getOriginalRectangle(e);
		
		int		nNewX = r.x + nDelta;
		// A move keeps the width and only changes X.
		if (r.width > 0)
			e.setX( new BigDecimal( nNewX ) );
	}
			
	void resizeCenterY(Element e, int nDelta)
	{
		Rectangle r = getOriginalRectangle(e);
		
		int		nNewY = r.y + nDelta;
		// Only accepted while the element stays inside its line: Y ≥ 0 and bottom strictly below
		// the line height. With line height 30 and element height 12, Y may be 0 to 17.
		if (nNewY + r.height < conv(e.getLine().getHeight()) && nNewY >= 0 )
			e.setY( new BigDecimal( nNewY ) );
	}

	/**
	 * Captured once per press. Later drags compute from this snapshot, not from values already
	 * changed by earlier drag events.
	 */
	Rectangle getOriginalRectangle(Element e)
	{
		// Original dimensions
		Rectangle r = hOriginal.get( e.hashCode() );
		if (r == null)
		{
			// A null width is written back to the element as its line's draw width, so the element
			// keeps an explicit width after this call.
			if (e.getWidth() == null)
				e.setWidth( new BigDecimal(e.getLine().getDrawWidth() ) );
			r = new Rectangle( 
					conv(e.getX()), conv(e.getY()), 
					conv(e.getWidth()), conv(e.getHeight()) );
			hOriginal.put( e.hashCode(), r);
		}
		return r;
	}

	Rectangle getOriginalRectangle(Line l)
	{
		// Original dimensions
		Rectangle r = hOriginal.get( l.hashCode() );
		if (r == null)
		{
			// Only the height of this rectangle is used, by resizeLine.
			r = new Rectangle( 
					conv(l.getContent().getPage().getLeftMargin()), 0,
					conv(l.getWidth()), conv(l.getHeight()) );
			hOriginal.put( l.hashCode(), r);
		}
		return r;
	}
	
	int conv(BigDecimal bd)
	{
		// Null becomes 0. Fractions are dropped by intValue.
		return bd == null ? 0 : bd.intValue();
	}
	

	public void hover(Point pt)
	{
		LocatedItem li = p.getSelected(pt);
		// 0 is the default cursor, kept when nothing, or no resizable zone, is under the pointer.
		int		nCursor = 0;
		
		if ( li != null )
		{
			// Lines change the cursor only in their interline zone, matching the one zone
			// resizeSelected acts on for a line.
			if (li.o instanceof Line && li.nWhere == LocatedItem.WHERE_INTERLINE)
				nCursor = Cursor.MOVE_CURSOR;
			else if (li.o instanceof Element)
				switch (li.nWhere)
				{
				case LocatedItem.WHERE_LEFT:
					nCursor = Cursor.W_RESIZE_CURSOR;
					break;
				case LocatedItem.WHERE_RIGHT:
					nCursor = Cursor.E_RESIZE_CURSOR;
					break;
				case LocatedItem.WHERE_CENTER:
					nCursor = Cursor.MOVE_CURSOR;
					break;
				case LocatedItem.WHERE_TOP:
					nCursor = Cursor.N_RESIZE_CURSOR;
					break;
				case LocatedItem.WHERE_BOTTOM:
					nCursor = Cursor.S_RESIZE_CURSOR;
					break;
				}
		}
		
		setCursor( Cursor.getPredefinedCursor( nCursor ) );
	}
	

	// Events
	private void initComponents() {
		// Popup menus come from the parent, since the panel sets none of its own.
		setInheritsPopupMenu(true);
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				click(evt);
			}
			@Override
			public void mousePressed(MouseEvent evt) {
				press(evt);
			}
			@Override
			public void mouseReleased(MouseEvent evt) {
				release(evt);
			}
		});
		addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseDragged(MouseEvent evt) {
				drag(evt);
			}
			@Override
			public void mouseMoved(MouseEvent evt) {
				moved(evt);
			}
		});

		// No layout manager. The panel only paints and handles the mouse.
		setLayout(null);
	}
	private void click(MouseEvent evt) {
		setSelected( evt.getPoint() );
	}
	/**
	 * Both press and click run setSelected, so a drag always starts from a freshly cached state.
	 */
	private void press(MouseEvent evt) {
		setSelected( evt.getPoint() );
	}
	private void drag(MouseEvent evt) {
		resizeSelected( evt.getPoint() );
	}
	private void release(MouseEvent evt) {
		stopResize();
	}
	private void moved(MouseEvent evt) {
		hover( evt.getPoint() );
	}
	// End of events
}
