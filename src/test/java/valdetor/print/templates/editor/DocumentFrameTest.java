package valdetor.print.templates.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static valdetor.print.templates.SwingHelper.choose;
import static valdetor.print.templates.SwingHelper.edit;
import static valdetor.print.templates.SwingHelper.find;
import static valdetor.print.templates.SwingHelper.menu;
import static valdetor.print.templates.SwingHelper.press;
import static valdetor.print.templates.SwingHelper.run;
import static valdetor.print.templates.xml.ParserTest.withoutTime;

import java.awt.Point;
import java.awt.Robot;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.math.BigDecimal;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.TransferHandler;

import org.junit.Test;

import valdetor.print.templates.xml.Element;
import valdetor.print.templates.xml.Field;
import valdetor.print.templates.xml.Page;
import valdetor.print.templates.xml.Parser;

/** The File and Edit menus of the editor window */
public class DocumentFrameTest extends EditorTestBase
{
  static JTabbedPane tabs( DocumentFrame df )
  {
    return find( df.doc, JTabbedPane.class );
  }

  static List<String> names( List<Element> al )
  {
    return al.stream().map(Element::getName).toList();
  }

  @Test
  public void testNewAsksDocumentAndPagePropertiesThenShowsThePage() throws Exception
  {
    DocumentFrame dfNew=frame();
    List<String> alSeen=run( () -> menu(dfNew,"New").doClick(),
        edit("Name","Invoice","Title Text","Invoice No"), edit("Name","First","Width","600") );

    assertEquals( List.of("Document Properties","Page Properties"), alSeen );
    assertEquals( "Invoice", dfNew.doc.getDocument().getName() );
    assertEquals( "Invoice No", dfNew.doc.getDocument().getTitleText() );
    Page page=dfNew.doc.getDocument().getPageList().get(0);
    assertEquals( new BigDecimal(600), page.getWidth() );
    assertEquals( 1, tabs(dfNew).getTabCount() );
    assertEquals( "First", tabs(dfNew).getTitleAt(0) );
  }

  @Test
  public void testOpenShowsATabPerPage()
  {
    assertEquals( "Printer Template: "+file.getName(), df.getTitle() );
    assertEquals( 2, tabs(df).getTabCount() );
    assertEquals( "P1", tabs(df).getTitleAt(0) );
    assertEquals( "P2", tabs(df).getTitleAt(1) );
    assertEquals( List.of("a","b","c"), names(row().getElementList()) );
  }

  @Test
  public void testOpenFileWithoutDocumentAsksAndMalformedFileShowsError() throws Exception
  {
    DocumentFrame dfEmpty=frame();
    List<String> alSeen=run( () -> menu(dfEmpty,"Open").doClick(), choose(write("<template/>")), press("Yes") );
    assertTrue( alSeen.get(1), alSeen.get(1).startsWith("Empty or wrong file|") );
    assertTrue( dfEmpty.doc.getDocument().getPageList().isEmpty() );

    DocumentFrame dfBad=frame();
    alSeen=run( () -> menu(dfBad,"Open").doClick(), choose(write("<document><page></document>")), press("OK") );
    assertTrue( alSeen.get(1), alSeen.get(1).startsWith("Error opening file.|") );
    assertEquals( 2, alSeen.size() );
  }

  @Test
  public void testSaveAndSaveAsWriteTheTemplateAndClearTheChangedState() throws Exception
  {
    select( field(0) );
    ((Field)field(0)).setName("renamed");
    assertTrue( df.doc.isDirty() );

    assertEquals( List.of(), run( () -> menu(df,"Save").doClick() ) );
    assertFalse( df.doc.isDirty() );
    assertEquals( "renamed", Parser.getInstance().parse(file).get(0).getPageList().get(0)
        .getContentList().get(0).getLineList().get(0).getElementList().get(0).getName() );

    File fileAs=new File( file.getPath()+".as.xml" );
    fileAs.deleteOnExit();
    run( () -> menu(df,"Save As").doClick(), choose(fileAs) );
    assertEquals( 2, Parser.getInstance().parse(fileAs).get(0).getPageList().size() );
    assertEquals( withoutTime( Files.readString(file.toPath()) ), withoutTime( Files.readString(fileAs.toPath()) ) );
  }

  @Test
  public void testCloseAsksOnlyWhenChanged() throws Exception
  {
    select( field(0) );
    ((Field)field(0)).setName("changed");
    List<String> alSeen=run( () -> menu(df,"Close").doClick(), press("Cancel") );
    assertEquals( List.of("Save changes?|There have been changes - want to save them?"), alSeen );
    assertTrue( df.isDisplayable() );

    run( () -> menu(df,"Close").doClick(), press("Yes") );
    assertFalse( df.isDisplayable() );
    assertTrue( Files.readString(file.toPath()).contains("name=\"changed\"") );

    DocumentFrame dfClean=frame();
    run( () -> menu(dfClean,"Open").doClick(), choose(file) );
    assertEquals( List.of(), run( () -> menu(dfClean,"Close").doClick() ) );
    assertFalse( dfClean.isDisplayable() );
  }

  @Test
  public void testRemoveAfterConfirmation() throws Exception
  {
    select( field(1) );
    List<String> alSeen=run( () -> menu(df,"Remove").doClick(), press("No") );
    assertEquals( List.of("Ok to delete?|Ok to delete: b"), alSeen );
    assertEquals( List.of("a","b","c"), names(row().getElementList()) );

    run( () -> menu(df,"Remove").doClick(), press("Yes") );
    assertEquals( List.of("a","c"), names(row().getElementList()) );
  }

  @Test
  public void testRemoveHeaderAndFooterAfterConfirmation() throws Exception
  {
    file=write( TEMPLATE.replace( "<page name=\"P1\">", "<page name=\"P1\"><header name=\"top\">"
        + "<line name=\"H\" height=\"20\"><field name=\"h\"/></line></header><footer name=\"bottom\"/>" ) );
    df=frame();
    run( () -> menu(df,"Open").doClick(), choose(file) );
    select( page().getHeader() );
    assertEquals( List.of("Ok to delete?|Ok to delete: top"), run( () -> menu(df,"Remove").doClick(), press("Yes") ) );
    select( page().getFooter() );
    run( () -> menu(df,"Remove").doClick(), press("Yes") );
    assertNull( page().getHeader() );
    assertNull( page().getFooter() );

    run( () -> menu(df,"Save").doClick() );
    String strXml=Files.readString(file.toPath());
    assertFalse( strXml, strXml.contains("<header") || strXml.contains("<footer") );
  }

  @Test
  public void testEditAndAddMenusDoNothingWithoutADocument() throws Exception
  {
    DocumentFrame dfEmpty=frame();
    for( String strItem:new String[] {"Copy","Paste","Remove","Move Up","Move Down","Page Properties","Field",
                                      "Rectangle","Image","Fill","Chart","Barcode","Line","VLine","Content","Header","Footer"} )
      assertEquals( strItem, List.of(), run( () -> menu(dfEmpty,strItem).doClick() ) );
  }

  @Test
  public void testMoveUpAndDown() throws Exception
  {
    select( field(2) );
    run( () -> menu(df,"Move Up").doClick() );
    assertEquals( List.of("a","c","b"), names(row().getElementList()) );
    run( () -> menu(df,"Move Down").doClick() );
    assertEquals( List.of("a","b","c"), names(row().getElementList()) );
  }

  @Test
  public void testCopyAndPasteAField() throws Exception
  {
    Element a=field(0);
    select(a);
    run( () -> menu(df,"Copy").doClick() );
    select( row() );
    run( () -> menu(df,"Paste").doClick() );

    Field copy=(Field)field(3);
    assertNotSame( a, copy );
    assertSame( row(), copy.getLine() );
    assertEquals( "a", copy.getName() );
    assertEquals( "da", copy.getData() );
    assertEquals( "g", copy.getGlue() );
    assertEquals( new BigDecimal(100), copy.getX() );
  }

  @Test
  public void testDocumentAndPageProperties() throws Exception
  {
    assertEquals( List.of("Document Properties"),
        run( () -> menu(df,"Document Properties").doClick(), edit("Author Text","Someone") ) );
    assertEquals( "Someone", df.doc.getDocument().getAuthorText() );

    assertEquals( List.of("Page Properties"),
        run( () -> menu(df,"Page Properties").doClick(), edit("Top Margin","30") ) );
    assertEquals( new BigDecimal(30), page().getTopMargin() );
  }

  /** A file dragged with the mouse from another window and dropped on the frame */
  @Test
  public void testDropAFileOpensIt() throws Exception
  {
    DocumentFrame dfDrop=frame();
    JFrame[] afSource={null};
    run( () ->
    {
      df.setVisible(false);
      dfDrop.setBounds(0,0,400,300);
      JLabel lbl=new JLabel("template file");
      lbl.setTransferHandler( new TransferHandler()
      {
        public int getSourceActions( JComponent c ) { return COPY; }
        protected Transferable createTransferable( JComponent c )
        {
          return new Transferable()
          {
            public DataFlavor[] getTransferDataFlavors() { return new DataFlavor[] {DataFlavor.javaFileListFlavor}; }
            public boolean isDataFlavorSupported( DataFlavor f ) { return DataFlavor.javaFileListFlavor.equals(f); }
            public Object getTransferData( DataFlavor f ) { return List.of(file); }
          };
        }
      } );
      lbl.addMouseMotionListener( new MouseAdapter()
      {
        public void mouseDragged( MouseEvent e ) { lbl.getTransferHandler().exportAsDrag( lbl, e, TransferHandler.COPY ); }
      } );
      afSource[0]=new JFrame();
      afSource[0].add(lbl);
      afSource[0].setBounds(440,0,200,100);
      afSource[0].setVisible(true);
    } );
    Robot robot=new Robot();
    robot.setAutoDelay(20);
    robot.waitForIdle();
    Thread.sleep(500);
    Point ptFrom=afSource[0].getContentPane().getLocationOnScreen(), ptTo=new Point(200,150);
    ptFrom.translate(20,20);
    robot.mouseMove( ptFrom.x, ptFrom.y );
    robot.mousePress( InputEvent.BUTTON1_DOWN_MASK );
    // past the drag threshold first, then on to the frame, and rest there before the drop
    for( int n=1; n<=5; n++ )
      robot.mouseMove( ptFrom.x-2*n, ptFrom.y );
    robot.delay(300);
    for( int n=0; n<=20; n++ )
      robot.mouseMove( ptFrom.x+(ptTo.x-ptFrom.x)*n/20, ptFrom.y+(ptTo.y-ptFrom.y)*n/20 );
    for( int n=1; n<=5; n++ )
      robot.mouseMove( ptTo.x+n, ptTo.y );
    robot.delay(300);
    robot.mouseRelease( InputEvent.BUTTON1_DOWN_MASK );
    String strTitle="Printer Template: "+file.getName();
    for( int n=0; n<100 && !strTitle.equals(dfDrop.getTitle()); n++ )
      Thread.sleep(50);
    assertEquals( strTitle, dfDrop.getTitle() );
    assertEquals( 2, tabs(dfDrop).getTabCount() );
  }
}
