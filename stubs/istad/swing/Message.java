// Stand-in for the maker's istad library (not served by any registry): only what this project calls.
package istad.swing;

import java.awt.Component;

import javax.swing.JOptionPane;

public class Message
{
  /** A message box over the component */
  public static void msg( Component cmp, String strText )
  {
    JOptionPane.showMessageDialog( cmp, strText );
  }

  /** A message box over the component, with the exception's text */
  public static void msg( Component cmp, String strText, Exception ex )
  {
    JOptionPane.showMessageDialog( cmp, strText+"\n"+ex, strText, JOptionPane.ERROR_MESSAGE );
  }
}
