/*
 * Provides a modal Swing dialog that edits the properties of one VLine object in place. The static
 * activate method finds an owner frame or dialog for the given component, builds the form, and
 * calls setValues to copy the VLine fields into the widgets. Because the dialog is modal,
 * setVisible blocks until Ok or Cancel disposes it. Ok runs getValues, which writes the widget
 * contents back into the same VLine, and Cancel or closing the window leaves it untouched. The
 * vline field is the only state shared between the load and save steps, so setValues must run
 * before getValues.
 */
package valdetor.print.templates.editor.oe;

import istad.math.BDMath;
import istad.swing.GUI;
import istad.swing.LabeledField;
import istad.swing.LabeledNumberField;
import istad.swing.Message;

import java.awt.Component;

import javax.swing.JFrame;

import valdetor.print.templates.xml.Constants;
import valdetor.print.templates.xml.VLine;

public class VLineEditor extends javax.swing.JDialog {

	// Attributes...
	/**
	 * Parent VLine object.
	 */
	VLine vline;
	
	/**
	 * This method activates the VLineEditor form, 
	 * using the provided information. It also
	 * centers the form on the parent.
	 * 
	 * @param cmp
	 *            Component which should be the basis for the location of this
	 *            form. Usually is the object that asks, and the form will
	 *            center on it. Also, if no parent window can be located for
	 *            this component, then the form is not shown.
	 * @param vline
	 *  		  VLine object to be used as parent/data source for this form.
	 */
	public static void activate(Component cmp, VLine vline)
	  {
	  // Stays null when the component has neither a frame nor a dialog ancestor, and then nothing
	  // is shown. The frame lookup is tried first, so it wins when both kinds of owner could be
	  // found.
	  VLineEditor dlg;
	  dlg = null;
	  //Creating the form. It depends on the parent type...
	  if (GUI.locateJFrame(cmp) != null)
	    {
	    dlg = new VLineEditor(GUI.locateJFrame(cmp));
	    }
	  else if (GUI.locateJDialog(cmp) != null)
	    {
	    dlg = new VLineEditor(GUI.locateJDialog(cmp));
	    }
	  if (dlg != null)
	    {
	    // Any exception while preparing or showing the dialog is reported to the user against the
	    // calling component instead of being thrown to the caller.
	    try
	      {
	      //Default button logic
	      dlg.getRootPane().setDefaultButton(dlg.cmdOk);
	      //Making the form closable using [ESC]
	      GUI.addESCListener(dlg, dlg.cmdCancel);
	      // Setting values
	      dlg.setValues(vline);
	      //Final setup. Location and show...
	      GUI.centerWindowOnWindow(dlg, cmp);
	      // The dialog is modal, so this call returns only after Ok or Cancel has disposed it. By
	      // then an Ok press has already written the edits into the VLine.
	      dlg.setVisible(true);
	      }
	    catch (Exception ex)
	      {
	      dlg = null;
	      Message.msg(cmp, "Error activating form", ex);
	      }
	    }
	  }
	
	/**
	 * Sets values of a VLine object to the form.
	 * 
	 * @param vline
	 *  		  VLine object with the data.
	 */
	void setValues(VLine vline)
	  {
	  // Remembered so that getValues later writes into this same object. Without this call,
	  // getValues would have no target.
	  this.vline = vline;
	  //Setting data
	  tfName.setValue(vline.getName());
	  tfData.setValue(vline.getData());
	  tfDataWidth.setValue(vline.getDataWidth());
	  tfWidth.setValue(vline.getWidth());
	  tfHeight.setValue(vline.getHeight());
	  cmbBreak.setSelectedItem(vline.getBreak());
	  // Font and style go through Constants, which turns the VLine value into one of the strings
	  // in the matching combo model. A string not in the model does not change the selection of
	  // these non-editable combos, so a fresh dialog keeps showing the first entry.
	  cmbFont.setSelectedItem(Constants.getFont(vline.getFont()));
	  //Font size
	  if (vline.getFontSize() == null)
	    {
	    cmbFontSize.setSelectedItem(null);
	    }
	  else
	    {
	    // Concatenation gives the string form, so a size of 12 selects the list entry "12".
	    // Because this combo is editable, a size that is not listed is still shown as typed text.
	    cmbFontSize.setSelectedItem("" + vline.getFontSize());
	    }
	  //Font style
	  cmbFontStyle.setSelectedItem(Constants.getFontStyle(vline
	      .getFontStyle()));
	  // Always show flag...
	  if (vline.getAlwaysShow() != null)
	    {
	    // A null flag leaves the checkbox in its initial unchecked state, which matches how
	    // getValues stores an unchecked box.
	    cbAlwaysShow.setSelected(vline.getAlwaysShow());
	    }
	  //Misc data
	  tfHardSpace.setValue(vline.getHardSpace());
	  tfNewLine.setValue(vline.getNewLine());
	  //Updating text (to see how it would be changed...).
	  updateText();
	  }

	/**
	 * Extracts the values from the form and puts them into the vline object.
	 */
	void getValues()
	  {
	  // Refreshes the preview once more before the fields are read back.
	  updateText();
	  //Setting data
	  vline.setName(tfName.getValue());
	  vline.setData(tfData.getValue());
	  vline.setDataWidth(tfDataWidth.getBigDecimalValue());
	  // Only a strictly positive width is stored. An empty field, 0 or -3 all become null, while
	  // 12.5 is kept as 12.5. Height below follows the same rule.
	  if (tfWidth.getBigDecimalValue() != null && tfWidth.getBigDecimalValue().signum() > 0)
	    {
	    vline.setWidth(tfWidth.getBigDecimalValue());
	    }
	  else vline.setWidth(null);
	  if (tfHeight.getBigDecimalValue() != null && tfHeight.getBigDecimalValue().signum() > 0)
	    {
    	vline.setHeight(tfHeight.getBigDecimalValue());
       }
	  else vline.setHeight(null);
	  vline.setBreak((String) cmbBreak.getSelectedItem());
	  // Reverses the lookup done in setValues, turning the selected font and style strings back
	  // into the values VLine stores.
	  vline.setFont(Constants.getFontBD((String) cmbFont.getSelectedItem()));
	  vline.setFontStyle(Constants.getFontStyleBD((String)cmbFontStyle
	      .getSelectedItem()));
	  // The text of the editable size combo, whether chosen from the list or typed, is parsed by
	  // BDMath.convert.
	  vline.setFontSize(BDMath.convert((String) cmbFontSize.getSelectedItem()));
	  // Always show flag
	  if (cbAlwaysShow.isSelected()) vline.setAlwaysShow(true);
	  else vline.setAlwaysShow(null);
	  //Misc data...
	  vline.setHardSpace(tfHardSpace.getValue());
	  vline.setNewLine(tfNewLine.getValue());
	  }
	
  /** Creates new form VLineEditor */
  public VLineEditor(JFrame parent)
    {
    // The true argument makes the dialog modal, and activate relies on that so it waits for the
    // user to finish.
    super(parent, true);
    initComponents();
    }

  /** Creates new form VLineEditor */
  public VLineEditor(javax.swing.JDialog parent)
    {
    super(parent, true);
    initComponents();
    }

  /**
   * This method updates the sample text to the new provides values.
   */
  void updateText()
    {
    // Marks the example panel as stale and lays out the preview again. pack then resizes the
    // dialog to fit the new preferred sizes.
    pnlExample.invalidate();
    pnlPreview.validate();
    pnlPreview.repaint();
    this.pack();
    }
  
  /** This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents()
    {
    bgVertical = new javax.swing.ButtonGroup();
    bgHorizontal = new javax.swing.ButtonGroup();
    jPanel1 = new javax.swing.JPanel();
    cmdOk = new javax.swing.JButton();
    cmdCancel = new javax.swing.JButton();
    jPanel2 = new javax.swing.JPanel();
    jPanel3 = new javax.swing.JPanel();
    tfName = new LabeledField();
    jPanel14 = new javax.swing.JPanel();
    jPanel15 = new javax.swing.JPanel();
    jPanel4 = new javax.swing.JPanel();
    tfData = new LabeledField();
    tfDataWidth = new LabeledNumberField();
    jPanel8 = new javax.swing.JPanel();
    jPanel6 = new javax.swing.JPanel();
    tfWidth = new LabeledNumberField();
    tfHeight = new LabeledNumberField();
    jPanel12 = new javax.swing.JPanel();
    jPanel13 = new javax.swing.JPanel();
    cbAlwaysShow = new javax.swing.JCheckBox();
    tfHardSpace = new LabeledField();
    tfNewLine = new LabeledField();
    jPanel9 = new javax.swing.JPanel();
    jLabel2 = new javax.swing.JLabel();
    cmbBreak = new javax.swing.JComboBox();
    jPanel16 = new javax.swing.JPanel();
    jPanel5 = new javax.swing.JPanel();
    jPanel7 = new javax.swing.JPanel();
    jLabel1 = new javax.swing.JLabel();
    cmbFontStyle = new javax.swing.JComboBox();
    cmbFont = new javax.swing.JComboBox();
    cmbFontSize = new javax.swing.JComboBox();
    jPanel17 = new javax.swing.JPanel();
    pnlPreview = new javax.swing.JPanel();
    pnlExample = new javax.swing.JPanel();
    lblExample = new javax.swing.JLabel();
    jLabel5 = new javax.swing.JLabel();
    jLabel6 = new javax.swing.JLabel();
    jLabel7 = new javax.swing.JLabel();
    jLabel8 = new javax.swing.JLabel();

    // Closing through the window decoration disposes the dialog without calling getValues, so it
    // acts like Cancel.
    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    setTitle("VLine Editor");
    jPanel1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

    cmdOk.setText("Ok");
    cmdOk.addActionListener(new java.awt.event.ActionListener()
      {
      public void actionPerformed(java.awt.event.ActionEvent evt)
        {
        cmdOkActionPerformed(evt);
        }
      });

    jPanel1.add(cmdOk);

    cmdCancel.setText("Cancel");
    cmdCancel.addActionListener(new java.awt.event.ActionListener()
      {
      public void actionPerformed(java.awt.event.ActionEvent evt)
        {
        cmdCancelActionPerformed(evt);
        }
      });

    jPanel1.add(cmdCancel);

    // The Ok and Cancel row sits at the bottom of the content pane. All editing panels go into
    // jPanel2, which is added at the center further down.
    getContentPane().add(jPanel1, java.awt.BorderLayout.PAGE_END);

    jPanel2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

    jPanel3.setLayout(new javax.swing.BoxLayout(jPanel3, javax.swing.BoxLayout.Y_AXIS));

    tfName.setCaption("Name:  ");
    jPanel3.add(tfName);

    // The form has two columns placed side by side. The left column holds the Showing, Positioning
    // and Other groups, and the right column holds Formatting and Preview.
    jPanel14.setLayout(new javax.swing.BoxLayout(jPanel14, javax.swing.BoxLayout.X_AXIS));

    jPanel15.setLayout(new javax.swing.BoxLayout(jPanel15, javax.swing.BoxLayout.Y_AXIS));

    jPanel4.setBorder(javax.swing.BorderFactory.createTitledBorder("Showing"));
    jPanel4.setLayout(new javax.swing.BoxLayout(jPanel4, javax.swing.BoxLayout.Y_AXIS));

    tfData.setCaption("Data:  ");
    jPanel4.add(tfData);

    tfDataWidth.setCaption("Data Width:  ");
    tfDataWidth.setColumns(5);
    jPanel4.add(tfDataWidth);

    jPanel15.add(jPanel4);

    jPanel8.setBorder(javax.swing.BorderFactory.createTitledBorder("Positioning"));
    jPanel8.setLayout(new javax.swing.BoxLayout(jPanel8, javax.swing.BoxLayout.Y_AXIS));

    jPanel6.setLayout(new java.awt.GridLayout(1, 2));

    tfWidth.setCaption("Width:  ");
    tfWidth.setColumns(5);
    jPanel6.add(tfWidth);

    tfHeight.setCaption("Height:  ");
    tfHeight.setColumns(5);
    jPanel6.add(tfHeight);

    jPanel8.add(jPanel6);

    jPanel15.add(jPanel8);

    jPanel12.setBorder(javax.swing.BorderFactory.createTitledBorder("Other"));
    jPanel12.setLayout(new javax.swing.BoxLayout(jPanel12, javax.swing.BoxLayout.Y_AXIS));

    jPanel13.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

    cbAlwaysShow.setText("Always Show");
    jPanel13.add(cbAlwaysShow);

    jPanel12.add(jPanel13);

    tfHardSpace.setCaption("Hard Space:  ");
    jPanel12.add(tfHardSpace);

    tfNewLine.setCaption("New Line:  ");
    jPanel12.add(tfNewLine);

    jLabel2.setText("Break:");
    jPanel9.add(jLabel2);

    // setValues selects the break entry by an equal string, and getValues stores the selected
    // string unchanged.
    cmbBreak.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "none", "before", "after" }));
    jPanel9.add(cmbBreak);

    jPanel12.add(jPanel9);

    jPanel15.add(jPanel12);

    jPanel14.add(jPanel15);

    jPanel16.setLayout(new javax.swing.BoxLayout(jPanel16, javax.swing.BoxLayout.Y_AXIS));

    jPanel5.setBorder(javax.swing.BorderFactory.createTitledBorder("Formatting"));
    jPanel5.setLayout(new javax.swing.BoxLayout(jPanel5, javax.swing.BoxLayout.Y_AXIS));

    jPanel7.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 5, 0));

    jLabel1.setText("Font:  ");
    jPanel7.add(jLabel1);

    // The first entry "-" in the style, font and size models is what a fresh dialog shows before
    // setValues makes a selection.
    cmbFontStyle.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "-", "plain", "italic", "bold", "bolditalic" }));
    jPanel7.add(cmbFontStyle);

    cmbFont.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "-", "Courier", "Helvetica", "Times", "Symbol", "ZapfDingbats" }));
    jPanel7.add(cmbFont);

    // Editable so that sizes missing from the list can be typed in. getValues reads this free text
    // as well.
    cmbFontSize.setEditable(true);
    cmbFontSize.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "-", "7", "8", "9", "10", "11", "12", "14", "16", "18", "20", "24", "28" }));
    jPanel7.add(cmbFontSize);

    jPanel7.add(jPanel17);

    jPanel5.add(jPanel7);

    jPanel16.add(jPanel5);

    pnlPreview.setBorder(javax.swing.BorderFactory.createTitledBorder("Preview"));
    pnlPreview.setLayout(new java.awt.BorderLayout());

    // The thick black border outlines the example area that updateText lays out again.
    pnlExample.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
    pnlExample.setLayout(new java.awt.GridLayout(1, 0));

    lblExample.setText(" ...");
    lblExample.setOpaque(true);
    pnlExample.add(lblExample);

    pnlPreview.add(pnlExample, java.awt.BorderLayout.CENTER);

    jLabel5.setText(" ");
    // Blank labels on all four sides give the preview fixed margins around the example panel, 20
    // pixels wide at the sides and 14 pixels high at the top and bottom.
    jLabel5.setPreferredSize(new java.awt.Dimension(20, 50));
    pnlPreview.add(jLabel5, java.awt.BorderLayout.WEST);

    jLabel6.setText(" ");
    jLabel6.setPreferredSize(new java.awt.Dimension(20, 14));
    pnlPreview.add(jLabel6, java.awt.BorderLayout.EAST);

    jLabel7.setText(" ");
    jLabel7.setPreferredSize(new java.awt.Dimension(20, 14));
    pnlPreview.add(jLabel7, java.awt.BorderLayout.PAGE_START);

    jLabel8.setText(" ");
    jLabel8.setPreferredSize(new java.awt.Dimension(20, 14));
    pnlPreview.add(jLabel8, java.awt.BorderLayout.SOUTH);

    jPanel16.add(pnlPreview);

    jPanel14.add(jPanel16);

    jPanel3.add(jPanel14);

    jPanel2.add(jPanel3);

    getContentPane().add(jPanel2, java.awt.BorderLayout.CENTER);

    // Sizes the dialog before activate centers it, so the centering uses the real dialog size.
    pack();
  }

  private void cmdOkActionPerformed(java.awt.event.ActionEvent evt)
    {
    // Writes the form into the VLine before disposing, because dispose releases the blocked
    // activate call.
    getValues();
    dispose();
    }

  private void cmdCancelActionPerformed(java.awt.event.ActionEvent evt)
    {
    // Disposes without reading the form, so the VLine keeps the values it had when the dialog
    // opened.
    dispose();
    }

  // Variables declaration
  private javax.swing.ButtonGroup bgHorizontal;
  private javax.swing.ButtonGroup bgVertical;
  private javax.swing.JCheckBox cbAlwaysShow;
  private javax.swing.JComboBox cmbBreak;
  private javax.swing.JComboBox cmbFont;
  private javax.swing.JComboBox cmbFontSize;
  private javax.swing.JComboBox cmbFontStyle;
  private javax.swing.JButton cmdCancel;
  private javax.swing.JButton cmdOk;
  private javax.swing.JLabel jLabel1;
  private javax.swing.JLabel jLabel2;
  private javax.swing.JLabel jLabel5;
  private javax.swing.JLabel jLabel6;
  private javax.swing.JLabel jLabel7;
  private javax.swing.JLabel jLabel8;
  private javax.swing.JPanel jPanel1;
  private javax.swing.JPanel jPanel12;
  private javax.swing.JPanel jPanel13;
  private javax.swing.JPanel jPanel14;
  private javax.swing.JPanel jPanel15;
  private javax.swing.JPanel jPanel16;
  private javax.swing.JPanel jPanel17;
  private javax.swing.JPanel jPanel2;
  private javax.swing.JPanel jPanel3;
  private javax.swing.JPanel jPanel4;
  private javax.swing.JPanel jPanel5;
  private javax.swing.JPanel jPanel6;
  private javax.swing.JPanel jPanel7;
  private javax.swing.JPanel jPanel8;
  private javax.swing.JPanel jPanel9;
  private javax.swing.JLabel lblExample;
  private javax.swing.JPanel pnlExample;
  private javax.swing.JPanel pnlPreview;
  /**
   * Text fields are read with getValue, while the LabeledNumberField ones (data width, width and
   * height) are read with getBigDecimalValue, which can return null.
   */
  private LabeledField tfData;
  private LabeledNumberField tfDataWidth;
  private LabeledField tfHardSpace;
  private LabeledNumberField tfHeight;
  private LabeledField tfName;
  private LabeledField tfNewLine;
  private LabeledNumberField tfWidth;
  // End of variables declaration

}
