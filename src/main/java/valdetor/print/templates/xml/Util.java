/*
 * Static readers for attributes and child text of DOM nodes, falling back to a caller-given
 * default.
 */
package valdetor.print.templates.xml;

import istad.math.BDMath;
import istad.util.StringExtras;

import java.math.BigDecimal;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Util
{
  /**
   * Gives the default when the node is null, has no attribute map or lacks the attribute; an empty
   * attribute returns the empty string.
   */
  static String getString( Node node, String strName, String strDefault )
  {
    String str=strDefault;
    if( node!=null && node.getAttributes()!=null )
    {
      node=node.getAttributes().getNamedItem(strName);
      if( node!=null )
        str=node.getNodeValue();
    }
    return str;
  }
  
  static Boolean getBoolean( Node node, String strName, Boolean bDefault )
  {
    Boolean b=bDefault;
    if( node!=null && node.getAttributes()!=null )
    {
      node=node.getAttributes().getNamedItem(strName);
      if( node!=null )
      {
        String str=node.getNodeValue();
        // Only the exact strings N and F give false; n, f or an empty value give true.
        b=!(str.equals("N") || str.equals("F"));
      }
    }
    return b;
  }
  
  static BigDecimal getInteger( Node node, String strName, BigDecimal nDefault )
  {
    BigDecimal n=nDefault;
    try
    {
      String str=Util.getString(node,strName,"");
      // A leading # marks hex, so #FF gives 255. A missing attribute arrives as the empty string
      // and keeps the default, as does a value that fails to parse.
      if( str.startsWith("#") )
      {
        int nT=Integer.parseInt(StringExtras.removeChar( str,'#' ),16 );
        n=new BigDecimal(nT);
      }
      else
      if( str.length()>0 )
        n=BDMath.convert(str);
    }
    catch( Exception e )
    {
      // unparsable values keep the default
    }
    return n==null?nDefault:n;
  }

  static String getNodeValue( Node node, String strName )
  {
    String strValue=null;

    // Stops at the first child named strName; for an element child its text is read, so asking
    // <a><b>hi</b></a> for b gives hi.
    NodeList list=node.getChildNodes();
    for( int nIndex=0; nIndex<list.getLength(); nIndex++ )
    {
      Node nodeChild=list.item(nIndex);

      String nodeName=nodeChild.getNodeName();
      if( nodeName!=null && nodeName.equals( strName ) )
      {
        if( nodeName.equals("#text") )
          strValue=nodeChild.getNodeValue();
        else
          strValue=Util.getNodeValue( nodeChild, "#text" );
        
        break;
      }
    }
    
    return strValue;
  }
  
}
