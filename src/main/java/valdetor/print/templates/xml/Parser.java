/*
 * Turns template XML from a string, file path, file or stream into Document objects, one for each
 * top-level node named document, ignoring case. A shared instance is created lazily by getInstance
 * unless setFactory has installed another one first. Every parse overload ends in the stream
 * version, which builds the DOM and hands each matching node to the Document constructor.
 */
package valdetor.print.templates.xml;

import istad.util.Debug;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

public class Parser
{
  static Parser instance=null;
  
  /**
   * Replaces the shared parser; setting null makes the next getInstance call create a fresh
   * default one.
   */
  public static void setFactory( Parser parser )
  {
    instance=parser;
  }
  
  public static Parser getInstance()
  {
    if( instance==null )
      instance=new Parser();
    return instance;
  }
  
  public ArrayList<Document> parseString( String strXml ) throws Exception
  {
    // The string is handed to the parser as its UTF-8 bytes.
    return parse( new ByteArrayInputStream(strXml.getBytes("UTF-8")) );
  }

  public ArrayList<Document> parse( String strFile ) throws Exception
  {
    return parse( new File( strFile ) );
  }

  public ArrayList<Document> parse( File file ) throws Exception
  {
    // try-with-resources closes the file stream whether parsing succeeds or throws.
    try( InputStream stream=new FileInputStream( file ) )
    {
      return parse( stream );
    }
  }

  public ArrayList<Document> parse( InputStream stream ) throws Exception
  {
    ArrayList<Document> docs=new ArrayList<Document>();
    
    DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
    // no external entities in templates
    docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    docFactory.setXIncludeAware(false);
    docFactory.setExpandEntityReferences(false);
    DocumentBuilder builder;
    builder = docFactory.newDocumentBuilder();
    org.w3c.dom.Document document = builder.parse( stream );
    
    NodeList list=document.getChildNodes();
    for( int nIndex=0; nIndex<list.getLength(); nIndex++ )
      if( list.item(nIndex).getNodeName().compareToIgnoreCase("Document")==0 )
        docs.add( new Document(list.item(nIndex)) );

    return docs;
  }

  
  public static void main( String[] args )
  {
    try
    {
      // Round-trip check: each document is written out, parsed again and written again; REP: true
      // means both outputs are identical.
      ArrayList<Document> al=Parser.getInstance().parse("Test.xml");

      for( Document doc:al )
      {
        String strXML=doc.getXML("TESTER");
        System.out.println(strXML);
        Document rbdoc=Parser.getInstance().parseString( strXML ).get(0);
        System.out.println("REP: "+strXML.equals(rbdoc.getXML("TESTER")));
      }
    }
    catch( Exception ex )
    {
      Debug.log(ex);
    }
  }

}
