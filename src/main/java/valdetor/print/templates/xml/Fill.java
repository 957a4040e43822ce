/*
 * Models a filled rectangular area in a template line. It reads name, position, size, color and
 * glue from a "fill" node and writes them back under the same attribute names. Unlike Field and
 * Image, x and y get null rather than zero as their fallback.
 */
package valdetor.print.templates.xml;

import java.math.BigDecimal;

import org.w3c.dom.Node;

public class Fill extends Element {
	private String strName;
	private BigDecimal nX, nY, nWidth, nHeight, nColor;
	/**
	 * Package-visible, unlike the other fields of this class.
	 */
	String strGlue;
	
	public Fill (Line line) { super(line); }
	
	public Fill(Line line, Node nodeField) {
		super(line);
		strName = Util.getString(nodeField, "name", null);
		nX = Util.getInteger(nodeField, "x", null);
		nY = Util.getInteger(nodeField, "y", null);
		nHeight = Util.getInteger(nodeField, "height", null);
		nWidth = Util.getInteger(nodeField, "width", null);
		nColor = Util.getInteger(nodeField, "color", null);
		// strGlue is still null at this point, so the fallback works out to null, the same as for
		// the other attributes.
		strGlue = Util.getString(nodeField, "glue", strGlue);
	}
	
	@Override
	void addXML(XMLGenerator xml) {
		xml.startOpeningTag("fill", true);
		xml.addAttribute("name", strName);
		xml.addAttribute("x", nX);
		xml.addAttribute("y", nY);
		xml.addAttribute("height", nHeight);
		xml.addAttribute("width", nWidth);
		// Color is written as it is stored, including 0, unlike Field, which leaves out a zero
		// color.
		xml.addAttribute("color", nColor);
		xml.addAttribute("glue", strGlue);
		xml.endOpeningTag(false);
	}
	
	public String getElementKind() { return "Fill"; }

	/**
	 * A fill is never marked once.
	 */
	public boolean isOnce() { return false; }
	
	public void setName(String str) { strName = str; }
	public String getName() { return strName; }

	public void setX(BigDecimal n) { nX = n; }
	public BigDecimal getX() { return nX; }

	public void setY(BigDecimal n) { nY = n; }
	public BigDecimal getY() { return nY; }
	
	public void setWidth(BigDecimal n) { nWidth = n; }
	public BigDecimal getWidth() { return nWidth; }

	public void setHeight(BigDecimal n) { nHeight = n; }
	public BigDecimal getHeight() { return nHeight; }
	
	public void setColor(BigDecimal n) { nColor = n; }
	public BigDecimal getColor() { return nColor; }
	
	public String getGlue() { return strGlue; }
	public void setGlue(String str) { strGlue = str; }
}
