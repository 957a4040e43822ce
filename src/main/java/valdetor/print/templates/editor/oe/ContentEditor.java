/*
 * Modal dialog that edits a Content element in place. activate builds it under the nearest owning
 * frame or dialog, and setValues copies the element's name, data, sort, width, span and origin
 * into the widgets. Pressing Ok, or Enter, since Ok is the root pane's default button, runs
 * getValues, which writes the widgets back onto the same Content object before disposing. Cancel,
 * the ESC listener bound to the Cancel button, and the window close button all dispose without
 * writing. setValues must run before getValues, because it stores the element that getValues
 * writes to.
 */
package valdetor.print.templates.editor.oe;

import istad.swing.GUI;
import istad.swing.LabeledField;
import istad.swing.LabeledNumberField;
import istad.swing.Message;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import valdetor.print.templates.xml.Content;

/**
 * ContentEditor - edits the properties of a Content element
 */
public class ContentEditor extends JDialog {
    /**
     * Element being edited. setValues sets it and getValues writes to it, so accepted edits land
     * directly on the caller's object. It is null until setValues runs.
     */
    Content content;

    /**
     * A frame owner is preferred over a dialog owner. If cmp sits in neither, no dialog is created
     * and the method returns without doing anything.
     */
    public static void activate(Component cmp, Content content) {
        ContentEditor dlg = null;
        if (istad.swing.GUI.locateJFrame(cmp) != null) {
            dlg = new ContentEditor(GUI.locateJFrame(cmp));
        } else if (istad.swing.GUI.locateJDialog(cmp) != null) {
            dlg = new ContentEditor(GUI.locateJDialog(cmp));
        }
        if (dlg != null) {
            try {
                dlg.getRootPane().setDefaultButton(dlg.cmdOk);
                istad.swing.GUI.addESCListener(dlg, dlg.cmdCancel);
                dlg.setValues(content);
                istad.swing.GUI.centerWindowOnWindow(dlg, cmp);
                // The dialog is modal, so this call blocks until Ok or Cancel disposes it. When
                // activate returns, the element has already been updated or left unchanged.
                dlg.setVisible(true);
            } catch (Exception ex) {
                // Any exception while preparing or showing the dialog is reported against cmp
                // instead of propagating to the caller. This includes a NullPointerException from
                // setValues when content is null.
                dlg = null;
                Message.msg(cmp, "Error activating form", ex);
            }
        }
    }

    /**
     * A null span or origin leaves the matching checkbox at its default unchecked state. A stored
     * false also shows as unchecked, so after Ok both false and null come back as null.
     */
    void setValues(Content content) {
        this.content = content;
        tfName.setValue(content.getName());
        tfData.setValue(content.getData());
        tfSort.setValue(content.getSort());
        tfWidth.setValue(content.getWidth());
        if (content.getOrigin() != null) {
            cbOrigin.setSelected(content.getOrigin());
            
        }
        if (content.getSpan() != null) {
            cbSpan.setSelected(content.getSpan());
        }
    }

    void getValues() {
        content.setName(tfName.getValue());
        content.setData(tfData.getValue());
        content.setSort(tfSort.getValue());
        // Only a strictly positive width is kept. For example, 12.5 is stored, while 0, -3 or an
        // empty field all store null, which clears the width on the element.
        if (tfWidth.getBigDecimalValue() != null && tfWidth.getBigDecimalValue().signum() > 0) {
            content.setWidth(tfWidth.getBigDecimalValue());
        } else {
            content.setWidth(null);
        }
        // Unchecked boxes store null rather than false, so after Ok the element carries only true
        // or null for span and origin.
        if (cbSpan.isSelected()) {
            content.setSpan(true);
        } else {
            content.setSpan(null);
        }
        if (cbOrigin.isSelected()) {
            content.setOrigin(true);
        } else {
            content.setOrigin(null);
        }
    }

    /**
     * Creates new form ContentEditor
     * @param parent owning frame
     */
    public ContentEditor(JFrame parent) {
        // Passing true makes the dialog modal, which is what makes setVisible in activate wait for
        // the user.
        super(parent, true);
        initComponents();
    }
    /**
     * Creates new form ContentEditor
     * @param parent owning dialog
     */
    public ContentEditor(JDialog parent) {
        super(parent, true);
        initComponents();
    }
    private void initComponents()//GEN-BEGIN:initComponents
    {
        bgVertical = new ButtonGroup();
        bgHorizontal = new ButtonGroup();
        jPanel1 = new JPanel();
        cmdOk = new JButton();
        cmdCancel = new JButton();
        jPanel2 = new JPanel();
        jPanel3 = new JPanel();
        tfName = new LabeledField();
        jPanel14 = new JPanel();
        jPanel15 = new JPanel();
        jPanel4 = new JPanel();
        tfData = new LabeledField();
        tfSort = new LabeledField();
        jPanel8 = new JPanel();
        jPanel6 = new JPanel();
        tfWidth = new LabeledNumberField();
        jPanel12 = new JPanel();
        jPanel13 = new JPanel();
        cbSpan = new JCheckBox();
        cbOrigin = new JCheckBox();
        jPanel16 = new JPanel();
        // Disposing on close without calling getValues makes the window close button behave like
        // Cancel.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Content Editor");
        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT));
        
        cmdOk.setText("Ok");
        cmdOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmdOkActionPerformed(evt);
            }
        });
        
        jPanel1.add(cmdOk);
        
        cmdCancel.setText("Cancel");
        cmdCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmdCancelActionPerformed(evt);
            }
        });
        
        jPanel1.add(cmdCancel);
        
        // Ok and Cancel sit along the bottom edge, and the editing panels fill the centre.
        getContentPane().add(jPanel1, BorderLayout.PAGE_END);
        
        jPanel2.setLayout(new FlowLayout(FlowLayout.LEFT));
        
        jPanel3.setLayout(new BoxLayout(jPanel3, BoxLayout.Y_AXIS));
        
        tfName.setCaption("Name:  ");
        jPanel3.add(tfName);
        
        jPanel14.setLayout(new BoxLayout(jPanel14, BoxLayout.X_AXIS));
        
        jPanel15.setLayout(new BoxLayout(jPanel15, BoxLayout.Y_AXIS));
        
        // The "Showing" box groups the data and sort fields, the "Positioning" box below holds the
        // width, and the "Other" box holds the span and origin checkboxes.
        jPanel4.setBorder(BorderFactory.createTitledBorder("Showing"));
        jPanel4.setLayout(new BoxLayout(jPanel4, BoxLayout.Y_AXIS));
        
        tfData.setCaption("Data:  ");
        jPanel4.add(tfData);
        
        tfSort.setCaption("Sort:  ");
        jPanel4.add(tfSort);
        
        jPanel15.add(jPanel4);
        
        jPanel8.setBorder(BorderFactory.createTitledBorder("Positioning"));
        jPanel8.setLayout(new BoxLayout(jPanel8, BoxLayout.Y_AXIS));
        
        jPanel6.setLayout(new GridLayout(1, 2));
        
        tfWidth.setCaption("Width:  ");
        tfWidth.setColumns(5);
        jPanel6.add(tfWidth);
        
        jPanel8.add(jPanel6);
        
        jPanel15.add(jPanel8);
        
        jPanel12.setBorder(BorderFactory.createTitledBorder("Other"));
        jPanel12.setLayout(new BoxLayout(jPanel12, BoxLayout.Y_AXIS));
        
        jPanel13.setLayout(new FlowLayout(FlowLayout.LEFT));
        
        cbSpan.setText("Span");
        jPanel13.add(cbSpan);
        
        cbOrigin.setText("Origin");
        jPanel13.add(cbOrigin);
        
        jPanel12.add(jPanel13);
        
        jPanel15.add(jPanel12);
        
        jPanel14.add(jPanel15);
        
        jPanel16.setLayout(new BoxLayout(jPanel16, BoxLayout.Y_AXIS));
        
        jPanel14.add(jPanel16);
        
        jPanel3.add(jPanel14);
        
        jPanel2.add(jPanel3);
        
        getContentPane().add(jPanel2, BorderLayout.CENTER);
        
        // pack sizes the dialog to the preferred sizes of everything added above, so it has to
        // stay after the last add.
        pack();
    }//GEN-END:initComponents
    
    private void cmdOkActionPerformed(ActionEvent evt)//GEN-FIRST:event_cmdOkActionPerformed
    {//GEN-HEADEREND:event_cmdOkActionPerformed
        // Values are written before dispose, so the element is complete by the time the blocking
        // setVisible in activate returns.
        getValues();
        this.dispose();
    }//GEN-LAST:event_cmdOkActionPerformed
    
    private void cmdCancelActionPerformed(ActionEvent evt)//GEN-FIRST:event_cmdCancelActionPerformed
    {//GEN-HEADEREND:event_cmdCancelActionPerformed
        // Leaves the element exactly as setValues found it.
        this.dispose();
    }//GEN-LAST:event_cmdCancelActionPerformed
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private ButtonGroup bgHorizontal;
    private ButtonGroup bgVertical;
    private JCheckBox cbOrigin;
    private JCheckBox cbSpan;
    private JButton cmdCancel;
    private JButton cmdOk;
    private JPanel jPanel1;
    private JPanel jPanel12;
    private JPanel jPanel13;
    private JPanel jPanel14;
    private JPanel jPanel15;
    private JPanel jPanel16;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel6;
    private JPanel jPanel8;
    private LabeledField tfData;
    private LabeledField tfName;
    private LabeledField tfSort;
    private LabeledNumberField tfWidth;
    // End of variables declaration//GEN-END:variables
    
}
