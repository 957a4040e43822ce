package valdetor.print.templates.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static valdetor.print.templates.SwingHelper.edit;
import static valdetor.print.templates.SwingHelper.menu;
import static valdetor.print.templates.SwingHelper.press;
import static valdetor.print.templates.SwingHelper.run;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import valdetor.print.templates.xml.Content;
import valdetor.print.templates.xml.Element;
import valdetor.print.templates.xml.Line;
import valdetor.print.templates.xml.VLine;

/** The Add menu of the editor window: each item opens its editor, whose values land on the new object */
public class AddMenuTest extends EditorTestBase
{
  @Test
  public void testAddElementsIntoSelectedLine() throws Exception
  {
    for( String strKind:new String[] {"Field","Rectangle","Image","Fill","Chart","Barcode"} )
    {
      select( row() );
      List<String> alSeen=run( () -> menu(df,strKind).doClick(), edit("Name","new "+strKind,"X","5") );

      assertEquals( List.of(strKind+" Editor"), alSeen );
      List<Element> al=row().getElementList();
      Element e=al.get(al.size()-1);
      assertEquals( strKind, e.getElementKind() );
      assertEquals( "new "+strKind, e.getName() );
      assertEquals( new BigDecimal(5), e.getX() );
      assertSame( e, pagePanel().getSelectionModel().getSelection() );
    }
  }

  @Test
  public void testAddLineAndVLineIntoSelectedContent() throws Exception
  {
    Content content=page().getContentList().get(0);
    select( content );
    assertEquals( List.of("Line Editor"), run( () -> menu(df,"Line").doClick(), edit("Name","L2","Height","16") ) );
    select( content );
    assertEquals( List.of("VLine Editor"), run( () -> menu(df,"VLine").doClick(), edit("Name","V3") ) );

    List<Line> al=content.getLineList();
    assertEquals( 3, al.size() );
    assertEquals( "L2", al.get(1).getName() );
    assertEquals( new BigDecimal(16), al.get(1).getHeight() );
    assertEquals( VLine.class, al.get(2).getClass() );
    assertEquals( "V3", al.get(2).getName() );
  }

  @Test
  public void testAddContentHeaderAndFooter() throws Exception
  {
    assertEquals( List.of("Content Editor"), run( () -> menu(df,"Content").doClick(), edit("Name","Totals") ) );
    assertEquals( "Totals", page().getContentList().get(1).getName() );

    run( () -> menu(df,"Header").doClick(), edit("Name","Top") );
    assertEquals( "Top", page().getHeader().getName() );
    run( () -> menu(df,"Footer").doClick(), edit("Name","Bottom") );
    assertEquals( "Bottom", page().getFooter().getName() );

    assertEquals( List.of("Message|Header already available."),
        run( () -> menu(df,"Header").doClick(), press("OK") ) );
    assertEquals( List.of("Message|Footer already available."),
        run( () -> menu(df,"Footer").doClick(), press("OK") ) );
    assertEquals( "Top", page().getHeader().getName() );
  }
}
