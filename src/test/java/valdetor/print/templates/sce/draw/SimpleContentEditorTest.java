package valdetor.print.templates.sce.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static valdetor.print.templates.SwingHelper.drag;
import static valdetor.print.templates.SwingHelper.find;
import static valdetor.print.templates.SwingHelper.inked;
import static valdetor.print.templates.SwingHelper.mouse;
import static valdetor.print.templates.SwingHelper.run;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.math.BigDecimal;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import valdetor.print.templates.sce.SimpleContentEditor;
import valdetor.print.templates.xml.Constants;
import valdetor.print.templates.xml.Content;
import valdetor.print.templates.xml.Element;
import valdetor.print.templates.xml.Field;
import valdetor.print.templates.xml.Group;
import valdetor.print.templates.xml.Line;
import valdetor.print.templates.xml.Parser;

/**
 * The simple content editor on SRB_OrderMOM.xml, as its main starts it. Drawing coordinates (scale 1.5):
 * line Customer holds customer at 72,30 to 273,45 and date at 372,30 to 473,45, its gap below at 48 to 58;
 * line Item holds article at 72,70, quantity at 282,70 to 343,85, price at 352,70 to 433,85, and the model
 * field pricemodel at 452,70, its gap below at 88 to 98; the content spans 18 to 108.
 */
public class SimpleContentEditorTest
{
  SimpleContentEditor editor;
  DrawPanel draw;

  @Before
  public void start() throws Exception
  {
    run( SimpleContentEditor::edit );
    for( Window w:Window.getWindows() )
      if( w instanceof SimpleContentEditor && w.isShowing() )
        editor=(SimpleContentEditor)w;
    draw=find( editor, DrawPanel.class );
  }

  @After
  public void stop() throws Exception
  {
    run( editor::dispose );
  }

  /** The screen coordinate of a drawing coordinate */
  static int at( int n )
  {
    return (int)Math.ceil( n*1.5 );
  }

  Line line( int n )
  {
    return draw.content.getLineList().get(n);
  }

  Element element( int nLine, int n )
  {
    return line(nLine).getElementList().get(n);
  }

  Object clickAt( int nX, int nY ) throws Exception
  {
    run( () -> mouse( draw, MouseEvent.MOUSE_CLICKED, at(nX), at(nY), 1 ) );
    return draw.getSelectionModel().getSelection();
  }

  int cursorAt( int nX, int nY ) throws Exception
  {
    run( () -> mouse( draw, MouseEvent.MOUSE_MOVED, at(nX), at(nY), 0 ) );
    return draw.getCursor().getType();
  }

  void dragBy( int nX, int nY, int nScreenDX, int nScreenDY ) throws Exception
  {
    drag( draw, at(nX), at(nY), at(nX)+nScreenDX, at(nY)+nScreenDY );
  }

  /** x, y, width and height */
  static List<Integer> bounds( Element e )
  {
    return List.of( e.getX(), e.getY(), e.getWidth(), e.getHeight() ).stream().map(BigDecimal::intValue).toList();
  }

  @Test
  public void testOpensAndDrawsTheFirstContentWithoutModelFields()
  {
    assertEquals( "Printer Template: SRB_OrderMOM.xml", editor.getTitle() );
    assertEquals( "Order lines", draw.content.getName() );

    BufferedImage img=new BufferedImage( draw.getWidth(), draw.getHeight(), BufferedImage.TYPE_INT_RGB );
    draw.paint( img.getGraphics() );
    assertEquals( Color.black.getRGB(), img.getRGB( at(352), at(77) ) );
    assertEquals( Color.white.getRGB(), img.getRGB( at(452), at(77) ) );

    // quantity aligned at the bottom with no height of its own shows its text above the line's bottom
    ((Field)element(1,1)).setHeight(null);
    ((Field)element(1,1)).setVAlign( new BigDecimal(Constants.nVBottom) );
    draw.paint( img.getGraphics() );
    assertTrue( inked( img, at(284), at(76), at(341), at(87) ) );
  }

  @Test
  public void testContentsOfAGroupShareThePageMargins() throws Exception
  {
    Group group=(Group)Parser.getInstance().parseString( "<document><page><group>"
        + "<content><line><field x=\"10\"/></line></content><content><line><field x=\"10\"/></line></content>"
        + "</group></page></document>" ).get(0).getPageList().get(0).getContentList().get(0);
    DrawController_rect rect=new DrawController_rect(group);
    for( Content c:group.getContentList() )
      assertEquals( 72+10, rect.locateSelection( c.getLineList().get(0).getElementList().get(0) ).x );
  }

  @Test
  public void testClickSelectsContentLineOrElementButNoModelField() throws Exception
  {
    assertSame( element(1,1), clickAt( 312, 77 ) );
    assertSame( line(0), clickAt( 320, 40 ) );
    assertSame( draw.content, clickAt( 320, 22 ) );
    assertSame( line(1), clickAt( 490, 77 ) );
  }

  @Test
  public void testDragEdgesAndMiddleResizeOrMoveWithGluedElementsSideways() throws Exception
  {
    dragBy( 282, 77, 15, 0 );
    assertEquals( List.of(220, 2, 50, 14), bounds( element(1,1) ) );

    dragBy( 273, 37, 15, 0 );
    assertEquals( List.of(0, 2, 210, 14), bounds( element(0,0) ) );
    assertEquals( List.of(0, 2, 210, 14), bounds( element(1,0) ) );

    dragBy( 150, 37, 15, 3 );
    assertEquals( List.of(10, 4, 210, 14), bounds( element(0,0) ) );
    assertEquals( List.of(10, 2, 210, 14), bounds( element(1,0) ) );

    dragBy( 390, 70, 0, 6 );
    assertEquals( List.of(280, 6, 80, 10), bounds( element(1,2) ) );

    dragBy( 420, 45, 0, 3 );
    assertEquals( List.of(300, 2, 100, 16), bounds( element(0,1) ) );
  }

  @Test
  public void testDragThatLeavesNoWidthOrHeightIsRefusedOnEachEdge() throws Exception
  {
    dragBy( 282, 77, 90, 0 );
    dragBy( 343, 77, -90, 0 );
    assertEquals( List.of(210, 2, 60, 14), bounds( element(1,1) ) );

    dragBy( 390, 70, 0, 21 );
    assertEquals( List.of(280, 2, 80, 14), bounds( element(1,2) ) );

    dragBy( 420, 45, 0, -21 );
    assertEquals( List.of(300, 2, 100, 14), bounds( element(0,1) ) );
  }

  @Test
  public void testDragGapBelowLineChangesHeightNotBelowTallestElement() throws Exception
  {
    run( () -> mouse( draw, MouseEvent.MOUSE_PRESSED, at(300), at(93), 1 ) );
    for( int[] an:new int[][] { {15,30}, {-12,30}, {-6,16} } )
    {
      run( () -> mouse( draw, MouseEvent.MOUSE_DRAGGED, at(300), at(93)+an[0], 0 ) );
      assertEquals( new BigDecimal(an[1]), line(1).getHeight() );
    }
  }

  @Test
  public void testCursorShowsWhatADragWouldDo() throws Exception
  {
    assertEquals( Cursor.W_RESIZE_CURSOR, cursorAt( 282, 77 ) );
    assertEquals( Cursor.E_RESIZE_CURSOR, cursorAt( 273, 37 ) );
    assertEquals( Cursor.N_RESIZE_CURSOR, cursorAt( 390, 70 ) );
    assertEquals( Cursor.S_RESIZE_CURSOR, cursorAt( 420, 45 ) );
    assertEquals( Cursor.MOVE_CURSOR, cursorAt( 312, 77 ) );
    assertEquals( Cursor.MOVE_CURSOR, cursorAt( 300, 93 ) );
    assertEquals( Cursor.DEFAULT_CURSOR, cursorAt( 320, 22 ) );
  }
}
