/*
 * Holds a chart's position, size, rotation, kind, hint and data as read from a template node, and
 * writes them back as a single chart tag. The node constructor and addXML handle the same nine
 * attributes, so edits made through the setters show up in the next XML output. Colour and glue
 * are not kept: getColor and getGlue return null and setGlue ignores its value.
 */
package valdetor.print.templates.xml;

import java.math.BigDecimal;

import org.w3c.dom.Node;

public class Chart extends Element {
	String    strName, strKind, strHint, strData;
	BigDecimal	nX, nY, nWidth, nHeight, nRotate;
	
	public Chart(Line line) {
		super (line);
	}

	/**
	 * x and y default to zero when absent, while height, width and rotate stay null so Element can
	 * take the size from the line instead.
	 */
	public Chart(Line line, Node node) {
		super (line);

		strName   = Util.getString(node, "name", null);
		nX        = Util.getInteger(node, "x", BigDecimal.ZERO);
		nY        = Util.getInteger(node, "y", BigDecimal.ZERO);
		nHeight   = Util.getInteger(node, "height", null);
		nWidth   = Util.getInteger(node, "width", null);
		strKind   = Util.getString(node, "kind", null);
		strData   = Util.getString(node, "data", null);
		strHint   = Util.getString(node, "hint", null);
		nRotate   = Util.getInteger(node, "rotate", null);
	}
	
	/**
	 * The tag is left without children, like Barcode. Data, kind and hint are written after the
	 * geometry attributes.
	 */
	void addXML(XMLGenerator xml) {
		xml.startOpeningTag("chart", true);
		xml.addAttribute("name" , strName);
		xml.addAttribute("x" , nX);
		xml.addAttribute("y" , nY);
		xml.addAttribute("height" , nHeight);
		xml.addAttribute("width" , nWidth);
		xml.addAttribute("data" , strData);
		xml.addAttribute("kind" , strKind);
		xml.addAttribute("hint" , strHint);
		xml.addAttribute("rotate" , nRotate);
		xml.endOpeningTag(false);
	}
	
	public String getElementKind() {
		return "Chart";
	}
	
	
	public boolean isOnce() {
		return true;
	}
	
	public void setName(String name) {
		strName = name;
	}
	public String getName() {
		return strName;
	}
	
	public void setX(BigDecimal x) {
		nX = x;
	}
	public BigDecimal getX() {
		return nX;
	}
	
	public void setY(BigDecimal y) {
		nY = y;
	}
	public BigDecimal getY() {
		return nY;
	}
	
	
	public void setWidth(BigDecimal width) {
		nWidth = width;
	}
	public BigDecimal getWidth() {
		return nWidth;
	}
	
	public void setHeight(BigDecimal height) {
		nHeight = height;
	}
	public BigDecimal getHeight() {
		return nHeight;
	}
	public void setRotate(BigDecimal rotate) {
		nRotate = rotate;
	}
	public BigDecimal getRotate() {
		return nRotate;
	}
	
	public void setData(String data) {
		strData = data;
	}
	public String getData() {
		return strData;
	}
	
	public void setHint(String hint) {
		strHint = hint;
	}
	public String getHint() {
		return strHint;
	}
		
	public void setKind(String kind) {
		strKind = kind;
	}
	public String getKind() {
		return strKind;
	}
	
	public BigDecimal getColor() {
		return null;
	}
	
	public String getGlue() {
		return null;
	}
	
	public void setGlue(String glue) {
	} // do nothing
}
