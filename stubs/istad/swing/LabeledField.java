// Stand-in for the maker's istad library (not served by any registry): only what this project calls.
package istad.swing;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** A caption label and a text field */
public class LabeledField extends JPanel
{
  JLabel lblCaption=new JLabel();
  JTextField tfValue=new JTextField(15);

  public LabeledField()
  {
    super( new BorderLayout() );
    add( lblCaption, BorderLayout.WEST );
    add( tfValue, BorderLayout.CENTER );
  }

  public void setCaption( String str )
  {
    lblCaption.setText(str);
  }

  public void setColumns( int n )
  {
    tfValue.setColumns(n);
  }

  /** null shows empty */
  public void setValue( String str )
  {
    tfValue.setText( str==null ? "" : str );
  }

  /** The text, never null */
  public String getValue()
  {
    return tfValue.getText();
  }
}
