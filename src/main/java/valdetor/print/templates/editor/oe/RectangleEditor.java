/*
 * Modal dialog that edits one Rectangle in place: its name, x, y, width, height, glue and a color.
 * activate locates the owning window, builds the dialog, loads the rectangle through setValues,
 * centers it and blocks in setVisible until Ok or Cancel disposes it. The chosen color lives as
 * the foreground of the preview label lblExample. That foreground is set from the rectangle on
 * load or from a color chooser on demand, and read back when Ok runs getValues. Ok writes the
 * fields back into the same Rectangle, while Cancel, Escape and the close box change nothing.
 */
package valdetor.print.templates.editor.oe;

import istad.swing.GUI;
import istad.swing.Message;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JColorChooser;
import javax.swing.plaf.UIResource;

import valdetor.print.templates.xml.Rectangle;

public class RectangleEditor extends javax.swing.JDialog {

    /**
     * The rectangle under edit; setValues sets it, and getValues, run only from Ok, writes into
     * it.
     */
    Rectangle rectangle;
    
    /**
     * Prefers a JFrame owner over a JDialog owner and does nothing when cmp has neither. Any
     * exception from setup or display is shown in a message instead of being thrown. Returns only
     * once the modal dialog is closed.
     */
    public static void activate(Component cmp,Rectangle rectangle) {
        RectangleEditor dlg=null;
        if (GUI.locateJFrame(cmp)!=null) dlg=new RectangleEditor(GUI.locateJFrame(cmp));
        else if (GUI.locateJDialog(cmp)!=null) dlg=new RectangleEditor(GUI.locateJDialog(cmp));
        if (dlg!=null)
        try {
            dlg.getRootPane().setDefaultButton(dlg.cmdOk);
            GUI.addESCListener(dlg,dlg.cmdCancel);
            // Loading must happen before setVisible, which blocks until the dialog is disposed.
            dlg.setValues(rectangle);
            GUI.centerWindowOnWindow(dlg,cmp);
            dlg.setVisible(true);
        }
        catch(Exception ex) {
            dlg=null;
            Message.msg(cmp,"Error activating form",ex);
        }
    }
    
    /**
     * Fills the fields from the rectangle and refreshes the preview. A stored color is a
     * BigDecimal holding an int RGB value. For example, -65536, which opaque red gives from
     * getRGB, becomes intValue -65536, and new Color(-65536) uses its low 24 bits, giving red
     * again. With no stored color the label keeps the look's default foreground.
     */
    void setValues(Rectangle rectangle) {
        this.rectangle=rectangle;
        tfName.setValue(rectangle.getName());
        tfX.setValue(rectangle.getX());
        tfY.setValue(rectangle.getY());
        tfWidth.setValue(rectangle.getWidth());
        tfHeight.setValue(rectangle.getHeight());
        tfGlue.setValue(rectangle.getGlue());
        if (rectangle.getColor()!=null) lblExample.setForeground(new Color(rectangle.getColor().intValue()));
        updateText();
    }
    
    /**
     * Writes the form back into the rectangle. Width and height are stored only when present and
     * strictly positive, and otherwise cleared to null. The color is written only when the label's
     * foreground was set explicitly.
     */
    void getValues() {
        updateText();
        rectangle.setName(tfName.getValue());
        rectangle.setX(tfX.getBigDecimalValue());
        rectangle.setY(tfY.getBigDecimalValue());
        rectangle.setGlue(tfGlue.getValue());
        // For example, 12.5 is stored, while 0 (signum 0), -3 (signum -1) or an empty field giving
        // null all set the width to null; height follows the same rule.
        if(tfWidth.getBigDecimalValue()!=null && tfWidth.getBigDecimalValue().signum()>0) rectangle.setWidth(tfWidth.getBigDecimalValue());
        else rectangle.setWidth(null);
        if(tfHeight.getBigDecimalValue()!=null && tfHeight.getBigDecimalValue().signum()>0) rectangle.setHeight(tfHeight.getBigDecimalValue());
        else rectangle.setHeight(null);
        // the look's own color means none was set or chosen
        if (!(lblExample.getForeground() instanceof UIResource)) rectangle.setColor(new BigDecimal(lblExample.getForeground().getRGB()));
    }
    
    /**
     * Modal, so activate blocks in setVisible until the dialog is disposed.
     */
    public RectangleEditor(javax.swing.JFrame parent) {
        super(parent,true);
        initComponents();
    }

    public RectangleEditor(javax.swing.JDialog parent) {
        super(parent,true);
        initComponents();
    }

    /**
     * Marks the example panel for relayout, validates and repaints the preview, and repacks the
     * dialog so its size follows the preferred sizes of the current contents.
     */
    void updateText() {
        pnlExample.invalidate();
        pnlPreview.validate();
        pnlPreview.repaint();
        pack();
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
        jPanel8 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        tfX = new istad.swing.LabeledNumberField();
        tfY = new istad.swing.LabeledNumberField();
        tfWidth = new istad.swing.LabeledNumberField();
        tfHeight = new istad.swing.LabeledNumberField();
        jPanel4 = new javax.swing.JPanel();
        jPanel12 = new javax.swing.JPanel();
        tfGlue = new istad.swing.LabeledField();
        jPanel16 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jPanel11 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        cmdForeground = new javax.swing.JButton();
        pnlPreview = new javax.swing.JPanel();
        pnlExample = new javax.swing.JPanel();
        lblExample = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Rectangle Editor");
        jPanel1.setLayout(new java.awt.FlowLayout(FlowLayout.LEFT));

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

        getContentPane().add(jPanel1, java.awt.BorderLayout.PAGE_END);

        jPanel2.setLayout(new java.awt.FlowLayout(FlowLayout.LEFT));

        jPanel3.setLayout(new javax.swing.BoxLayout(jPanel3, javax.swing.BoxLayout.Y_AXIS));

        tfName.setCaption("Name:  ");
        jPanel3.add(tfName);

        jPanel14.setLayout(new javax.swing.BoxLayout(jPanel14, javax.swing.BoxLayout.X_AXIS));

        jPanel15.setLayout(new javax.swing.BoxLayout(jPanel15, javax.swing.BoxLayout.Y_AXIS));

        jPanel8.setBorder(BorderFactory.createTitledBorder("Positioning"));
        jPanel8.setLayout(new javax.swing.BoxLayout(jPanel8, BoxLayout.Y_AXIS));

        // Two rows of two cells filled in add order: X and Y, then Width and Height.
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

        tfHeight.setCaption("  Height:  ");
        tfHeight.setColumns(5);
        jPanel6.add(tfHeight);

        jPanel8.add(jPanel6);

    jPanel8.add(jPanel4);

    jPanel15.add(jPanel8);

    jPanel12.setBorder(BorderFactory.createTitledBorder("Other"));
    jPanel12.setLayout(new javax.swing.BoxLayout(jPanel12, BoxLayout.Y_AXIS));

    tfGlue.setCaption("Glue:  ");
    jPanel12.add(tfGlue);

    jPanel15.add(jPanel12);

    jPanel14.add(jPanel15);

    jPanel16.setLayout(new javax.swing.BoxLayout(jPanel16, BoxLayout.Y_AXIS));

    jPanel5.setBorder(BorderFactory.createTitledBorder("Formatting"));
    jPanel5.setLayout(new javax.swing.BoxLayout(jPanel5, BoxLayout.Y_AXIS));

    // Holds the Color caption and the Foreground button side by side with a 5 pixel horizontal gap
    // and no vertical gap.
    jPanel11.setLayout(new FlowLayout(FlowLayout.LEFT,5,0));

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

    jPanel16.add(jPanel5);

    pnlPreview.setBorder(BorderFactory.createTitledBorder("Preview"));
    pnlPreview.setLayout(new java.awt.BorderLayout());

    // A 3 pixel black border around the example label; the single-row grid makes the label fill
    // the panel.
    pnlExample.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
    pnlExample.setLayout(new java.awt.GridLayout(1, 0));

    // Opaque, so the label paints its own background across the whole example area.
    lblExample.setOpaque(true);
    pnlExample.add(lblExample);

    pnlPreview.add(pnlExample, java.awt.BorderLayout.CENTER);

    // The four blank labels pad the example on each side: 20 pixels wide at west and east and 14
    // pixels high above and below. The west label's preferred height of 50 also raises the
    // preview's preferred height.
    jLabel5.setText(" ");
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

    pack();
    }

    /**
     * Opens a modal color chooser that starts at the label's current foreground. A chosen color
     * replaces the look's default, so getValues will store it.
     */
    private void cmdForegroundActionPerformed(java.awt.event.ActionEvent evt) {
        Color c=JColorChooser.showDialog(this,"Foreground",lblExample.getForeground());
        // a cancelled chooser returns null; keep the current color then
        if (c!=null) lblExample.setForeground(c);
    }

    /**
     * Commits the form before closing; dispose lets the blocked setVisible in activate return.
     */
    private void cmdOkActionPerformed(java.awt.event.ActionEvent evt) {
        getValues();
        dispose();
    }

    /**
     * Closes without touching the rectangle, so a color picked in the chooser is discarded along
     * with the dialog.
     */
    private void cmdCancelActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }
    
    // Variables declaration
    private javax.swing.ButtonGroup bgHorizontal;
    private javax.swing.ButtonGroup bgVertical;
    private javax.swing.JButton cmdCancel;
    private javax.swing.JButton cmdForeground;
    private javax.swing.JButton cmdOk;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel14;
    private javax.swing.JPanel jPanel15;
    private javax.swing.JPanel jPanel16;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JLabel lblExample;
    private javax.swing.JPanel pnlExample;
    private javax.swing.JPanel pnlPreview;
    private istad.swing.LabeledField tfGlue;
    private istad.swing.LabeledNumberField tfHeight;
    private istad.swing.LabeledField tfName;
    private istad.swing.LabeledNumberField tfWidth;
    private istad.swing.LabeledNumberField tfX;
    private istad.swing.LabeledNumberField tfY;
    // End of variables declaration
    
}
