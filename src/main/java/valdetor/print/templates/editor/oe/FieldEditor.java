/*
 * Shows a modal Swing dialog that edits one template Field in place. activate finds the frame or
 * dialog that owns a component, builds the dialog, and loads the Field into the widgets through
 * setValues. It then centers the dialog and shows it; because the dialog is modal, setVisible
 * blocks until Ok or Cancel disposes it. Ok copies the widgets back into the same Field object
 * through getValues, while Cancel and the window's close box write nothing. updateText keeps a
 * preview label in step with the texts, alignment buttons and chosen color, and the label's
 * foreground is itself where the chosen color lives.
 */
package valdetor.print.templates.editor.oe;

import istad.math.BDMath;
import istad.swing.GUI;
import istad.swing.Message;
import istad.util.StringExtras;

import java.awt.Color;
import java.awt.Component;
import java.math.BigDecimal;

import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.plaf.UIResource;

import valdetor.print.templates.xml.Constants;
import valdetor.print.templates.xml.Field;

/**
 * Dialog state is the Field being edited plus the widgets built in initComponents, which hold
 * every value until getValues copies them back.
 */
public class FieldEditor extends javax.swing.JDialog {
   
    /**
     * Set by setValues and written to by getValues, so setValues has to run before Ok can be
     * pressed.
     */
    Field field;
            
    /**
     * Entry point: nothing is returned, and the caller sees the edits only as changes made to the
     * passed Field after this call comes back.
     */
    public static void activate(Component cmp,Field field) {
        FieldEditor dlg = null;
        // A frame owner is preferred over a dialog owner; if cmp sits in neither, dlg stays null
        // and the method returns without showing anything or reporting it.
        if (GUI.locateJFrame(cmp) != null)dlg = new FieldEditor(GUI.locateJFrame(cmp));
        else if (GUI.locateJDialog(cmp) != null)dlg = new FieldEditor(GUI.locateJDialog(cmp));
            
        if (dlg != null) try {
            // Enter presses Ok through the root pane's default button, and cmdCancel is handed to
            // GUI.addESCListener.
            dlg.getRootPane().setDefaultButton(dlg.cmdOk);
            GUI.addESCListener(dlg, dlg.cmdCancel);            
            // setValues ends in updateText, which packs the dialog, so the window already has its
            // final size when it is centered on cmp.
            dlg.setValues(field);
            GUI.centerWindowOnWindow(dlg, cmp);
            // Blocks here while the modal dialog is open and returns after Ok or Cancel has
            // disposed it.
            dlg.setVisible(true);
        } catch (Exception ex) {
            dlg = null;
            // Any exception during setup is shown to the user with Message.msg instead of being
            // thrown to the caller.
            Message.msg(cmp, "Error activating form", ex);
        } 
    }
   
    /**
     * Copies every Field property into its widget; a null in the Field leaves the widget at the
     * default set in initComponents (box unchecked, Left and vertical Center selected).
     */
    void setValues(Field field){
        this.field = field;
        tfName.setValue(field.getName());
        tfText.setValue(field.getText());
        tfData.setValue(field.getData());
        tfLink.setValue(field.getLink());
        tfX.setValue(field.getX());
        tfY.setValue(field.getY());
        tfWidth.setValue(field.getWidth());
        tfHeight.setValue(field.getHeight());
        tfGlue.setValue(field.getGlue());            
        
        // Font and style are turned into combo entries by Constants; the style combo is not
        // editable, so a string that is not in its list leaves the selection unchanged.
        cmbFont.setSelectedItem(Constants.getFont(field.getFont()));
        // The size combo is editable, so a size outside the list, for example 13, still shows as
        // the text "13" instead of being rejected.
        if (field.getFontSize() == null)cmbFontSize.setSelectedItem(null);
        else cmbFontSize.setSelectedItem(""+field.getFontSize());
        cmbFontStyle.setSelectedItem(Constants.getFontStyle(field.getFontStyle()));            
        // Null booleans leave the box unchecked, which matches getValues storing null for an
        // unchecked box, so a load followed by a save keeps null as null.
        if (field.getLineWrap() != null)cbLineWrap.setSelected(field.getLineWrap());       
        if (field.getDownSizeFont() != null)cbDownSizeFont.setSelected(field.getDownSizeFont()); 
        if (field.getOnce() != null)cbOnce.setSelected(field.getOnce());
        if (field.getModel() != null)cbModel.setSelected(field.getModel());
        
        tfHint.setValue(field.getHint());
        // Only a positive value is shown; otherwise the field stays empty, and getValues turns an
        // empty field back into null.
        if (field.getNLChar() > 0)tfNLChar.setValue(""+field.getNLChar());
        // The color is kept as an int RGB value; for example, pure red saved by getRGB is
        // 0xFFFF0000, which is -65536, and new Color(-65536) ignores the alpha byte and gives red
        // again. With no color, the label keeps the look-and-feel default, which getValues
        // recognizes as "none".
        if (field.getColor() != null)lblExample.setForeground(new Color(field.getColor().intValue()));        
        // A value that matches none of the cases leaves the default Left button selected; the
        // vertical switch below behaves the same way with Center.
        if (field.getHAlign() != null)
        switch (field.getHAlign().intValue()) {            
            case Constants.nHLeft:rbLeft.setSelected(true);break;            
            case Constants.nHRight:rbRight.setSelected(true);break;
            case Constants.nHCenter:rbHCenter.setSelected(true);break;                      
        }
        if (field.getVAlign() != null)
        switch (field.getVAlign().intValue()) {            
            case Constants.nVTop:rbTop.setSelected(true);break;            
            case Constants.nVBottom:rbBottom.setSelected(true);break;
            case Constants.nVCenter:rbVCenter.setSelected(true);break;                      
        }
        // Refreshes the preview from the values just loaded and packs the dialog.
        updateText();
    }
    
    /**
     * Writes the widgets back into the same Field object that setValues loaded; the caller has no
     * other way to receive the edits.
     */
    void getValues() {      
        updateText();
        field.setName(tfName.getValue());
        field.setText(tfText.getValue());
        field.setData(tfData.getValue());
        field.setLink(tfLink.getValue());
        field.setX(tfX.getBigDecimalValue());
        field.setY(tfY.getBigDecimalValue());
        field.setGlue(tfGlue.getValue());            
        
        // Only a positive width is stored; empty, zero or negative input stores null, so 0 becomes
        // null while 12.5 is kept. Height below follows the same rule.
        if (tfWidth.getBigDecimalValue() != null && tfWidth.getBigDecimalValue().signum() > 0)field.setWidth(tfWidth.getBigDecimalValue());
        else field.setWidth(null); 
            
        if (tfHeight.getBigDecimalValue() != null && tfHeight.getBigDecimalValue().signum() > 0)field.setHeight(tfHeight.getBigDecimalValue());
        else field.setHeight(null);
        
        // The casts work because the font and size combos are declared with raw types; for the
        // editable size combo, getSelectedItem returns the typed text as a String.
        field.setFont(Constants.getFontBD((String)cmbFont.getSelectedItem()));
        field.setFontStyle(Constants.getFontStyleBD((String)cmbFontStyle.getSelectedItem()));
        // The size goes from text to a number through BDMath.convert, so a typed value such as
        // "13" is saved just like one picked from the list.
        field.setFontSize(BDMath.convert((String)cmbFontSize.getSelectedItem()));
        
        // An unchecked box stores null rather than false, so only true values are ever written for
        // these four flags.
        if (cbLineWrap.isSelected())field.setLineWrap(true);
        else field.setLineWrap(null);
        if (cbDownSizeFont.isSelected())field.setDownSizeFont(true);
        else field.setDownSizeFont(null);
        if (cbOnce.isSelected())field.setOnce(true);
        else field.setOnce(null);
        if (cbModel.isSelected())field.setModel(true);
        else field.setModel(null);
       
        field.setHint(tfHint.getValue());
        // An empty new-line field clears the property to null instead of storing an empty string.
        if (tfNLChar.getValue().length() > 0)field.setNLChar(tfNLChar.getValue());
        else field.setNLChar(null);
        
        // The horizontal group always has one button selected, because rbLeft starts selected, so
        // one of these three branches always stores a value.
        if (rbLeft.isSelected())field.setHAlign(new BigDecimal(Constants.nHLeft));
        else 
            if (rbHCenter.isSelected())field.setHAlign(new BigDecimal(Constants.nHCenter));
            else if (rbRight.isSelected())field.setHAlign(new BigDecimal(Constants.nHRight));
       
        // Vertical alignment falls back to Center whenever neither Top nor Bottom is selected.
        if (rbTop.isSelected())field.setVAlign(new BigDecimal(Constants.nVTop));
        else 
            if (rbBottom.isSelected())field.setVAlign(new BigDecimal(Constants.nVBottom));
            else field.setVAlign(new BigDecimal(Constants.nVCenter));
        
        // the look's own color means none was set or chosen
        if (!(lblExample.getForeground() instanceof UIResource)) field.setColor(new BigDecimal(lblExample.getForeground().getRGB()));    
    }

    
    /**
     * Constructing the dialog only builds the widgets; no Field is attached until setValues, which
     * activate calls.
     */
    public FieldEditor(JFrame parent) {
        super(parent, true);
        initComponents();               
    }

    /**
     * Same as the frame constructor, but owned by a dialog so that it can open from another modal
     * window.
     */
    public FieldEditor(javax.swing.JDialog parent) {
        super(parent, true);
        initComponents();        
    }
    
    /**
     * Picks the preview text by priority: Data over Text over Name, with blank values skipped. For
     * example, Name "total", blank Text and Data "sum" shows "sum".
     */
    void updateText(){
        String str = tfName.getValue();
        if(!StringExtras.isBlankNULL(tfText.getValue()))str = tfText.getValue();
        if(!StringExtras.isBlankNULL(tfData.getValue()))str = tfData.getValue();
        
        // A blank result shows a single dot instead of empty text.
        if (StringExtras.isBlankNULL(str))lblExample.setText(".");
        else {
           // Longer strings are cut to 20 characters plus " ...", so a 25-character name is shown
           // as 24 characters.
           if (str.length() > 20)str = str.substring(0, 20) + " ...";
           lblExample.setText(str);        
        }
        
        // Follows the alignment radio buttons so that the preview places the text the same way the
        // stored alignment will.
        if (rbLeft.isSelected())lblExample.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        else if (rbHCenter.isSelected())lblExample.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        else if (rbRight.isSelected())lblExample.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        
        if (rbTop.isSelected())lblExample.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        else if (rbBottom.isSelected())lblExample.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        else lblExample.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        // The label's preferred size changes with its text, so the layout is invalidated and
        // redone, and pack resizes the dialog to fit.
        pnlExample.invalidate();
        pnlPreview.validate();
        pnlPreview.repaint();
        pack();
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        // Builds the widget tree. Only Ok, Cancel, Foreground and the six alignment buttons get
        // listeners, so typing in a text field does not refresh the preview until an alignment
        // click or Ok.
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
        tfLink = new istad.swing.LabeledField();
        jPanel8 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        tfX = new istad.swing.LabeledNumberField();
        tfY = new istad.swing.LabeledNumberField();
        tfWidth = new istad.swing.LabeledNumberField();
        tfHeight = new istad.swing.LabeledNumberField();
        jPanel12 = new javax.swing.JPanel();
        jPanel13 = new javax.swing.JPanel();
        cbLineWrap = new javax.swing.JCheckBox();
        cbOnce = new javax.swing.JCheckBox();
        cbDownSizeFont = new javax.swing.JCheckBox();
        tfHint = new istad.swing.LabeledField();
        tfNLChar = new istad.swing.LabeledField();
        tfGlue = new istad.swing.LabeledField();
        jPanel18 = new javax.swing.JPanel();
        cbModel = new javax.swing.JCheckBox();
        jPanel16 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        cmbFontStyle = new javax.swing.JComboBox<>();
        cmbFont = new javax.swing.JComboBox<>();
        cmbFontSize = new javax.swing.JComboBox<>();
        jPanel17 = new javax.swing.JPanel();
        jPanel11 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        cmdForeground = new javax.swing.JButton();
        jPanel9 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        rbLeft = new javax.swing.JRadioButton();
        rbHCenter = new javax.swing.JRadioButton();
        rbRight = new javax.swing.JRadioButton();
        jPanel10 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        rbTop = new javax.swing.JRadioButton();
        rbVCenter = new javax.swing.JRadioButton();
        rbBottom = new javax.swing.JRadioButton();
        pnlPreview = new javax.swing.JPanel();
        pnlExample = new javax.swing.JPanel();
        lblExample = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();

        // Closing the window only disposes it, which acts like Cancel: nothing is written back to
        // the Field.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Field Editor");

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

        // The Ok and Cancel row sits at the bottom of the content pane; the whole form goes in the
        // center at the end of this method.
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

        tfLink.setCaption("Link:  ");
        jPanel4.add(tfLink);

        jPanel15.add(jPanel4);

        jPanel8.setBorder(javax.swing.BorderFactory.createTitledBorder("Positioning"));
        jPanel8.setLayout(new javax.swing.BoxLayout(jPanel8, javax.swing.BoxLayout.Y_AXIS));

        // A 2x2 grid places X and Y on the first row and Width and Height on the second.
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

        jPanel12.setBorder(javax.swing.BorderFactory.createTitledBorder("Other"));
        jPanel12.setLayout(new javax.swing.BoxLayout(jPanel12, javax.swing.BoxLayout.Y_AXIS));

        jPanel13.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        cbLineWrap.setText("Line Wrap");
        jPanel13.add(cbLineWrap);

        cbOnce.setText("Once");
        jPanel13.add(cbOnce);

        cbDownSizeFont.setText("Down size Font");
        jPanel13.add(cbDownSizeFont);

        jPanel12.add(jPanel13);

        tfHint.setCaption("Hint:  ");
        jPanel12.add(tfHint);

        tfNLChar.setCaption("New line Char:  ");
        jPanel12.add(tfNLChar);

        tfGlue.setCaption("Glue:  ");
        jPanel12.add(tfGlue);

        jPanel18.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

        cbModel.setText("Model");
        jPanel18.add(cbModel);

        jPanel12.add(jPanel18);

        jPanel15.add(jPanel12);

        jPanel14.add(jPanel15);

        jPanel16.setLayout(new javax.swing.BoxLayout(jPanel16, javax.swing.BoxLayout.Y_AXIS));

        jPanel5.setBorder(javax.swing.BorderFactory.createTitledBorder("Formatting"));
        jPanel5.setLayout(new javax.swing.BoxLayout(jPanel5, javax.swing.BoxLayout.Y_AXIS));

        jPanel7.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 5, 0));

        jLabel1.setText("Font:  ");
        jPanel7.add(jLabel1);

        // These strings must match what Constants.getFontStyle returns, because this combo is not
        // editable and setSelectedItem ignores strings that are not in its list.
        cmbFontStyle.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "-", "plain", "italic", "bold", "bolditalic" }));
        jPanel7.add(cmbFontStyle);

        // The font names must likewise match Constants.getFont, for the same reason: the combo is
        // not editable.
        cmbFont.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "-", "Courier", "Helvetica", "Times", "Symbol", "ZapfDingbats" }));
        jPanel7.add(cmbFont);

        // Editable, so any size can be typed; the list only offers common values.
        cmbFontSize.setEditable(true);
        cmbFontSize.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "-", "7", "8", "9", "10", "11", "12", "14", "16", "18", "20", "24", "28" }));
        jPanel7.add(cmbFontSize);
        jPanel7.add(jPanel17);

        jPanel5.add(jPanel7);

        jPanel11.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 5, 0));

        jLabel10.setText("Color:  ");
        jPanel11.add(jLabel10);

        cmdForeground.setText("Foreground");
        cmdForeground.setMargin(new java.awt.Insets(0, 4, 0, 4));
        cmdForeground.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmdForegroundActionPerformed(evt);
            }
        });
        jPanel11.add(cmdForeground);

        jPanel5.add(jPanel11);

        jPanel9.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));

        jLabel3.setText("Horizontal Alignment:  ");
        jPanel9.add(jLabel3);

        bgHorizontal.add(rbLeft);
        // Left is the horizontal default when the Field has no alignment or an unknown one.
        rbLeft.setSelected(true);
        rbLeft.setText("Left");
        rbLeft.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbLeftalign(evt);
            }
        });
        jPanel9.add(rbLeft);

        bgHorizontal.add(rbHCenter);
        rbHCenter.setText("Center");
        rbHCenter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbHCenteralign(evt);
            }
        });
        jPanel9.add(rbHCenter);

        bgHorizontal.add(rbRight);
        rbRight.setText("Right");
        rbRight.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbRightalign(evt);
            }
        });
        jPanel9.add(rbRight);

        jPanel5.add(jPanel9);

        jPanel10.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));

        jLabel4.setText("Vertical Alignment:  ");
        jPanel10.add(jLabel4);

        bgVertical.add(rbTop);
        rbTop.setText("Top");
        rbTop.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbTopalign(evt);
            }
        });
        jPanel10.add(rbTop);

        bgVertical.add(rbVCenter);
        // Center is the vertical default, matching the fallback branch in getValues and
        // updateText.
        rbVCenter.setSelected(true);
        rbVCenter.setText("Center");
        rbVCenter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbVCenteralign(evt);
            }
        });
        jPanel10.add(rbVCenter);

        bgVertical.add(rbBottom);
        rbBottom.setText("Bottom");
        rbBottom.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbBottomalign(evt);
            }
        });
        jPanel10.add(rbBottom);

        jPanel5.add(jPanel10);

        jPanel16.add(jPanel5);

        pnlPreview.setBorder(javax.swing.BorderFactory.createTitledBorder("Preview"));
        pnlPreview.setLayout(new java.awt.BorderLayout());

        // A thick black frame marks the label's bounds, so the alignment effect can be seen inside
        // it.
        pnlExample.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        pnlExample.setLayout(new java.awt.GridLayout(1, 0));

        lblExample.setText("Text:  ");
        // Opaque so the label paints its own background behind the text.
        lblExample.setOpaque(true);
        pnlExample.add(lblExample);

        pnlPreview.add(pnlExample, java.awt.BorderLayout.CENTER);

        jLabel5.setText(" ");
        // In the BorderLayout the middle row is as tall as its tallest member, so this 50-pixel
        // spacer keeps the preview at least 50 pixels high; the other three spacers add 20- or
        // 14-pixel margins.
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

        // Sizes the dialog to the preferred sizes of the components just built; setValues packs
        // again after loading.
        pack();
    }

    /**
     * All six alignment handlers only refresh the preview; the selection itself is read later by
     * getValues.
     */
    private void rbLeftalign(java.awt.event.ActionEvent evt) {
        updateText();
    }

    private void rbHCenteralign(java.awt.event.ActionEvent evt) {
        updateText();
    }

    private void rbRightalign(java.awt.event.ActionEvent evt) {
        updateText();
    }

    private void rbTopalign(java.awt.event.ActionEvent evt) {
        updateText();
    }

    private void rbVCenteralign(java.awt.event.ActionEvent evt) {
        updateText();
    }

    private void rbBottomalign(java.awt.event.ActionEvent evt) {
        updateText();
    }

    /**
     * The chooser starts from the current preview color, and a cancelled chooser returns null,
     * which keeps the old color.
     */
    private void cmdForegroundActionPerformed(java.awt.event.ActionEvent evt) {
        Color c = JColorChooser.showDialog(this, "Foreground",lblExample.getForeground());
        // A color from the chooser is not a UIResource, so getValues will store it into the Field.
        if (c != null)lblExample.setForeground(c);
    }

    /**
     * Saves first and then disposes, which lets the blocked setVisible in activate return with the
     * Field already updated.
     */
    private void cmdOkActionPerformed(java.awt.event.ActionEvent evt) {
        getValues();
        dispose();
    }

    /**
     * Disposes without calling getValues, so the Field keeps exactly the values it had before the
     * dialog opened.
     */
    private void cmdCancelActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    // Variables declaration
    private javax.swing.ButtonGroup bgHorizontal;
    private javax.swing.ButtonGroup bgVertical;
    private javax.swing.JCheckBox cbDownSizeFont;
    private javax.swing.JCheckBox cbLineWrap;
    private javax.swing.JCheckBox cbModel;
    private javax.swing.JCheckBox cbOnce;
    /**
     * Declared with a raw type, which is why getValues casts the selected item to String.
     */
    private javax.swing.JComboBox cmbFont;
    private javax.swing.JComboBox cmbFontSize;
    private javax.swing.JComboBox<String> cmbFontStyle;
    private javax.swing.JButton cmdCancel;
    private javax.swing.JButton cmdForeground;
    private javax.swing.JButton cmdOk;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel13;
    private javax.swing.JPanel jPanel14;
    private javax.swing.JPanel jPanel15;
    private javax.swing.JPanel jPanel16;
    private javax.swing.JPanel jPanel17;
    private javax.swing.JPanel jPanel18;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    /**
     * Preview label whose foreground also stores the chosen color, read back by getValues.
     */
    private javax.swing.JLabel lblExample;
    private javax.swing.JPanel pnlExample;
    private javax.swing.JPanel pnlPreview;
    private javax.swing.JRadioButton rbBottom;
    private javax.swing.JRadioButton rbHCenter;
    private javax.swing.JRadioButton rbLeft;
    private javax.swing.JRadioButton rbRight;
    private javax.swing.JRadioButton rbTop;
    private javax.swing.JRadioButton rbVCenter;
    private istad.swing.LabeledField tfData;
    private istad.swing.LabeledField tfGlue;
    /**
     * Number field read through getBigDecimalValue; getValues keeps only positive values, as for
     * tfWidth.
     */
    private istad.swing.LabeledNumberField tfHeight;
    private istad.swing.LabeledField tfHint;
    private istad.swing.LabeledField tfLink;
    /**
     * Text field whose empty content means "no new-line character" and is saved as null.
     */
    private istad.swing.LabeledField tfNLChar;
    private istad.swing.LabeledField tfName;
    private istad.swing.LabeledField tfText;
    private istad.swing.LabeledNumberField tfWidth;
    private istad.swing.LabeledNumberField tfX;
    private istad.swing.LabeledNumberField tfY;
}
