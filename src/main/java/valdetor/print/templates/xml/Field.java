/*
 * Models one text field of a print-template line. The node constructor copies the DOM attributes
 * into fields, setters let callers change them, and addXML writes them back as a "field" tag
 * through XMLGenerator. Alignment, font and font style are kept as numeric codes: Constants turns
 * the attribute strings into codes when reading and turns the codes back into strings when
 * writing. getJavaFont builds an AWT Font from the stored codes.
 */
package valdetor.print.templates.xml;

import istad.util.StringExtras;

import java.awt.Font;
import java.math.BigDecimal;

import org.w3c.dom.Node;

public class Field extends Element {
	String strName, strText, strData, strLink;
	BigDecimal nX, nY, nHeight, nWidth;
	BigDecimal nHAlign, nVAlign;
	/**
	 * Font and style are codes produced by Constants, not names or AWT style flags; getJavaFont
	 * maps them to AWT values.
	 */
	BigDecimal nFont, nFontSize, nFontStyle;
	Boolean bLineWrap, bDownSizeFont, bOnce, bModel;
	String strHint;
	/**
	 * Zero means no newline character is set, and addXML then leaves the NLChar attribute out.
	 */
	char chNLChar;
	BigDecimal nColor;
	String strGlue;
	
	/**
	 * Creates an empty field: every attribute is null and chNLChar is 0, whereas the node
	 * constructor passes BigDecimal.ZERO as the fallback for x and y.
	 */
	public Field (Line line) { super(line); }
	
	public Field(Line line, Node nodeField) {
		super(line);
		strName = Util.getString(nodeField, "name", null);
		nX = Util.getInteger(nodeField, "x", BigDecimal.ZERO);
		nY = Util.getInteger(nodeField, "y", BigDecimal.ZERO);
		nHeight = Util.getInteger(nodeField, "height", null);
		nWidth = Util.getInteger(nodeField, "width", null);
		// The alignment strings go through Constants, so halign and valign are stored as codes and
		// mapped back to strings in addXML.
		nHAlign = Constants.getHAlignBD(Util.getString(nodeField, "halign", null));
		nVAlign = Constants.getVAlignBD(Util.getString(nodeField, "valign", null));
		bLineWrap = Util.getBoolean(nodeField, "LineWrap", null);
		nFont = Constants.getFontBD(Util.getString(nodeField, "font", null));
		nFontSize = Util.getInteger(nodeField, "fontsize", null);
		nFontStyle = Constants.getFontStyleBD(Util.getString(nodeField, "fontstyle", null));
		bDownSizeFont = Util.getBoolean(nodeField, "DownSize", null);
		bOnce = Util.getBoolean(nodeField, "once", null);
		bModel = Util.getBoolean(nodeField, "model", null);
		strHint = Util.getString(nodeField, "hint", null);
		nColor = Util.getInteger(nodeField, "color", null);
		strText = Util.getString(nodeField, "text", null);
		strData = Util.getString(nodeField, "data", null);
		strLink = Util.getString(nodeField, "link", null);
		strGlue = Util.getString(nodeField, "glue", null);
		// Goes through the String overload so that only the first character of the attribute is
		// kept.
		setNLChar(Util.getString(nodeField, "NLChar", null));
	}
	
	@Override
	void addXML(XMLGenerator xml) {
		// Attributes are written in a fixed order; halign, valign, font and fontstyle are turned
		// back into strings with Constants.
		xml.startOpeningTag("field", true);
		xml.addAttribute("name", strName);
		xml.addAttribute("x", nX);
		xml.addAttribute("y", nY);
		xml.addAttribute("height", nHeight);
		xml.addAttribute("width", nWidth);
		xml.addAttribute("halign", Constants.getHAlign(nHAlign));
		xml.addAttribute("valign", Constants.getVAlign(nVAlign));
		xml.addAttribute("LineWrap", bLineWrap);
	
		xml.addAttribute("font", Constants.getFont(nFont));
		xml.addAttribute("fontsize", nFontSize);
		xml.addAttribute("fontstyle", Constants.getFontStyle(nFontStyle));
		xml.addAttribute("DownSize", bDownSizeFont);
		xml.addAttribute("once", bOnce);
		xml.addAttribute("model", bModel);
		xml.addAttribute("hint", strHint);
		
		// A color of 0 is treated like an unset color and left out of the output.
		if(nColor != null && nColor.intValue() != 0)
			xml.addAttribute("color", nColor);

		xml.addAttribute("data", strData);
		xml.addAttribute("text", strText);
		xml.addAttribute("link", strLink);
		xml.addAttribute("glue", strGlue);
		// char is unsigned, so this test is the same as checking for a non-zero character; it is
		// written out as a one-character string.
		if(chNLChar > 0)
			xml.addAttribute("NLChar", "" + chNLChar);
		
		xml.endOpeningTag(false);
	}
	
	public String getElementKind() { return "Field"; }

	public void setName(String str) { strName = str; }
	public String getName() { return strName; }

	public void setText(String str) { strText = str; }
	public String getText() { return strText; }

	public void setData(String str) { strData = str; }
	public String getData() { return strData; }

	public void setLink(String str) { strLink = str; }
	public String getLink() { return strLink; }    
	
	public void setX(BigDecimal n) { nX = n; }
	public BigDecimal getX() { return nX; }

	public void setY(BigDecimal n) { nY = n; }
	public BigDecimal getY() { return nY; }
	
	public void setHeight(BigDecimal n) { nHeight = n; }
	public BigDecimal getHeight() { return nHeight; }

	public void setWidth(BigDecimal n) { nWidth = n; }
	public BigDecimal getWidth() { return nWidth; }
	
	public void setHAlign(BigDecimal n) { nHAlign = n; }
	public BigDecimal getHAlign() { return nHAlign; }
	
	public void setVAlign(BigDecimal n) { nVAlign = n; }
	public BigDecimal getVAlign() { return nVAlign; }
	
	public void setFont(BigDecimal n) { nFont = n; }
	public BigDecimal getFont() { return nFont; }
	
	public void setFontSize(BigDecimal n) { nFontSize = n; }
	public BigDecimal getFontSize() { return nFontSize; }

	public void setFontStyle(BigDecimal n) { nFontStyle = n; }
	public BigDecimal getFontStyle() { return nFontStyle; }

	public void setLineWrap(Boolean b) { bLineWrap = b; }
	public Boolean getLineWrap() { return bLineWrap; }
	
	public void setDownSizeFont(Boolean b) { bDownSizeFont = b; }
	public Boolean getDownSizeFont() { return bDownSizeFont; }
	
	public void setOnce(Boolean b) { bOnce = b;	}
	public Boolean getOnce() { return bOnce; }

	public void setModel(Boolean b) { bModel = b; }
	public Boolean getModel() { return bModel; }
	/**
	 * Unlike getOnce, a null flag gives false here instead of being passed on.
	 */
	public boolean isOnce() {
		if(bOnce == null) return false;
		return bOnce;
	}
	public boolean isModel() {
		if(bModel == null) return false;
		return bModel;
	}
	
	public void setHint(String str) { strHint = str; }
	public String getHint() { return strHint; }

	
	public void setNLChar(char ch) { chNLChar = ch; }
	/**
	 * Keeps only the first character, so "~~" stores '~'; input that StringExtras.isBlankNULL
	 * flags resets the character to 0, which addXML then skips.
	 */
	public void setNLChar(String strNLChar) {
		if(!StringExtras.isBlankNULL(strNLChar))
			chNLChar = strNLChar.charAt(0);
		else chNLChar = 0;
	}
	public char getNLChar() { return chNLChar; }

	public void setColor(BigDecimal n) { nColor = n; }
	public BigDecimal getColor() { return nColor; }
	
	/**
	 * Unset values fall back to font code 0, style code 0 and size 12, and intValue drops any
	 * fraction. Example: with font code 2, no style and fontsize 10.5, the result is new
	 * Font(Constants.getJavaFont(2), Constants.getJavaFontStyle(0), 10).
	 */
	public Font getJavaFont() {
		int nFontN, nFontStyleN, nFontSizeN;
		nFontN = nFont == null ? 0 : nFont.intValue();
		nFontStyleN = nFontStyle == null ? 0 : nFontStyle.intValue();
		nFontSizeN = nFontSize == null ? 12 : nFontSize.intValue();
		return new Font(Constants.getJavaFont(nFontN),
			  Constants.getJavaFontStyle(nFontStyleN), nFontSizeN);
	}
	
	public String getGlue() { return strGlue; }
	public void setGlue(String str) { strGlue = str; }
}
