// Stand-in for the maker's istad library (not served by any registry): only what this project calls.
package istad.swing;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public class GUI
{
  /** The frame that holds the component (or is it), else null */
  public static JFrame locateJFrame( Component cmp )
  {
    if( cmp instanceof JFrame )
      return (JFrame)cmp;
    return (JFrame)SwingUtilities.getAncestorOfClass( JFrame.class, cmp );
  }

  /** The dialog that holds the component (or is it), else null */
  public static JDialog locateJDialog( Component cmp )
  {
    if( cmp instanceof JDialog )
      return (JDialog)cmp;
    return (JDialog)SwingUtilities.getAncestorOfClass( JDialog.class, cmp );
  }

  /** Escape in the dialog presses the button */
  public static void addESCListener( JDialog dlg, JButton cmd )
  {
    dlg.getRootPane().registerKeyboardAction( e -> cmd.doClick(),
        KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 0 ), JComponent.WHEN_IN_FOCUSED_WINDOW );
  }

  /** Centres the window over the component's window */
  public static void centerWindowOnWindow( Window win, Component cmp )
  {
    win.setLocationRelativeTo( cmp instanceof Window ? cmp : SwingUtilities.getWindowAncestor(cmp) );
  }
}
