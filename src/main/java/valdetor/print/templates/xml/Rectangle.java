/*
 * Describes a rectangle element of a line: its optional name, position, size, colour and glue,
 * read from a rectangle node and written back as a self-closing rectangle tag.
 */
package valdetor.print.templates.xml;

import java.math.BigDecimal;

import org.w3c.dom.Node;

public class Rectangle extends Element
{
  Line line;
  
  private String strName;
  private BigDecimal nX;
  private BigDecimal nY;
  private BigDecimal nWidth;
  private BigDecimal nHeight;
  private BigDecimal nColor;
  String strGlue;

  
  public Rectangle( Line line)
  {
    super(line);
  }

  /**
   * No attribute has a default here: any missing or unreadable one stays null and addXML then
   * leaves it out, so a rectangle with no attributes is written as just the tag name. Colour may
   * be given in hex with a leading #.
   */
  public Rectangle( Line line, Node node)
  {
    super(line);

    strName= Util.getString(node,"name",null);
    nX=      Util.getInteger(node,"x",null);
    nY=      Util.getInteger(node,"y",null);
    nHeight= Util.getInteger(node,"height",null);
    nWidth=  Util.getInteger(node,"width",null);
    nColor=  Util.getInteger(node,"color",null);
    strGlue= Util.getString(node,"glue",null);
  }

  /**
   * endOpeningTag(false) closes the tag with /> and pops it from the generator's stack, since a
   * rectangle writes no children.
   */
  void addXML( XMLGenerator xml )
  {
    xml.startOpeningTag("rectangle",true);
    xml.addAttribute("name",  strName);
    xml.addAttribute("x",     nX);
    xml.addAttribute("y",     nY);
    xml.addAttribute("height",nHeight);
    xml.addAttribute("width", nWidth);
    xml.addAttribute("color", nColor);
    xml.addAttribute("glue",  strGlue);
    xml.endOpeningTag(false);
  }

  public String getElementKind()
  {
    return "Rectangle";
  }

  public boolean isOnce()
  {
    return false;
  }

  public void setName( String strValue )
  {
    this.strName=strValue;
  }

  public String getName()
  {
    return strName;
  }

  public void setX( BigDecimal nValue )
  {
    this.nX=nValue;
  }

  public BigDecimal getX()
  {
    return nX;
  }


  public void setY( BigDecimal nValue )
  {
    this.nY=nValue;
  }

  public BigDecimal getY()
  {
    return nY;
  }

  public void setWidth( BigDecimal nValue )
  {
    this.nWidth=nValue;
  }

  public BigDecimal getWidth()
  {
    return nWidth;
  }

  public void setHeight( BigDecimal nValue )
  {
    this.nHeight=nValue;
  }

  public BigDecimal getHeight()
  {
    return nHeight;
  }

  public void setColor( BigDecimal nValue )
  {
    this.nColor=nValue;
  }

  public BigDecimal getColor()
  {
    return nColor;
  }
  
  public String getGlue()
  {
    return strGlue;
  }

  public void setGlue(String strValue)
  {
    this.strGlue = strValue;
  }



}
