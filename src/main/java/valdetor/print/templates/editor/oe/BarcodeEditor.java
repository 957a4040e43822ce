/*
 * Edits a Barcode in a modal dialog. activate builds the dialog over the nearest owning frame, or
 * failing that a dialog, fills the fields from the barcode and shows it, returning only once the
 * dialog closes. Ok writes every field back through the barcode's setters and turns a blank or
 * non-positive width or height into null. Cancel, or closing the window, disposes the dialog and
 * leaves the barcode as it was.
 */
package valdetor.print.templates.editor.oe;

import istad.swing.GUI;
import istad.swing.Message;

import java.awt.Component;

import javax.swing.JDialog;

import valdetor.print.templates.xml.Barcode;

/**
 *  Editor for Barcode objects
 */

public class BarcodeEditor extends JDialog {
  /**
   * Set by setValues and written through by getValues. Only the reference is stored, so edits land
   * in the object the caller passed in.
   */
  Barcode barcode;
  
  /** Shows a modal editor for the given barcode */
  public static void activate(Component cmp, Barcode barcode) {
    BarcodeEditor dlg = null;
    // A frame owner is preferred over a dialog owner. With neither above the component, no dialog
    // is created and the call does nothing.
    if (GUI.locateJFrame(cmp) != null)
      dlg = new BarcodeEditor(GUI.locateJFrame(cmp));
    else if (GUI.locateJDialog(cmp) != null)
      dlg = new BarcodeEditor(GUI.locateJDialog(cmp));
    if (dlg != null) {
      try {
        // Pressing Enter triggers Ok because it is the default button.
        dlg.getRootPane().setDefaultButton(dlg.cmdOk);
        GUI.addESCListener(dlg,dlg.cmdCancel);
        // The fields are filled before setVisible because showing a modal dialog blocks until it
        // is closed.
        dlg.setValues(barcode);
        GUI.centerWindowOnWindow(dlg,cmp);
        dlg.setVisible(true);
      }
      catch(Exception ex) {
        dlg = null;
        // Any failure while preparing or showing the dialog is reported to the user instead of
        // propagating to the caller.
        Message.msg(cmp,"Error activating form",ex);
      }
    }
  }
  void setValues(Barcode barcode) {
    this.barcode = barcode;
    tfName.setValue(barcode.getName());
    tfData.setValue(barcode.getData());
    tfX.setValue(barcode.getX());
    tfY.setValue(barcode.getY());
    tfWidth.setValue(barcode.getWidth());
    tfHeight.setValue(barcode.getHeight());
    tfText.setValue(barcode.getText());
  }
  /**
   * Called only from Ok, so every property is overwritten from the fields at once, unchanged ones
   * included.
   */
  void getValues() {
    barcode.setName(tfName.getValue());
    barcode.setData(tfData.getValue());
    barcode.setX(tfX.getBigDecimalValue());
    barcode.setY(tfY.getBigDecimalValue());
    // Zero, negative or empty entries clear the size: a width of 0 or -5 is stored as null, while
    // 40 is stored as 40. X and Y above are stored without this check.
    if (tfWidth.getBigDecimalValue() != null && tfWidth.getBigDecimalValue().signum() > 0)
      barcode.setWidth(tfWidth.getBigDecimalValue());
    else
      barcode.setWidth(null);
    if (tfHeight.getBigDecimalValue() != null && tfHeight.getBigDecimalValue().signum() > 0)
      barcode.setHeight(tfHeight.getBigDecimalValue());
    else
      barcode.setHeight(null);
    barcode.setText(tfText.getValue());
  }
  /** Creates new form BarcodeEditor */
  public BarcodeEditor(javax.swing.JFrame parent) {
    // true makes the dialog modal to its owner.
    super(parent,true);
    initComponents();
  }
  public BarcodeEditor(JDialog parent) {
    super(parent,true);
    initComponents();
  }
 /** This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents() {
    bgVertical = new javax.swing.ButtonGroup();
    bgHorizontal = new javax.swing.ButtonGroup();
    jPanel1 = new javax.swing.JPanel();
    cmdOk = new javax.swing.JButton();
    cmdCancel = new javax.swing.JButton();
    jPanel2 = new javax.swing.JPanel();
    jPanel3 = new javax.swing.JPanel();
    tfName = new istad.swing.LabeledField();
    jPanel14 = new javax.swing.JPanel();
    jPanel15 = new javax.swing.JPanel();
    jPanel4 = new javax.swing.JPanel();
    tfText = new istad.swing.LabeledField();
    tfData = new istad.swing.LabeledField();
    jPanel8 = new javax.swing.JPanel();
    jPanel6 = new javax.swing.JPanel();
    tfX = new istad.swing.LabeledNumberField();
    tfY = new istad.swing.LabeledNumberField();
    tfWidth = new istad.swing.LabeledNumberField();
    tfHeight = new istad.swing.LabeledNumberField();

    // Closing from the title bar only disposes the dialog, so it acts like Cancel.
    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    setTitle("Barcode Editor");
    jPanel1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

    cmdOk.setText("Ok");
    cmdOk.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        cmdOkActionPerformed(evt);
      }
    });

    jPanel1.add(cmdOk);

    cmdCancel.setText("Cancel");
    cmdCancel.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        cmdCancelActionPerformed(evt);
      }
    });

    jPanel1.add(cmdCancel);

    // Layout: Ok and Cancel sit along the bottom. Above them are Name, a Showing box with Text and
    // Data, and a Positioning box whose 2 by 2 grid holds X and Y, then Width and Height.
    getContentPane().add(jPanel1, java.awt.BorderLayout.PAGE_END);

    jPanel2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

    jPanel3.setLayout(new javax.swing.BoxLayout(jPanel3, javax.swing.BoxLayout.Y_AXIS));

    tfName.setCaption("Name:  ");
    jPanel3.add(tfName);

    jPanel14.setLayout(new javax.swing.BoxLayout(jPanel14, javax.swing.BoxLayout.X_AXIS));

    jPanel15.setLayout(new javax.swing.BoxLayout(jPanel15, javax.swing.BoxLayout.Y_AXIS));

    jPanel4.setBorder(javax.swing.BorderFactory.createTitledBorder("Showing"));
    jPanel4.setLayout(new javax.swing.BoxLayout(jPanel4, javax.swing.BoxLayout.Y_AXIS));

    tfText.setCaption("Text:  ");
    jPanel4.add(tfText);

    tfData.setCaption("Data:  ");
    jPanel4.add(tfData);

    jPanel15.add(jPanel4);

    jPanel8.setBorder(javax.swing.BorderFactory.createTitledBorder("Positioning"));
    jPanel8.setLayout(new javax.swing.BoxLayout(jPanel8, javax.swing.BoxLayout.Y_AXIS));

    jPanel6.setLayout(new java.awt.GridLayout(2, 2));

    tfX.setCaption("X:  ");
    tfX.setColumns(5);
    jPanel6.add(tfX);

    tfY.setCaption("Y:  ");
    tfY.setColumns(5);
    jPanel6.add(tfY);

    tfWidth.setCaption("Width:  ");
    tfWidth.setColumns(5);
    jPanel6.add(tfWidth);

    tfHeight.setCaption("Height:  ");
    tfHeight.setColumns(5);
    jPanel6.add(tfHeight);

    jPanel8.add(jPanel6);

    jPanel15.add(jPanel8);

    jPanel14.add(jPanel15);

    jPanel3.add(jPanel14);

    jPanel2.add(jPanel3);

    getContentPane().add(jPanel2, java.awt.BorderLayout.CENTER);

    // pack sizes the dialog to fit the fields and buttons added above.
    pack();
  }

  private void cmdOkActionPerformed(java.awt.event.ActionEvent evt) {
    // Values are written back before dispose; this is the only path that changes the barcode.
    getValues();
    dispose();
  }

  private void cmdCancelActionPerformed(java.awt.event.ActionEvent evt) {
    // Discards the entries, so the barcode keeps its previous values.
    dispose();
  }
  
  
  // Variables declaration
  private javax.swing.ButtonGroup bgHorizontal;
  private javax.swing.ButtonGroup bgVertical;
  /**
   * activate makes cmdOk the default button and passes cmdCancel to the ESC listener.
   */
  private javax.swing.JButton cmdCancel;
  private javax.swing.JButton cmdOk;
  private javax.swing.JPanel jPanel1;
  private javax.swing.JPanel jPanel14;
  private javax.swing.JPanel jPanel15;
  private javax.swing.JPanel jPanel2;
  private javax.swing.JPanel jPanel3;
  private javax.swing.JPanel jPanel4;
  private javax.swing.JPanel jPanel6;
  private javax.swing.JPanel jPanel8;
  private istad.swing.LabeledField tfData;
  private istad.swing.LabeledNumberField tfHeight;
  private istad.swing.LabeledField tfName;
  private istad.swing.LabeledField tfText;
  private istad.swing.LabeledNumberField tfWidth;
  private istad.swing.LabeledNumberField tfX;
  private istad.swing.LabeledNumberField tfY;
  // End of variables declaration
  
}
