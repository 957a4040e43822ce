/*
 * Modal dialog for a Document's properties, using the same activate, setValues and Ok/Cancel flow
 * as the content dialog. The nearest frame or dialog owns it, and setValues loads the name, data,
 * title text and data, author text and data, and the dump flag. Ok copies every field back onto
 * the same Document through getValues before disposing. Cancel, ESC through the Cancel button, and
 * the window close button dispose without changing the document. Because the dialog is modal,
 * activate returns only after the user has closed it.
 */
package valdetor.print.templates.editor.oe;

import istad.swing.GUI;
import istad.swing.LabeledField;
import istad.swing.Message;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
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

import valdetor.print.templates.xml.Document;

/**
 * DocumentEditor - edits the properties of a Document
 */
public class DocumentEditor extends JDialog {
    /**
     * The document being edited. It is null until setValues runs, and only getValues writes to it.
     */
    Document document;

    /**
     * Tries a frame owner first, then a dialog owner; when cmp has neither, nothing is shown. The
     * default button makes Enter act as Ok.
     */
    public static void activate(Component cmp, Document document) {
        DocumentEditor dlg = null;
        if (istad.swing.GUI.locateJFrame(cmp) != null) {
            dlg = new DocumentEditor(GUI.locateJFrame(cmp));
        } else if (istad.swing.GUI.locateJDialog(cmp) != null) {
            dlg = new DocumentEditor(GUI.locateJDialog(cmp));
        }
        if (dlg != null) {
            try {
                dlg.getRootPane().setDefaultButton(dlg.cmdOk);
                istad.swing.GUI.addESCListener(dlg, dlg.cmdCancel);
                dlg.setValues(document);
                istad.swing.GUI.centerWindowOnWindow(dlg, cmp);
                dlg.setVisible(true);
            } catch (Exception ex) {
                // Errors while loading values or showing the dialog, including those from a null
                // document, are reported against cmp rather than thrown.
                dlg = null;
                Message.msg(cmp, "Error activating form", ex);
            }
        }
    }

    /**
     * The dump flag goes straight into setSelected with no null check, unlike the content dialog's
     * optional span and origin flags.
     */
    void setValues(Document document) {
        this.document = document;
        tfName.setValue(document.getName());
        tfData.setValue(document.getData());
        tfTitleText.setValue(document.getTitleText());
        tfTitleData.setValue(document.getTitleData());
        tfAuthorText.setValue(document.getAuthorText());
        tfAuthorData.setValue(document.getAuthorData());
        cbDump.setSelected(document.isDump());
    }

    /**
     * Every field is written back unconditionally, so even an untouched field overwrites the
     * document with whatever its widget returns. The dump flag is stored as a plain true or false
     * rather than true or null.
     */
    void getValues() {
        document.setName(tfName.getValue());
        document.setData(tfData.getValue());
        document.setTitleText(tfTitleText.getValue());
        document.setTitleData(tfTitleData.getValue());
        document.setAuthorText(tfAuthorText.getValue());
        document.setAuthorData(tfAuthorData.getValue());
        document.setDump(cbDump.isSelected());
    }

    /**
     * Creates new form DocumentEditor
     * @param parent owning frame
     */
    public DocumentEditor(JFrame parent) {
        // Passing true makes the dialog modal, so activate's setVisible call waits for the user.
        super(parent, true);
        initComponents();
    }
    /**
     * Creates new form DocumentEditor
     * @param parent owning dialog
     */
    public DocumentEditor(JDialog parent) {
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
        jPanel12 = new JPanel();
        tfTitleText = new LabeledField();
        tfTitleData = new LabeledField();
        tfAuthorText = new LabeledField();
        tfAuthorData = new LabeledField();
        jPanel5 = new JPanel();
        cbDump = new JCheckBox();
        // Closing the window disposes it without calling getValues, so it behaves like Cancel.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Document Properties");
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

        getContentPane().add(jPanel1, BorderLayout.PAGE_END);

        jPanel2.setLayout(new FlowLayout(FlowLayout.LEFT));

        jPanel3.setLayout(new BoxLayout(jPanel3, BoxLayout.Y_AXIS));

        tfName.setCaption("Name:  ");
        jPanel3.add(tfName);

        jPanel14.setLayout(new BoxLayout(jPanel14, BoxLayout.X_AXIS));

        jPanel15.setLayout(new BoxLayout(jPanel15, BoxLayout.Y_AXIS));

        // Three titled boxes are stacked vertically: "Showing" with the data field,
        // "Identification" with the title and author pairs, and "Other" with the dump checkbox.
        jPanel4.setBorder(BorderFactory.createTitledBorder("Showing"));
        jPanel4.setLayout(new BoxLayout(jPanel4, BoxLayout.Y_AXIS));

        tfData.setCaption("Data:  ");
        jPanel4.add(tfData);

        jPanel15.add(jPanel4);

        jPanel12.setBorder(BorderFactory.createTitledBorder("Identification"));
        jPanel12.setLayout(new BoxLayout(jPanel12, BoxLayout.Y_AXIS));

        tfTitleText.setCaption("Title Text:  ");
        jPanel12.add(tfTitleText);

        tfTitleData.setCaption("Title Data:  ");
        jPanel12.add(tfTitleData);

        tfAuthorText.setCaption("Author Text:  ");
        jPanel12.add(tfAuthorText);

        tfAuthorData.setCaption("Author Data:  ");
        jPanel12.add(tfAuthorData);

        jPanel15.add(jPanel12);

        // This panel keeps a JPanel's default flow layout, so the checkbox stays at its preferred
        // size.
        jPanel5.setBorder(BorderFactory.createTitledBorder("Other"));

        cbDump.setText("Dump");
        jPanel5.add(cbDump);

        jPanel15.add(jPanel5);

        jPanel14.add(jPanel15);

        jPanel3.add(jPanel14);

        jPanel2.add(jPanel3);

        getContentPane().add(jPanel2, BorderLayout.CENTER);

        // Must follow the last add so that the dialog is sized to fit every panel.
        pack();
    }//GEN-END:initComponents

    private void cmdOkActionPerformed(ActionEvent evt)//GEN-FIRST:event_cmdOkActionPerformed
    {//GEN-HEADEREND:event_cmdOkActionPerformed
        // Values are copied before dispose, so the document is final when the blocking setVisible
        // in activate returns.
        getValues();
        this.dispose();
    }//GEN-LAST:event_cmdOkActionPerformed

    private void cmdCancelActionPerformed(ActionEvent evt)//GEN-FIRST:event_cmdCancelActionPerformed
    {//GEN-HEADEREND:event_cmdCancelActionPerformed
        // Leaves the document untouched.
        this.dispose();
    }//GEN-LAST:event_cmdCancelActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private ButtonGroup bgHorizontal;
    private ButtonGroup bgVertical;
    private JCheckBox cbDump;
    private JButton cmdCancel;
    private JButton cmdOk;
    private JPanel jPanel1;
    private JPanel jPanel12;
    private JPanel jPanel14;
    private JPanel jPanel15;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private LabeledField tfAuthorData;
    private LabeledField tfAuthorText;
    private LabeledField tfData;
    private LabeledField tfName;
    private LabeledField tfTitleData;
    private LabeledField tfTitleText;
    // End of variables declaration//GEN-END:variables

}
