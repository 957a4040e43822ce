// Stand-in for the maker's istad library (not served by any registry): only what this project calls.
package istad.swing;

import java.awt.Component;

import javax.swing.JOptionPane;

public class Question
{
  /** A modal question with those buttons; the text of the one pressed, null when it is closed */
  public static String question( Component cmp, String strTitle, String strText, String... astrOptions )
  {
    int n=JOptionPane.showOptionDialog( cmp, strText, strTitle, JOptionPane.DEFAULT_OPTION,
        JOptionPane.QUESTION_MESSAGE, null, astrOptions, astrOptions[0] );
    return n<0 ? null : astrOptions[n];
  }
}
