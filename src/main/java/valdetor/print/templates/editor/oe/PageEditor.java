/*
 * Modal dialog that edits the properties of one Page in place. The static activate finds the
 * window that owns the given component and builds the dialog on it. It copies the page's name,
 * data, tag, size and four margins into labeled fields through setValues, then centers and shows
 * the dialog. Because the dialog is modal, setVisible blocks until Ok or Cancel disposes it. Ok
 * first runs getValues, which writes every field back into the same Page object, while Cancel,
 * Escape and the close box leave the page untouched.
 */
package valdetor.print.templates.editor.oe;

import istad.swing.GUI;
import istad.swing.Message;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;

import valdetor.print.templates.xml.Page;

public class PageEditor extends javax.swing.JDialog {

    /**
     * The page being edited, set by setValues and written by getValues; getValues relies on
     * setValues having run first, which activate ensures.
     */
    Page page;
    
    /**
     * Opens the editor for page over cmp and returns only after the dialog closes, since it is
     * modal. A JFrame ancestor is preferred over a JDialog one, and if cmp has neither, no dialog
     * is created and the call does nothing. Any exception thrown while preparing or showing the
     * form is reported to the user instead of propagating.
     */
    public static void activate(Component cmp,Page page) {
        PageEditor dlg=null;
        if (GUI.locateJFrame(cmp)!=null) dlg=new PageEditor(GUI.locateJFrame(cmp));
        else if (GUI.locateJDialog(cmp)!=null) dlg=new PageEditor(GUI.locateJDialog(cmp));
        if (dlg!=null)
        try {
            // Enter triggers Ok and Escape triggers Cancel, so closing by keyboard follows the
            // same paths as the buttons.
            dlg.getRootPane().setDefaultButton(dlg.cmdOk);
            GUI.addESCListener(dlg,dlg.cmdCancel);
            // Fields must be filled before setVisible, because the modal call does not return
            // until the dialog is gone.
            dlg.setValues(page);
            GUI.centerWindowOnWindow(dlg,cmp);
            dlg.setVisible(true);
        }
        catch(Exception ex) {
            dlg=null;
            Message.msg(cmp,"Error activating form",ex);
        }
    }
    
    /**
     * Copies each Page property into its field and keeps the page reference for getValues; margins
     * and size go to number fields, while name, data and tag go to plain text fields.
     */
    void setValues(Page page) {
        this.page=page;
        tfName.setValue(page.getName());
        tfData.setValue(page.getData());
        tfLeftMargin.setValue(page.getLeftMargin());
        tfRightMargin.setValue(page.getRightMargin());
        tfTopMargin.setValue(page.getTopMargin());
        tfBottomMargin.setValue(page.getBottomMargin());
        tfWidth.setValue(page.getWidth());
        tfHeight.setValue(page.getHeight());
        tfTag.setValue(page.getTag());
    }
    
    /**
     * Writes every field back into the stored page, overwriting all nine properties even if the
     * user changed none of them. Numeric fields are read as BigDecimal, so what a blank or
     * unparsable entry becomes is decided by LabeledNumberField.
     */
    void getValues() {
        page.setName(tfName.getValue());
        page.setData(tfData.getValue());
        page.setLeftMargin(tfLeftMargin.getBigDecimalValue());
        page.setRightMargin(tfRightMargin.getBigDecimalValue());
        page.setTopMargin(tfTopMargin.getBigDecimalValue());
        page.setBottomMargin(tfBottomMargin.getBigDecimalValue());
        page.setWidth(tfWidth.getBigDecimalValue());
        page.setHeight(tfHeight.getBigDecimalValue());
        page.setTag(tfTag.getValue());
    }

    /**
     * Second argument true makes the dialog modal, so activate blocks while the user edits.
     */
    public PageEditor(javax.swing.JFrame parent) {
        super(parent,true);
        initComponents();
    }

    public PageEditor(javax.swing.JDialog parent) {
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
        tfData = new istad.swing.LabeledField();
        jPanel8 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        tfWidth = new istad.swing.LabeledNumberField();
        tfHeight = new istad.swing.LabeledNumberField();
        tfLeftMargin = new istad.swing.LabeledNumberField();
        tfRightMargin = new istad.swing.LabeledNumberField();
        tfTopMargin = new istad.swing.LabeledNumberField();
        tfBottomMargin = new istad.swing.LabeledNumberField();
        jPanel12 = new javax.swing.JPanel();
        tfTag = new istad.swing.LabeledField();

        // Dispose on close makes the window's close box act like Cancel: nothing is written to the
        // page.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Page Properties");
        // Bottom button row, left aligned, placed at PAGE_END of the content pane.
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

        jPanel3.setLayout(new javax.swing.BoxLayout(jPanel3, BoxLayout.Y_AXIS));

        tfName.setCaption("Name:  ");
        jPanel3.add(tfName);

        jPanel14.setLayout(new javax.swing.BoxLayout(jPanel14, BoxLayout.X_AXIS));

        jPanel15.setLayout(new javax.swing.BoxLayout(jPanel15, javax.swing.BoxLayout.Y_AXIS));

        jPanel4.setBorder(BorderFactory.createTitledBorder("Showing"));
        jPanel4.setLayout(new javax.swing.BoxLayout(jPanel4, BoxLayout.Y_AXIS));

        tfData.setCaption("Data:  ");
        jPanel4.add(tfData);

        jPanel15.add(jPanel4);

        jPanel8.setBorder(BorderFactory.createTitledBorder("Dimensions"));
        jPanel8.setLayout(new javax.swing.BoxLayout(jPanel8, BoxLayout.Y_AXIS));

        // Three rows of two cells filled in add order: Width and Height, then Left and Right
        // Margin, then Top and Bottom Margin.
        jPanel6.setLayout(new java.awt.GridLayout(3, 2));

        tfWidth.setCaption("Width:  ");
        tfWidth.setColumns(5);
        jPanel6.add(tfWidth);

        tfHeight.setCaption("Height:  ");
        tfHeight.setColumns(5);
        jPanel6.add(tfHeight);

        tfLeftMargin.setCaption("Left Margin:  ");
        tfLeftMargin.setColumns(5);
        jPanel6.add(tfLeftMargin);

        tfRightMargin.setCaption("Right Margin:  ");
        tfRightMargin.setColumns(5);
        jPanel6.add(tfRightMargin);

        tfTopMargin.setCaption("Top Margin:  ");
        tfTopMargin.setColumns(5);
        jPanel6.add(tfTopMargin);

        tfBottomMargin.setCaption("Bottom Margin:  ");
        tfBottomMargin.setColumns(5);
        jPanel6.add(tfBottomMargin);

        jPanel8.add(jPanel6);

        jPanel15.add(jPanel8);

        jPanel12.setBorder(BorderFactory.createTitledBorder("Other"));
        jPanel12.setLayout(new javax.swing.BoxLayout(jPanel12, BoxLayout.Y_AXIS));

        tfTag.setCaption("Tag:  ");
        jPanel12.add(tfTag);

        jPanel15.add(jPanel12);

        jPanel14.add(jPanel15);

        jPanel3.add(jPanel14);

        jPanel2.add(jPanel3);

        getContentPane().add(jPanel2, java.awt.BorderLayout.CENTER);

        // Sizes the dialog to the preferred sizes of the laid-out panels, with each number field
        // five columns wide.
        pack();
    }

    /**
     * Commits the fields to the page before closing; dispose then lets the blocked setVisible in
     * activate return.
     */
    private void cmdOkActionPerformed(java.awt.event.ActionEvent evt) {
        getValues();
        dispose();
    }

    private void cmdCancelActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }
    
    // Variables declaration
    private javax.swing.ButtonGroup bgHorizontal;
    private javax.swing.ButtonGroup bgVertical;
    private javax.swing.JButton cmdCancel;
    private javax.swing.JButton cmdOk;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel14;
    private javax.swing.JPanel jPanel15;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel8;
    private istad.swing.LabeledNumberField tfBottomMargin;
    private istad.swing.LabeledField tfData;
    private istad.swing.LabeledNumberField tfHeight;
    private istad.swing.LabeledNumberField tfLeftMargin;
    private istad.swing.LabeledField tfName;
    private istad.swing.LabeledNumberField tfRightMargin;
    private istad.swing.LabeledField tfTag;
    private istad.swing.LabeledNumberField tfTopMargin;
    private istad.swing.LabeledNumberField tfWidth;
    // End of variables declaration
    
}
