package valdetor.print.templates.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static valdetor.print.templates.SwingHelper.drag;
import static valdetor.print.templates.SwingHelper.edit;
import static valdetor.print.templates.SwingHelper.find;
import static valdetor.print.templates.SwingHelper.inked;
import static valdetor.print.templates.SwingHelper.mouse;
import static valdetor.print.templates.SwingHelper.run;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import valdetor.print.templates.editor.draw.PageDrawPanel;
import valdetor.print.templates.editor.tree.PageTreePanel;
import valdetor.print.templates.xml.Constants;
import valdetor.print.templates.xml.Field;

/**
 * The page panel: its tree (rows 16 high, indented 20 a level: content, line, then fields a, b, c)
 * and its drawing (scale 1.5; page P1 places field a at 172,20 to 222,34, b at 272, c at 372)
 */
public class PagePanelTest extends EditorTestBase
{
  /** The screen coordinate of a drawing coordinate */
  static int at( int n )
  {
    return (int)Math.ceil( n*1.5 );
  }

  List<String> click( Component cmp, int nX, int nY, int nClicks ) throws Exception
  {
    return run( () -> mouse( cmp, MouseEvent.MOUSE_CLICKED, nX, nY, nClicks ),
        edit("Name","edited") );
  }

  Object selection()
  {
    return pagePanel().getSelectionModel().getSelection();
  }

  @Test
  public void testTreeClickSelectsAndDoubleClickEdits() throws Exception
  {
    PageTreePanel tree=find( pagePanel(), PageTreePanel.class );
    assertEquals( List.of(), click( tree, 70, 20, 1 ) );
    assertSame( row(), selection() );
    assertEquals( List.of(), click( tree, 30, 5, 1 ) );
    assertSame( page().getContentList().get(0), selection() );

    assertEquals( List.of("Field Editor"), click( tree, 70, 52, 2 ) );
    assertSame( field(1), selection() );
    assertEquals( "edited", field(1).getName() );
  }

  @Test
  public void testDrawingShowsClickSelectsAndDoubleClickEdits() throws Exception
  {
    PageDrawPanel draw=find( pagePanel(), PageDrawPanel.class );
    BufferedImage img=new BufferedImage( draw.getWidth(), draw.getHeight(), BufferedImage.TYPE_INT_RGB );
    run( () -> draw.paint( img.getGraphics() ) );
    assertEquals( Color.black.getRGB(), img.getRGB( at(172), at(27) ) );
    assertEquals( Color.white.getRGB(), img.getRGB( at(90), at(27) ) );

    // field c aligned at the bottom with no height of its own shows its text above the line's bottom
    ((Field)field(2)).setHeight(null);
    ((Field)field(2)).setVAlign( new BigDecimal(Constants.nVBottom) );
    run( () -> draw.paint( img.getGraphics() ) );
    assertTrue( inked( img, at(374), at(26), at(420), at(37) ) );

    assertEquals( List.of(), click( draw, at(390), at(27), 1 ) );
    assertSame( field(2), selection() );
    assertEquals( List.of(), click( draw, at(160), at(27), 1 ) );
    assertSame( row(), selection() );

    assertEquals( List.of("Field Editor"), click( draw, at(190), at(27), 2 ) );
    assertEquals( "edited", field(0).getName() );
  }

  @Test
  public void testDragEdgesAndMiddleMoveGluedElements() throws Exception
  {
    PageDrawPanel draw=find( pagePanel(), PageDrawPanel.class );

    drag( draw, at(172), at(27), at(172)+15, at(27) );
    assertEquals( List.of(110, 40, 210, 40, 300, 50), bounds() );

    drag( draw, at(423), at(27), at(423)+15, at(27) );
    assertEquals( List.of(110, 40, 210, 40, 300, 60), bounds() );

    drag( draw, at(300), at(27), at(300)+15, at(27) );
    assertEquals( List.of(120, 40, 220, 40, 300, 60), bounds() );
  }

  /** x and width of a, b and c */
  List<Integer> bounds()
  {
    return row().getElementList().stream()
        .flatMap( e -> List.of( e.getX(), e.getWidth() ).stream() ).map(BigDecimal::intValue).toList();
  }
}
