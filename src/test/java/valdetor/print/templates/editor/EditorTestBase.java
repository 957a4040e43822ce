package valdetor.print.templates.editor;

import static valdetor.print.templates.SwingHelper.choose;
import static valdetor.print.templates.SwingHelper.menu;
import static valdetor.print.templates.SwingHelper.run;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;

import valdetor.print.templates.xml.Element;
import valdetor.print.templates.xml.Line;
import valdetor.print.templates.xml.Page;

/** An editor window on a small two-page template opened from a file, as a user opens it */
public abstract class EditorTestBase
{
  /**
   * Page P1 (default margins 72 and 18): content Body, line Row (height 20) with fields
   * a, b glued together, and c, at x 100, 200, 300, y 2, width 50, height 14. Page P2 is empty.
   */
  static final String TEMPLATE=
      "<document name=\"Doc\"><title text=\"T\"/><author text=\"A\"/>"
    + "<page name=\"P1\"><content name=\"Body\"><line name=\"Row\" height=\"20\">"
    + "<field name=\"a\" x=\"100\" y=\"2\" width=\"50\" height=\"14\" data=\"da\" glue=\"g\"/>"
    + "<field name=\"b\" x=\"200\" y=\"2\" width=\"50\" height=\"14\" glue=\"g\"/>"
    + "<field name=\"c\" x=\"300\" y=\"2\" width=\"50\" height=\"14\"/>"
    + "</line></content></page><page name=\"P2\"/></document>";

  DocumentFrame df;
  File file;

  @Before
  public void openTemplate() throws Exception
  {
    file=write(TEMPLATE);
    df=frame();
    run( () -> menu(df,"Open").doClick(), choose(file) );
  }

  @After
  public void closeWindows() throws Exception
  {
    run( () ->
    {
      for( Window w:Window.getWindows() )
        w.dispose();
    } );
  }

  static File write( String strXml ) throws Exception
  {
    File f=File.createTempFile("template",".xml");
    f.deleteOnExit();
    Files.writeString( f.toPath(), strXml );
    return f;
  }

  static DocumentFrame frame() throws Exception
  {
    DocumentFrame[] adf={null};
    run( () ->
    {
      adf[0]=new DocumentFrame();
      adf[0].setVisible(true);
    } );
    return adf[0];
  }

  PagePanel pagePanel()
  {
    return df.doc.getSelectedPagePanel();
  }

  Page page()
  {
    return pagePanel().getPage();
  }

  Line row()
  {
    return page().getContentList().get(0).getLineList().get(0);
  }

  Element field( int n )
  {
    return row().getElementList().get(n);
  }

  void select( Object o ) throws Exception
  {
    run( () -> pagePanel().getSelectionModel().setSelection(o) );
  }
}
