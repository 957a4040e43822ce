/*
 * Shows the page being edited and turns mouse input into selection, editing, and horizontal
 * resizing or moving of elements. A press selects whatever lies under the pointer. For an element,
 * it also records the press point, the element and which part was hit. Each drag then recomputes
 * the change from that press point and applies it to the element and to the elements getGlued
 * returns for its glue, starting from rectangles cached on first touch. Release hides the red
 * guide line, a double left click opens the editor, and plain moves only change the cursor.
 */
package valdetor.print.templates.editor.draw;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.Hashtable;

import javax.swing.GroupLayout;

import valdetor.print.templates.editor.PagePanel;
import valdetor.print.templates.editor.oe.EditorFactory;
import valdetor.print.templates.xml.Element;
import valdetor.print.templates.xml.Page;

/**
 *	Component used to show the page currently being edited
 */

public class PageDrawPanel extends javax.swing.JPanel {
	// the page to be showed
  Page pg;
  // the page panel
  PagePanel pp;
  
  // component used to draw
  PageDraw p;

  /**
   * Drag state set by setSelected: the press point, the element hit and the part of it that was
   * hit. ptHit stays null when no element was hit, which makes resizeSelected do nothing.
   */
  Point ptHit;
  Element eHit;
  int nHitWhere;
  
  /**
   * Holds each element's rectangle as it stood when the current drag first touched it, keyed by
   * hashCode. It is cleared on every selection, so a drag always measures from the pre-drag
   * geometry instead of piling up deltas.
   */
  Hashtable<Integer,Rectangle> hOriginal = new Hashtable<Integer,Rectangle> ();
  
   /**
   * Create a new page drawing panel
   * @param pp page panel containing this component
   * @param pg page to be drawd
   */
 
  public PageDrawPanel(PagePanel pp, Page pg) {
    this.pg = pg;
    this.pp = pp;
    p = new PageDraw(pg);
    initComponents();
  }
  
  // x position of the resize guide line, -1 when not resizing
  int nResize = -1;
  /**
   *	stop resizing
   */
  public void stopResize() {
  	// -1 puts the guide line left of the visible area, so paint still draws it but nothing shows.
  	nResize = -1;
  	pp.repaint();
  }
  /**
   * Size comes from the drawing rather than from layout, and getPreferredSize builds on these two
   * values.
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
    return new Dimension(getWidth(),getHeight());
  }
  @Override
  public void paint(Graphics g) {
    p.draw(g,pp.getSelectionModel().getSelection());
    // The guide line is drawn after the page so it stays on top.
    g.setColor(Color.red);
    g.drawLine(nResize,0,nResize,getHeight());
  }
  /**
   *	set the object pointed by the mouse as selected
   */
  public void setSelected(Point pt) {
    // A miss, or a hit on something that is not an Element, still updates the selection but clears
    // the drag state, so a following drag has no effect.
    LocatedItem li = p.getSelected(pt);
    Object o = li == null ? null : li.o;
    pp.getSelectionModel().setSelection(o);
    pp.repaint();
    if (li != null && li.o instanceof Element) {
    	hOriginal.clear();
    	ptHit = pt;
    	eHit = (Element)li.o;
    	nHitWhere = li.nWhere;
    }
    else {
    	ptHit = null;
    	eHit = null;
    	nHitWhere = LocatedItem.WHERE_NONE;
    	hOriginal.clear();
    }
  }
  /**
   *	resize selected element and gluded objects using mouse
   */
  public void resizeSelected(Point pt) {
  	if (pt != null && ptHit != null) {
	  	// The delta is the whole displacement since the press, divided by nScale and cast to int.
	  	// With a press at x 100 and scale 2, the pointer at x 130 gives 15, and at x 69 gives -15
	  	// because the cast truncates toward zero.
	  	int nDelta = (int)((pt.x - ptHit.x) / p.nScale);
	  	// Every resize starts from the cached original rectangle, so applying it again to an
	  	// element that is also among the glued ones gives the same result. Any other part value
	  	// changes nothing but still repaints.
	  	switch (nHitWhere) {
		    case LocatedItem.WHERE_LEFT :
		    	resizeLeft(eHit,nDelta);
		    	for (Element e : pg.getGlued(eHit.getGlue()))
		    		resizeLeft(e,nDelta);
		    	// Places the guide line at the element's new drawn left edge, shifted by the
		    	// page's drawn left margin.
		    	nResize = pg.getDrawLeftMargin() + eHit.getDrawX();
		    	break;
		    case LocatedItem.WHERE_RIGHT :
		    	resizeRight(eHit,nDelta);
		    	for (Element e : pg.getGlued(eHit.getGlue()))
		    		resizeRight(e,nDelta);
		    	nResize = pg.getDrawLeftMargin() + eHit.getDrawX() + eHit.getDrawWidth();
		    	break;
		    case LocatedItem.WHERE_CENTER :
		    	resizeCenter(eHit,nDelta);
		    	for (Element e : pg.getGlued(eHit.getGlue()))
		    		resizeCenter(e,nDelta);
		    	nResize = pg.getDrawLeftMargin() + eHit.getDrawX();
		    	break;
	  	}
  		pp.repaint();
    }
  }
  /**
   * Keeps the right edge fixed: with x 50, width 100 and delta 20, the element becomes x 70, width
   * 80. A delta of 100 or more would leave no width, so that step is skipped and the element keeps
   * its last accepted values.
   */
  void resizeLeft(Element e, int nDelta) {
  	Rectangle r = getOriginalRectangle(e);
  	int nNewX = r.x + nDelta;
    int nNewWidth = r.width - nDelta;
  	if (nNewWidth > 0) {
      e.setX(new BigDecimal(nNewX));
      e.setWidth(new BigDecimal(nNewWidth));
    }
  }
  /**
   * Only the width changes, so the left edge stays put. For example, width 100 with delta -30
   * becomes 70; a result of zero or less is ignored.
   */
  void resizeRight(Element e, int nDelta) {
  	Rectangle r = getOriginalRectangle(e);
  	int nNewWidth = r.width + nDelta;
  	if (nNewWidth > 0)
      e.setWidth(new BigDecimal(nNewWidth));
  }
  /**
   * Shifts the element by the delta without changing its width. An element whose recorded width is
   * zero or less is not moved.
   */
  void resizeCenter(Element e, int nDelta) {
  	Rectangle r = getOriginalRectangle(e);
  	int nNewX = r.x + nDelta;
  	if (r.width > 0)
      e.setX(new BigDecimal(nNewX));
  }
  /**
   * A missing width is written onto the element itself from its line's drawn width before being
   * recorded, and missing values count as 0. intValue drops fractions, so 12.9 is recorded as 12.
   */
  Rectangle getOriginalRectangle(Element e) {
  	Rectangle r = hOriginal.get(e.hashCode());
  	if (r == null) {
			if (e.getWidth() == null)
				e.setWidth(new BigDecimal(e.getLine().getDrawWidth()));
  		r = new Rectangle(conv(e.getX()),conv(e.getY()),conv(e.getWidth()),conv(e.getHeight()));
  		hOriginal.put(e.hashCode(),r);
  	}
  	return r;
  }
  int conv(BigDecimal bd) {
  	return bd == null ? 0 : bd.intValue();
  }
  /**
   *	edit selected object
   */
  public void editSelected() {
    EditorFactory.getInstance().editSelected(pp);
  }
  /**
   * The pointer shape shows what a drag would do: edge hits give a west or east resize cursor, a
   * centre hit gives a move cursor, and anything else gives the default.
   */
  public void hover(Point pt) {
  	LocatedItem li = p.getSelected(pt);
  	int nCursor = Cursor.DEFAULT_CURSOR;
  	if (li != null && li.o instanceof Element) {
    	switch (li.nWhere) {
		    case LocatedItem.WHERE_LEFT :
		    	nCursor = Cursor.W_RESIZE_CURSOR;
		    	break;
		    case LocatedItem.WHERE_RIGHT :
		    	nCursor = Cursor.E_RESIZE_CURSOR;
		    	break;
		    case LocatedItem.WHERE_CENTER :
		    	nCursor = Cursor.MOVE_CURSOR;
		    	break;
    	}
  	}
  	setCursor(Cursor.getPredefinedCursor(nCursor));
  }
 /** This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents() {
    setInheritsPopupMenu(true);
    addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(java.awt.event.MouseEvent evt) {
        click(evt);
      }
      public void mousePressed(java.awt.event.MouseEvent evt) {
        press(evt);
      }
      public void mouseReleased(java.awt.event.MouseEvent evt) {
        release(evt);
      }
    });
    addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
      public void mouseDragged(java.awt.event.MouseEvent evt) {
        drag(evt);
      }
      public void mouseMoved(java.awt.event.MouseEvent evt) {
        moved(evt);
      }
    });

    // The 400 by 300 gaps only seed the layout; getPreferredSize reports the drawing size instead.
    GroupLayout layout = new GroupLayout(this);
    setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGap(0, 400, Short.MAX_VALUE)
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGap(0, 300, Short.MAX_VALUE)
    );
  }

private void click(MouseEvent evt) {
  setSelected(evt.getPoint());
	// mousePressed has already selected at this point, so a left double click opens the editor for
	// that selection.
	if (evt.getButton() == MouseEvent.BUTTON1 && evt.getClickCount() == 2)
		editSelected();
}

private void press(MouseEvent evt) {
	setSelected(evt.getPoint());
}

private void drag(MouseEvent evt) {
  resizeSelected(evt.getPoint());
}

private void release(MouseEvent evt) {
  stopResize();
}

private void moved(MouseEvent evt) {
	hover(evt.getPoint());
}

}
