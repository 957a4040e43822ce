/*
 * Models a picture element of a template line. It reads name, position, size, data, rotation and
 * hint from an "image" node and writes them back in addXML, with rotate last. x and y fall back to
 * zero. It has no color and no glue: getColor always returns null, getGlue always returns null,
 * and setGlue ignores its argument.
 */
package valdetor.print.templates.xml;

import java.math.BigDecimal;

import org.w3c.dom.Node;

public class Image extends Element {
	String strName, strData;
	BigDecimal nX, nY, nWidth, nHeight, nRotate;
	String strHint;
	
	public Image (Line line) { super(line); }
	
	public Image(Line line, Node nodeImage) {
		super(line);
		strName = Util.getString(nodeImage, "name", null);
		nX = Util.getInteger(nodeImage, "x", BigDecimal.ZERO);
		nY = Util.getInteger(nodeImage, "y", BigDecimal.ZERO);
		nHeight = Util.getInteger(nodeImage, "height", null);
		nWidth = Util.getInteger(nodeImage, "width", null);
		strData = Util.getString(nodeImage, "data", null);
		nRotate = Util.getInteger(nodeImage, "rotate", null);
		strHint = Util.getString(nodeImage, "hint", null);
	}
	
	@Override
	void addXML(XMLGenerator xml) {
		xml.startOpeningTag("image", true);
		xml.addAttribute("name", strName);
		xml.addAttribute("x", nX);
		xml.addAttribute("y", nY);
		xml.addAttribute("height", nHeight);
		xml.addAttribute("width", nWidth);
		xml.addAttribute("data", strData);
		xml.addAttribute("hint", strHint);
		xml.addAttribute("rotate", nRotate);
		xml.endOpeningTag(false);
	}
	
	public String getElementKind() { return "Image"; }

	/**
	 * An image is always marked once, whereas Field decides this from its attribute.
	 */
	public boolean isOnce() { return true; }
	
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
	
	public void setRotate(BigDecimal n) { nRotate = n; }
	public BigDecimal getRotate() { return nRotate; }

	public void setData(String str) { strData = str; }
	public String getData() { return strData; }
	
	/**
	 * An image carries no color.
	 */
	public BigDecimal getColor() { return null; }
	
	public void setHint(String str) { strHint = str; }
	public String getHint() { return strHint; }

	/**
	 * Glue cannot be set on an image, so an image is grouped only by whatever matching
	 * Line.getGlued does on a null glue.
	 */
	public String getGlue() { return null; }
	public void setGlue(String str) { }
}
