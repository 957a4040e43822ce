package valdetor.print.templates.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringBufferInputStream;
import java.math.BigDecimal;

import org.junit.Test;
import org.w3c.dom.Node;

public class ParserTest
{
  /** getXML without its "Created on" comment, which holds the time */
  static String xml( Document doc )
  {
    return withoutTime( doc.getXML("TESTER") );
  }

  /** Generated XML without its "Created on" comment, which holds the time */
  public static String withoutTime( String strXml )
  {
    return strXml.replaceAll("<!-- Created on: .* -->\n","");
  }

  static Node node( String strXml ) throws Exception
  {
    return javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse( new StringBufferInputStream(strXml) ).getDocumentElement();
  }

  @Test
  public void testRoundTripOfTestXml() throws Exception
  {
    Document doc=Parser.getInstance().parse("Test.xml").get(0);
    String strXML=xml(doc);
    for( String strTag:new String[] {"<title","<author","<header","<content","<group","<line","<vline",
                                     "<field","<rectangle","<fill","<image","<chart","<barcode"} )
      assertTrue( strTag, strXML.contains(strTag) );
    // a line's break is written as its break only
    assertTrue( strXML.contains("<line name=\"Row\" height=\"20\" break=\"before\">") );

    Document rbdoc=Parser.getInstance().parseString(strXML).get(0);
    assertEquals( strXML, xml(rbdoc) );
  }

  @Test
  public void testParseStringKeepsTextBeyondLatin1AndTimesIsASerifFont() throws Exception
  {
    Document doc=Parser.getInstance().parseString("<document name=\"Ωmega\"><page><content><line>"
        +"<field name=\"f\" font=\"Times\"/></line></content></page></document>").get(0);
    assertEquals( "Ωmega", doc.getName() );
    Element field=doc.getPageList().get(0).getContentList().get(0).getLineList().get(0).getElementList().get(0);
    assertEquals( java.awt.Font.SERIF, field.getJavaFont().getName() );
  }

  @Test
  public void testGetInteger() throws Exception
  {
    Node node=node("<field color=\"#FF0000\" x=\"12.5\" y=\"abc\"/>");
    BigDecimal nDefault=new BigDecimal(7);
    assertEquals( new BigDecimal(0xFF0000), Util.getInteger(node,"color",null) );
    assertEquals( new BigDecimal("12.5"), Util.getInteger(node,"x",null) );
    assertEquals( nDefault, Util.getInteger(node,"y",nDefault) );
    assertEquals( nDefault, Util.getInteger(node,"width",nDefault) );
  }

  @Test
  public void testGetBoolean() throws Exception
  {
    Node node=node("<field a=\"N\" b=\"F\" c=\"Y\"/>");
    assertEquals( false, Util.getBoolean(node,"a",true) );
    assertEquals( false, Util.getBoolean(node,"b",true) );
    assertEquals( true, Util.getBoolean(node,"c",false) );
    assertEquals( null, Util.getBoolean(node,"d",null) );
  }

  @Test
  public void testAttributeEscaping()
  {
    XMLGenerator xml=new XMLGenerator();
    xml.startOpeningTag("field",true);
    xml.addAttribute("text","a & b < \"c\"");
    xml.addAttribute("data","");
    xml.endOpeningTag(false);
    assertEquals( "<field text=\"a &amp; b &lt; &quot;c&quot;\"/>\n", xml.toString() );
  }
}
