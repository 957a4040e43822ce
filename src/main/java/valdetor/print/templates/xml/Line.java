/*
 * A Line is one row of a Content and holds its elements in order. The node constructor reads the
 * header attributes, then creates a Field, Rectangle, Fill, Image, Chart or Barcode for each
 * child, matching names without regard to case. addXML writes the same structure back out. The
 * draw and fudge methods give the size and the overhang that elements reach outside the line's
 * box. The IObject operations are handed on to the owning Content.
 */
package valdetor.print.templates.xml;

import istad.util.StringExtras;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Line implements IObject {
	
	//break types
	public static final int BREAK_NONE = 0;
	public static final int BREAK_BEFORE = 1;
	public static final int BREAK_AFTER = 2;
	
	Content content;
	String strName;
	BigDecimal nHeight;
	BigDecimal nWidth;
	/**
	 * getBreakCode recognises only the exact strings "before" and "after".
	 */
	String strBreak;	// IE: 'before'
	
	ArrayList<Element> alElements= new ArrayList<Element>();
	
	public Line (Content content) {
		this.content = content;
		// A new, empty line gets height 12, whereas a parsed line without a height attribute
		// passes null as its fallback, which getDrawHeight counts as 0.
		setHeight(new BigDecimal(12));
	}
		
	/**
	 * Width falls back from this line to the content, then to the page. Example: with no line
	 * width and a content width of 500, the result is 500; if both are null, the page's content
	 * width is used.
	 */
	public int getDrawWidth() {
		BigDecimal bd = nWidth;
		if (bd == null)
			bd = content.getWidth();
		
		if (bd == null)
			return content.getPage().getContentWidth();
		
		return bd.intValue();
	}
	
	public int getDrawHeight() {
		return nHeight == null ? 0 : nHeight.intValue();
	}
	
	/**
	 * Returns how far elements stick up above the line's top. Example: elements at y -5 and 3 give
	 * 5; with no negative y the result is 0.
	 */
	public int getMaxFudgeUp() {
		int n = 0;
		
		for (Element e : alElements)
			if (e.getDrawY() < n) n = e.getDrawY();
		
		return -n;
	}
	
	/**
	 * Returns how far elements reach below the line's height. Example: with height 12 and element
	 * bottoms at 10 and 20, n becomes 20 and the result is 8; if no bottom passes 12, the result
	 * is 0.
	 */
	public int getMaxFudgeDown() {
		int n = 0;
		int nH = getDrawHeight();
		
		for (Element e : alElements) {
			int nDown = e.getDrawY() + e.getDrawHeight();
			if (nDown > n && nDown > nH) n = nDown;
		}
		
		if (n > 0) n -= nH;
		
		return n;
	}
	
	
	public Line(Content content, Node nodeLine) {
		super();
		this.content = content;
		// The header is read before the children are created, but no default height of 12 is set
		// here.
		parseHeader(nodeLine);
		
		NodeList nodelist = nodeLine.getChildNodes();
		for (int nIndex = 0; nIndex < nodelist.getLength(); nIndex++) {
			if (nodelist.item(nIndex).getNodeName().compareToIgnoreCase("Field") == 0)
				addElement(new Field(this, nodelist.item(nIndex)));
			else if (nodelist.item(nIndex).getNodeName().compareToIgnoreCase("Rectangle") == 0)
				addElement(new Rectangle(this, nodelist.item(nIndex)));
			else if (nodelist.item(nIndex).getNodeName().compareToIgnoreCase("Fill") == 0)
				addElement(new Fill(this, nodelist.item(nIndex)));
			else if (nodelist.item(nIndex).getNodeName().compareToIgnoreCase("Image") == 0)
				addElement(new Image(this, nodelist.item(nIndex)));
			else if (nodelist.item(nIndex).getNodeName().compareToIgnoreCase("Chart") == 0)
				addElement(new Chart(this, nodelist.item(nIndex)));			
			else if (nodelist.item(nIndex).getNodeName().compareToIgnoreCase("barcode") == 0)
				addElement(new Barcode(this, nodelist.item(nIndex)));			
				
		}
	}
	
	void parseHeader(Node nodeLine) {
		strName = Util.getString(nodeLine, "name", null);
		nHeight = Util.getInteger(nodeLine, "height", null);
		nWidth = Util.getInteger(nodeLine, "width", null);
		strBreak = Util.getString(nodeLine, "break", null);
	}
	
	void addXML(XMLGenerator xml) {
		xml.startOpeningTag("line", true);
		xml.addAttribute("name", strName);
		xml.addAttribute("width", nWidth);
		xml.addAttribute("height", nHeight);
		xml.addAttribute("break", strBreak);
		xml.endOpeningTag(true);
		
		for (Element f : getElementList())
			f.addXML(xml);
	
		xml.closingTag();
	}
	
	public Content getContent() { return content; }
	
	public void setName(String str) { strName = str;}
	public String getName() { return strName; }

	public void setWidth(BigDecimal n) { nWidth = n;	}
	public BigDecimal getWidth() { return nWidth; }

	public void setHeight(BigDecimal n) { nHeight = n; }
	public BigDecimal getHeight() { return nHeight; }

	/**
	 * Normalises the string through its code, so any other value, including "Before" in another
	 * case, becomes null.
	 */
	public void setBreak(String str) { strBreak = str; setBreakCode(getBreakCode()); }
	public String getBreak() { return strBreak; }

	public void setBreakCode(int n) {
		switch(n) {
		case BREAK_BEFORE: strBreak = "before"; break;
		case BREAK_AFTER: strBreak = "after"; break;
		default: strBreak = null;
		}
	}
	
	public int getBreakCode() {
		int n = 0;
		if (strBreak != null) {
			if (strBreak.equals("before")) n = BREAK_BEFORE;
			if (strBreak.equals("after")) n = BREAK_AFTER;
		}
			
		return n;
	}

	public void addElement(Element e) { alElements.add(e); }
	public ArrayList<Element> getElementList() { return alElements; }
	public void removeElement(Element element) { alElements.remove(element); }

	/**
	 * Moves the element one place toward the front; the first element stays where it is.
	 */
	public void moveUp(Element element) {
		int n = alElements.indexOf(element);
		if (n > 0) {
			alElements.remove(element);
			alElements.add(n - 1, element);
		}
	}
	
	public void moveDown(Element element) {
		int n = alElements.indexOf(element);
		if (n < alElements.size()-1) {
			alElements.remove(element);
			alElements.add(n + 1, element);
		}
	}
	
	//---[ IOBJECT ]-----------------------------------------------------
	public void remove() {
		// The owning Content keeps the list of lines, so removal and reordering are done there.
		content.removeLine(this);
	}
	
	public void moveUp() { content.moveUp(this); }
	public void moveDown() { content.moveDown(this); }

	public String getDrawText() {
		return strName;
		}
	//-------------------------------------------------------------------

	// get all elements in a line that are to be glued
	public void getGlued(ArrayList<Element> al, String strGlue) {
		
		// Appends every element whose glue matches according to StringExtras.isEqualNULL, keeping
		// line order; the caller's list is not cleared first, so several lines can be collected
		// into one list.
		for (Element e : alElements) {
			if (StringExtras.isEqualNULL(e.getGlue(), strGlue))
				al.add(e);
			}
		
		}

}
