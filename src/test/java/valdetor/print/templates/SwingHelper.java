package valdetor.print.templates;

import istad.swing.LabeledField;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Drives the program's windows as a user would: menu items, mouse events and typed fields.
 * Actions run on the event thread while a second thread answers the modal dialogs they open, in turn;
 * a dialog with no answer left, or that its answer left open, is closed, so no test is left waiting.
 */
public class SwingHelper
{
  /** Runs the action; returns each dialog's title, and for a message or question also "|" and its text */
  @SafeVarargs
  public static List<String> run( Runnable action, Consumer<JDialog>... answers ) throws Exception
  {
    List<String> alSeen=Collections.synchronizedList( new ArrayList<String>() );
    Set<Window> setOld=new HashSet<Window>( List.of(Window.getWindows()) );
    AtomicBoolean bDone=new AtomicBoolean(false);
    Thread thread=new Thread( () ->
    {
      int nAnswer=0;
      while( !bDone.get() )
      {
        for( Window w:Window.getWindows() )
          if( w instanceof JDialog && w.isShowing() && setOld.add(w) )
          {
            JDialog dlg=(JDialog)w;
            JOptionPane op=find( dlg, JOptionPane.class );
            alSeen.add( dlg.getTitle()+( op==null ? "" : "|"+op.getMessage() ) );
            Consumer<JDialog> answer=nAnswer<answers.length ? answers[nAnswer++] : JDialog::dispose;
            try
            {
              SwingUtilities.invokeAndWait( () -> answer.accept(dlg) );
              if( dlg.isShowing() )
                SwingUtilities.invokeAndWait( dlg::dispose );
            }
            catch( Exception ex )
            {
              alSeen.add( "answer failed: "+ex );
            }
          }
        try { Thread.sleep(20); } catch( InterruptedException ex ) { return; }
      }
    } );
    thread.start();
    try
    {
      SwingUtilities.invokeAndWait(action);
    }
    finally
    {
      bDone.set(true);
      thread.join();
    }
    return alSeen;
  }

  /** Sends a mouse event with the first button to the component, at that point */
  public static void mouse( Component cmp, int nId, int nX, int nY, int nClicks )
  {
    boolean bButton=nId!=MouseEvent.MOUSE_MOVED && nId!=MouseEvent.MOUSE_DRAGGED;
    cmp.dispatchEvent( new MouseEvent( cmp, nId, System.currentTimeMillis(),
        nId==MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0,
        nX, nY, nClicks, false, bButton ? MouseEvent.BUTTON1 : MouseEvent.NOBUTTON ) );
  }

  /** Presses the first button at one point, drags to the other and releases it there */
  public static void drag( Component cmp, int nX1, int nY1, int nX2, int nY2 ) throws Exception
  {
    run( () ->
    {
      mouse( cmp, MouseEvent.MOUSE_PRESSED, nX1, nY1, 1 );
      mouse( cmp, MouseEvent.MOUSE_DRAGGED, nX2, nY2, 0 );
      mouse( cmp, MouseEvent.MOUSE_RELEASED, nX2, nY2, 1 );
    } );
  }

  /** Whether anything but white is drawn from x1,y1 up to x2,y2 */
  public static boolean inked( BufferedImage img, int nX1, int nY1, int nX2, int nY2 )
  {
    for( int nX=nX1; nX<nX2; nX++ )
      for( int nY=nY1; nY<nY2; nY++ )
        if( img.getRGB(nX,nY)!=Color.white.getRGB() )
          return true;
    return false;
  }

  /** The first component of that class in the container, depth first */
  public static <T> T find( Container c, Class<T> cls )
  {
    for( Component cmp:c.getComponents() )
    {
      if( cls.isInstance(cmp) )
        return cls.cast(cmp);
      if( cmp instanceof Container )
      {
        T t=find( (Container)cmp, cls );
        if( t!=null )
          return t;
      }
    }
    return null;
  }

  /** Every component of that class in the container, depth first */
  public static <T> List<T> findAll( Container c, Class<T> cls, List<T> al )
  {
    for( Component cmp:c.getComponents() )
    {
      if( cls.isInstance(cmp) )
        al.add( cls.cast(cmp) );
      if( cmp instanceof Container )
        findAll( (Container)cmp, cls, al );
    }
    return al;
  }

  /** Presses the button with that text */
  public static void click( Container c, String strText )
  {
    for( AbstractButton b:findAll( c, AbstractButton.class, new ArrayList<AbstractButton>() ) )
      if( strText.equals(b.getText()) )
      {
        b.doClick();
        return;
      }
    throw new IllegalArgumentException( "no button "+strText );
  }

  /** Types the value into the labeled field whose caption starts with that text */
  public static void type( Container c, String strCaption, String strValue )
  {
    for( LabeledField f:findAll( c, LabeledField.class, new ArrayList<LabeledField>() ) )
      if( find( f, JLabel.class ).getText().startsWith(strCaption) )
      {
        f.setValue(strValue);
        return;
      }
    throw new IllegalArgumentException( "no field "+strCaption );
  }

  /** An answer that types name and value pairs into the editor's fields and presses Ok */
  public static Consumer<JDialog> edit( String... astrFields )
  {
    return dlg ->
    {
      for( int n=0; n<astrFields.length; n+=2 )
        type( dlg, astrFields[n], astrFields[n+1] );
      click( dlg, "Ok" );
    };
  }

  /** An answer that presses the button with that text */
  public static Consumer<JDialog> press( String strText )
  {
    return dlg -> click( dlg, strText );
  }

  /** An answer that picks the file in a file chooser */
  public static Consumer<JDialog> choose( File file )
  {
    return dlg ->
    {
      JFileChooser fc=find( dlg, JFileChooser.class );
      fc.setSelectedFile(file);
      fc.approveSelection();
    };
  }

  /** The frame's menu item with that text */
  public static JMenuItem menu( JFrame frame, String strText )
  {
    for( int n=0; n<frame.getJMenuBar().getMenuCount(); n++ )
      for( Component cmp:frame.getJMenuBar().getMenu(n).getMenuComponents() )
        if( cmp instanceof JMenuItem && strText.equals( ((JMenuItem)cmp).getText() ) )
          return (JMenuItem)cmp;
    throw new IllegalArgumentException( "no menu item "+strText );
  }
}
