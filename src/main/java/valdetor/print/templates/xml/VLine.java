/*
 * Models a vertical line of a content block: besides the name, size and break fields it inherits,
 * it holds the data text, a line type, a data width, font settings, hard-space and new-line
 * strings and an always-show flag. parseHeader reads these from a line node's attributes, addXML
 * writes them back together with the line's child elements, and getDrawText picks the text shown
 * for the line.
 */
package valdetor.print.templates.xml;

import istad.util.StringExtras;

import java.math.BigDecimal;

import org.w3c.dom.Node;

public class VLine extends Line
{
  String strData;
  String strLineType;
  BigDecimal nDataWidth;
  BigDecimal nFont;
  BigDecimal nFontSize;
  BigDecimal nFontStyle;
  String strHardSpace;
  String strNewLine;
  Boolean bAlwaysShow;
  
  public VLine( Content c )
  {
    super(c);
  }

  public VLine( Content content, Node nodeLine )
  {
    super(content,nodeLine);
    strData=this.strData;
    strLineType=this.strLineType;
    nFont=this.nFont;
    nFontSize=this.nFontSize;
    nFontStyle=this.nFontStyle;
    strHardSpace=this.strHardSpace;
    strNewLine=this.strNewLine;
    bAlwaysShow=this.bAlwaysShow;
  }

  /**
   * Every attribute is null when missing. Font and font style are read as names and turned into
   * numbers by Constants; the LineType attribute is matched with that exact capitalisation, and
   * alwaysshow is false only for N or F.
   */
  void parseHeader( Node nodeLine )
  {
    strName=      Util.getString(nodeLine,"name",      null);
    strData=      Util.getString(nodeLine,"data",      null);
    nHeight=      Util.getInteger(nodeLine,"height",   null);
    nWidth=       Util.getInteger(nodeLine,"width",    null);
    strBreak=     Util.getString(nodeLine,"break",     null);
    strLineType=  Util.getString(nodeLine,"LineType", null);
    nDataWidth=   Util.getInteger(nodeLine,"datawidth",null);
    nFont=        Constants.getFontBD( Util.getString(nodeLine,"font",null) );
    nFontSize=    Util.getInteger(nodeLine,"fontsize", null);
    nFontStyle=   Constants.getFontStyleBD(Util.getString(nodeLine,"fontstyle", null) );
    strHardSpace= Util.getString(nodeLine,"hardspace", null);
    strNewLine=   Util.getString(nodeLine,"newline",  null);
    bAlwaysShow=  Util.getBoolean(nodeLine,"alwaysshow", null);
  }

  /**
   * Writes the same attribute names parseHeader reads, mapping font and style numbers back to
   * names and the flag to Y or N, so a written line can be parsed again; null attributes are left
   * out. Children are written between the opening and closing tag in list order.
   */
  void addXML( XMLGenerator xml )
  {
    xml.startOpeningTag("vline",true);
    xml.addAttribute("name",      strName);
    xml.addAttribute("data",      strData);
    xml.addAttribute("width",     nWidth);
    xml.addAttribute("height",    nHeight);
    xml.addAttribute("break",     strBreak);

    xml.addAttribute("LineType",  strLineType);
    xml.addAttribute("datawidth", nDataWidth);
    xml.addAttribute("font",      Constants.getFont(nFont));
    xml.addAttribute("fontsize",  nFontSize);
    xml.addAttribute("fontstyle", Constants.getFontStyle(nFontStyle));
    xml.addAttribute("hardspace", strHardSpace);
    xml.addAttribute("newline",   strNewLine);

    xml.addAttribute("alwaysshow",   bAlwaysShow);
    
    xml.endOpeningTag(true);

    for( Element e:this.getElementList() )
      e.addXML(xml);

    xml.closingTag();
  }

  
  public void setData(String strValue)
  {
    this.strData = strValue;
  }

  public String getData()
  {
    return strData;
  }

  public void setLineType(String strValue)
  {
    this.strLineType = strValue;
  }

  public String getLineType()
  {
    return strLineType;
  }

  public void setDataWidth(BigDecimal nValue)
  {
    this.nDataWidth = nValue;
  }

  public BigDecimal getDataWidth()
  {
    return nDataWidth;
  }

  
  public void setFont( BigDecimal nValue )
  {
    this.nFont = nValue;
  }

  public BigDecimal getFont()
  {
    return nFont;
  }

  
  public void setFontSize( BigDecimal nValue )
  {
    this.nFontSize = nValue;
  }

  public BigDecimal getFontSize()
  {
    return nFontSize;
  }

  
  public void setFontStyle( BigDecimal nValue )
  {
    this.nFontStyle = nValue;
  }

  public BigDecimal getFontStyle()
  {
    return nFontStyle;
  }

  
  public void setHardSpace(String strValue)
  {
    this.strHardSpace = strValue;
  }

  public String getHardSpace()
  {
    return strHardSpace;
  }

  
  public void setNewLine(String strValue)
  {
    this.strNewLine = strValue;
  }

  public String getNewLine()
  {
    return strNewLine;
  }
  
  public void setAlwaysShow(Boolean bValue)
  {
    this.bAlwaysShow = bValue;
  }

  public Boolean getAlwaysShow()
  {
    return bAlwaysShow;
  }
  
  
  /**
   * Uses the data text when it is not blank, otherwise the line name, which may itself be null.
   */
  public String getDrawText()
  {
    String str=this.strName;
    if( !StringExtras.isBlankNULL(strData) )
      str=strData;
    return str;
  }

}
