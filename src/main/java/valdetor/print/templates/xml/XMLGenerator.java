/*
 * Builds indented XML text in a buffer, keeping a stack of open tag names so each closingTag
 * writes the right name and each open level adds two spaces of indent. A tag with attributes is
 * written by startOpeningTag, any addAttribute calls, then endOpeningTag, in that order.
 */
package valdetor.print.templates.xml;

import istad.util.StringExtras;

import java.math.BigDecimal;
import java.util.Stack;

public class XMLGenerator
{
  StringBuffer sb=new StringBuffer();
  
  /**
   * Stack of open tags, also gives the indentation depth
   */
  Stack<String> st=new Stack<String>();
  
  
  void tab()
  {
    for( int nIndex=0; nIndex<st.size(); nIndex++ )
      sb.append("  ");
  }
  
  public void addComment(String strComment)
  {
    tab();
    sb.append("<!-- ");
    sb.append(strComment);
    sb.append(" -->\n");
  }

  public void openingTag(String strTag)
  {
    tab();
    sb.append("<");
    sb.append(strTag);
    sb.append(">\n");
    st.push(strTag);
  }

  public void addFlagTag(String strTag)
  {
    tab();
    sb.append("<");
    sb.append(strTag);
    sb.append("/>\n");
  }

  /**
   * The tag is pushed either way; with bHasAttributes false the tag is already finished here and
   * only closingTag should follow.
   */
  public void startOpeningTag(String strTag,boolean bHasAttributes)
  {
    tab();
    sb.append("<");
    sb.append(strTag);
    if( !bHasAttributes )
      sb.append(">\n");
    st.push(strTag);
  }

  public void addAttribute(String strKey, String strValue)
  {
    if( !StringExtras.isBlankNULL(strKey) && !StringExtras.isBlankNULL(strValue))
    {
      // & is replaced first so the entities added next are not escaped again: a<b&"c becomes
      // a&lt;b&amp;&quot;c.
      String strEscaped=strValue.replace("&","&amp;").replace("<","&lt;").replace("\"","&quot;");
      sb.append(" ");sb.append(strKey);sb.append("=\"");sb.append(strEscaped);sb.append("\"");
    }
  }
  
  public void addAttribute(String strKey, BigDecimal nValue)
  {
    if( nValue!=null )
      addAttribute(strKey,""+nValue);
  }

  public void addAttribute(String strKey, Boolean bValue)
  {
    if( bValue!=null )
      addAttribute(strKey, bValue?"Y":"N" );
  }
  

  public void endOpeningTag(boolean bHasChildren)
  {
    if( bHasChildren )
      sb.append(">\n");
    else
    {
      sb.append("/>\n");
      st.pop();
    }
  }

  public void closingTag()
  {
    // Popping before tab indents the closing tag at the same depth as its opening tag.
    String strTag=st.pop();
    tab();
    sb.append("</");
    sb.append(strTag);
    sb.append(">\n");
  }
  
  public String toString()
  {
    return sb.toString();
  }


}
