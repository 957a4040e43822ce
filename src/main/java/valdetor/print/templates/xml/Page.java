/*
 * Holds one page of a print template: its size, margins and optional name, data, tag and rotation,
 * plus an optional header, an optional footer and an ordered list of content blocks. A page is
 * built either empty with default measures or from a parsed page node, and getXML writes it back
 * with the same attribute names the node constructor reads. The content list is edited in place by
 * the add, remove and move methods. getGlued gathers matching elements from header, content and
 * footer in that order.
 */
package valdetor.print.templates.xml;

import istad.math.BDMath;
import istad.util.StringExtras;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Page
{
  /**
   * Allowed parameter of Page, with default values
   */
  static BigDecimal nDefaultWidth =       new BigDecimal( 612);
  static BigDecimal nDefaultHeight =      new BigDecimal( 792);
  static BigDecimal nDefaultLeftMargin =  new BigDecimal(  72);
  static BigDecimal nDefaultRightMargin = new BigDecimal(  18);
  static BigDecimal nDefaultTopMargin =   new BigDecimal(  18);
  static BigDecimal nDefaultBottomMargin= new BigDecimal(  24);

  Document document;
  String strName;
  BigDecimal nWidth;
  BigDecimal nHeight;
  BigDecimal nLeftMargin;
  BigDecimal nRightMargin;
  BigDecimal nTopMargin;
  BigDecimal nBottomMargin;
  String strData;
  String strTag;
  BigDecimal nRotate;
  
  Content cHeader;
  Content cFooter;

  ArrayList<Content> alContent = new ArrayList<Content>();
  
  public Page( Document doc )
  {
    this.document=doc;
    
    // The fields point at the static default objects; reassigning a static default later affects
    // only pages built after that, not this one.
    this.nWidth=Page.nDefaultWidth;
    this.nHeight=Page.nDefaultHeight;
    this.nRightMargin=Page.nDefaultRightMargin;
    this.nLeftMargin=Page.nDefaultLeftMargin;
    this.nTopMargin=Page.nDefaultTopMargin;
    this.nBottomMargin=Page.nDefaultBottomMargin;
  }

  /**
   * Width left between the side margins, truncated to an int by intValue, so a fraction such as
   * 522.9 becomes 522; a null result from subtract gives 0.
   */
  public int getContentWidth()
  {
    BigDecimal bd=BDMath.subtract(nWidth,nLeftMargin,nRightMargin);
    return bd==null?0:bd.intValue();
  }  

  /**
   * The getDraw methods turn a measure into an int for drawing, truncating any fraction and giving
   * 0 when the measure was set to null.
   */
  public int getDrawLeftMargin()
  {
    return nLeftMargin==null?0:nLeftMargin.intValue();
  }  

  public int getDrawRightMargin()
  {
    return nRightMargin==null?0:nRightMargin.intValue();
  }  

  public int getDrawTopMargin()
  {
    return nTopMargin==null?0:nTopMargin.intValue();
  }  

  public int getDrawBottomMargin()
  {
    return nBottomMargin==null?0:nBottomMargin.intValue();
  }  

  public int getDrawWidth()
  {
    return nWidth==null?0:nWidth.intValue();
  }


  /**
   * Each measure falls back to its static default when the attribute is missing or unreadable,
   * while name, data, tag and rotate stay null; hex values with a leading # are accepted through
   * Util.getInteger.
   */
  public Page( Document doc, Node node )
  {
    this.document=doc;

    strName= Util.getString(node,"name",null);
    nWidth=        Util.getInteger(node,"width",       Page.nDefaultWidth);
    nHeight=       Util.getInteger(node,"height",      Page.nDefaultHeight);
    nLeftMargin=   Util.getInteger(node,"leftmargin",  Page.nDefaultLeftMargin);
    nRightMargin=  Util.getInteger(node,"rightmargin", Page.nDefaultRightMargin);
    nTopMargin=    Util.getInteger(node,"topmargin",   Page.nDefaultTopMargin);
    nBottomMargin= Util.getInteger(node,"bottommargin",Page.nDefaultBottomMargin);
    strData=      Util.getString(node,"data",null);
    strTag=       Util.getString(node,"tag",null);
    nRotate=      Util.getInteger(node,"rotate",null);

    // Children are matched by name ignoring case; any other child, including whitespace text
    // nodes, is skipped. A second header or footer replaces the first, while content and group
    // children are appended in document order, a group going into the same list as plain content.
    NodeList list=node.getChildNodes();
    for( int nIndex=0; nIndex<list.getLength(); nIndex++ )
    {
      if( list.item(nIndex).getNodeName().compareToIgnoreCase("Header")==0 )
      {
        setHeader( new Content( this, list.item(nIndex) ) );
      }
      else
      if( list.item(nIndex).getNodeName().compareToIgnoreCase("Footer")==0 )
      {
        setFooter( new Content( this, list.item(nIndex) ) );
      }
      else
      if( list.item(nIndex).getNodeName().compareToIgnoreCase("Content")==0 )
      {
        addContent( new Content( this, list.item(nIndex) ) );
      }
      else
      if( list.item(nIndex).getNodeName().compareToIgnoreCase("Group")==0 )
      {
        addContent( new Group( this, list.item(nIndex) ) );
      }
    }

  }

/**
 * <page name="ofvdfd" ...>
 *   <header></header>
 *   <footer></footer>
 *   <content>
 *       content
 *   </content>
 * </page>
 */
  void getXML( XMLGenerator xml )
  {
    // Writes the page attributes, leaving out null ones, then header and footer each wrapped in
    // their own tag, then each content block, so output order is header, footer, content whatever
    // the input order; the final closingTag ends the page tag pushed by startOpeningTag.
    xml.startOpeningTag("page",true);
    xml.addAttribute("name",        strName);
    xml.addAttribute("width",       nWidth);
    xml.addAttribute("height",      nHeight);
    xml.addAttribute("leftmargin",  nLeftMargin);
    xml.addAttribute("rightmargin", nRightMargin);
    xml.addAttribute("topmargin",   nTopMargin);
    xml.addAttribute("bottommargin",nBottomMargin);
    xml.addAttribute("data",        strData);
    xml.addAttribute("tag",         strTag);
    xml.addAttribute("rotate",      nRotate);
    xml.endOpeningTag(true);
    
    if( cHeader!=null )
    {
      xml.openingTag("header");
      cHeader.getXML(xml,false);
      xml.closingTag();
    }
    
    if( cFooter!=null )
    {
      xml.openingTag("footer");
      cFooter.getXML(xml,false);
      xml.closingTag();
    }
    
    for( Content c:getContentList() )
      c.getXML(xml,true);
    
    xml.closingTag();
    
    
  }


  public void setHeader( Content content )
  {
    cHeader=content;
  }

  public Content getHeader()
  {
    return cHeader;
  }

  public void setFooter( Content content )
  {
    cFooter=content;
  }

  public Content getFooter()
  {
    return cFooter;
  }

  public void addContent( Content content )
  {
    alContent.add( content );
  }

  /**
   * Returns the live list, so changes made by the caller alter the page itself.
   */
  public ArrayList<Content> getContentList()
  {
    return alContent;
  }

  /**
   * Header and footer are cleared by identity, the list entry by equals; a block that is both
   * header and in the list is cleared from both.
   */
  public void removeContent( Content content )
  {
    if( content==cHeader )
      cHeader=null;
    if( content==cFooter )
      cFooter=null;
    alContent.remove( content );
  }
  
  /**
   * Swaps the element with its predecessor: for [A,B,C], moveUp(C) finds index 2, removing leaves
   * [A,B], and inserting at 1 gives [A,C,B]. An element that is first or absent leaves the list
   * unchanged.
   */
  public void moveUp( Content e )
  {
    int nLoc=alContent.indexOf(e);
    if( nLoc>=0 )
      if( nLoc>0 )
      {
        alContent.remove(e);
        alContent.add(nLoc-1,e);
      }
  }

  /**
   * For [A,B,C], moveDown(A) finds index 0, removing leaves [B,C], and inserting at 1 gives
   * [B,A,C]; the last element or an absent one stays where it is.
   */
  public void moveDown( Content e )
  {
    int nLoc=alContent.indexOf(e);
    if( nLoc>=0 )
      if( nLoc<alContent.size()-1 )
      {
        alContent.remove(e);
        alContent.add(nLoc+1,e);
      }
  }
  

  public Document getDocument()
  {
    return document;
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

  public void setName( String strValue )
  {
    this.strName=strValue;
  }

  public String getName()
  {
    return strName;
  }

  
  public void setLeftMargin(BigDecimal nValue)
  {
    this.nLeftMargin = nValue;
  }

  public BigDecimal getLeftMargin()
  {
    return nLeftMargin;
  }

  public void setRightMargin(BigDecimal nValue)
  {
    this.nRightMargin = nValue;
  }

  public BigDecimal getRightMargin()
  {
    return nRightMargin;
  }

  public void setTopMargin(BigDecimal nValue)
  {
    this.nTopMargin = nValue;
  }

  public BigDecimal getTopMargin()
  {
    return nTopMargin;
  }

  public void setBottomMargin(BigDecimal nValue)
  {
    this.nBottomMargin = nValue;
  }

  public BigDecimal getBottomMargin()
  {
    return nBottomMargin;
  }

  
  public void setData(String strValue)
  {
    this.strData = strValue;
  }

  public String getData()
  {
    return strData;
  }

  public void setTag(String strValue)
  {
    this.strTag = strValue;
  }

  public String getTag()
  {
    return strTag;
  }
  
  public void setRotate( BigDecimal nValue )
  {
    this.nRotate = nValue;
  }

  public BigDecimal getRotate()
  {
    return nRotate;
  }
  
  /**
   * A blank or null glue yields an empty list without visiting any content; otherwise the one list
   * is passed down so matches collect header first, then content in list order, then footer.
   */
  public ArrayList<Element> getGlued(String strGlue)
  {
    ArrayList<Element> al=new ArrayList<Element>();
    
    if( !StringExtras.isBlankNULL(strGlue) )
    {
      if( cHeader!=null )
        cHeader.getGlued(al,strGlue);
      
      for( Content c:alContent )
        c.getGlued(al,strGlue);
  
      if( cFooter!=null )
        cFooter.getGlued(al,strGlue);
    }
    
    return al;
  }
}
