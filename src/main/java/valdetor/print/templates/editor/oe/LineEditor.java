/*
 * Edits a Line from the template model in a modal dialog. activate finds the owning window,
 * setValues loads the name, break mode and size, and setVisible waits until the user closes the
 * dialog. Ok copies the controls back into the same Line through getValues; Cancel or the close
 * button discard the edits. The break mode is chosen from the three strings in cmbBreak, and only
 * width and height can be edited because the form offers no X or Y.
 */
package valdetor.print.templates.editor.oe;

import istad.swing.GUI;
import istad.swing.Message;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JFrame;

import valdetor.print.templates.xml.Line;

public class LineEditor extends javax.swing.JDialog {

	/**
	 * The Line being edited; setValues sets it and getValues writes into it.
	 */
	Line line;

	/** Activate form */
	public static void activate(Component cmp, Line line) {
		// A parent frame is preferred over a parent dialog; with neither, dlg stays null and the
		// call quietly does nothing.
		LineEditor dlg = null;  
		if (GUI.locateJFrame(cmp) != null) {
			dlg = new LineEditor(GUI.locateJFrame(cmp));
		} else if (GUI.locateJDialog(cmp) != null) {
				dlg = new LineEditor(GUI.locateJDialog(cmp)); 
		}
		if (dlg!=null) {
			try {
				// Enter is bound to Ok and the fields are loaded before centering, and setVisible
				// is last because it blocks until the modal dialog is disposed.
				dlg.getRootPane().setDefaultButton(dlg.cmdOk);
				GUI.addESCListener(dlg, dlg.cmdCancel);
				dlg.setValues(line);
				GUI.centerWindowOnWindow(dlg, cmp);
				dlg.setVisible(true);
			} catch (Exception ex) {
				dlg = null;
				// Errors during setup are reported to the user, for example a null line failing at
				// line.getName().
				Message.msg(cmp, "Error activating form", ex);
			}
		}
	}

	/** Set values to the form */
	void setValues(Line line) {		
		this.line = line;
		tfName.setValue(line.getName());
		// On this non-editable combo, setSelectedItem selects only one of none, before or after.
		// Any other string leaves the previous selection, which is none on first load, while null
		// clears the selection, so getValues would then write null back.
		cmbBreak.setSelectedItem(line.getBreak());
		tfWidth.setValue(line.getWidth());
		tfHeight.setValue(line.getHeight());
	}

	/** Get values from the form */
	void getValues() {
		line.setName(tfName.getValue());
		// The cast holds because the model contains only Strings; a cleared selection yields null.
		line.setBreak((String)cmbBreak.getSelectedItem());
		// Width and height are kept only when positive, so an empty field, 0 or -2 is stored as
		// null while 0.5 is kept.
		if (tfWidth.getBigDecimalValue() != null && tfWidth.getBigDecimalValue().signum() > 0) line.setWidth(tfWidth.getBigDecimalValue());
		else line.setWidth(null);
		if (tfHeight.getBigDecimalValue() != null && tfHeight.getBigDecimalValue().signum() > 0) line.setHeight(tfHeight.getBigDecimalValue());
		else line.setHeight(null);
	}
	/** Creates new form  */
	public LineEditor(JFrame parent) {
		// The true flag makes the dialog modal, so activate waits on setVisible until the dialog
		// closes.
		super(parent, true);
		initComponents();
	}

	public LineEditor(JDialog parent) {
		super(parent, true);
		initComponents();
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
// <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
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
	tfWidth = new istad.swing.LabeledNumberField();
	tfHeight = new istad.swing.LabeledNumberField();
	jPanel12 = new javax.swing.JPanel();
	jPanel4 = new javax.swing.JPanel();
	jLabel1 = new javax.swing.JLabel();
	cmbBreak = new javax.swing.JComboBox<>();

	setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
	setTitle("Line Editor");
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

	getContentPane().add(jPanel1, java.awt.BorderLayout.PAGE_END);

	jPanel2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

	jPanel3.setLayout(new javax.swing.BoxLayout(jPanel3, javax.swing.BoxLayout.Y_AXIS));

	tfName.setCaption("Name:  ");
	jPanel3.add(tfName);

	jPanel14.setLayout(new javax.swing.BoxLayout(jPanel14, javax.swing.BoxLayout.X_AXIS));

	jPanel15.setLayout(new javax.swing.BoxLayout(jPanel15, javax.swing.BoxLayout.Y_AXIS));

	jPanel8.setBorder(javax.swing.BorderFactory.createTitledBorder("Positioning"));
	jPanel8.setLayout(new javax.swing.BoxLayout(jPanel8, javax.swing.BoxLayout.Y_AXIS));

	// One row with two columns puts the width field beside the height field.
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

	jLabel1.setText("Break:");
	jPanel4.add(jLabel1);

	// Apart from null, these three strings are the only values getValues can store as the break.
	cmbBreak.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "none", "before", "after" }));
	jPanel4.add(cmbBreak);

	jPanel12.add(jPanel4);

	jPanel15.add(jPanel12);

	jPanel14.add(jPanel15);

	jPanel3.add(jPanel14);

	jPanel2.add(jPanel3);

	getContentPane().add(jPanel2, java.awt.BorderLayout.CENTER);

	pack();
}
// </editor-fold>//GEN-END:initComponents

private void cmdOkActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmdOkActionPerformed
	// The edits are copied into the Line before dispose, so they are in place when activate
	// returns.
	getValues();
	dispose();
}//GEN-LAST:event_cmdOkActionPerformed

private void cmdCancelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmdCancelActionPerformed
	// Discards the edits; the Line is not touched.
	dispose();
}//GEN-LAST:event_cmdCancelActionPerformed


// Variables declaration//GEN-BEGIN:variables
private javax.swing.ButtonGroup bgHorizontal;
private javax.swing.ButtonGroup bgVertical;
private javax.swing.JComboBox cmbBreak;
private javax.swing.JButton cmdCancel;
private javax.swing.JButton cmdOk;
private javax.swing.JLabel jLabel1;
private javax.swing.JPanel jPanel1;
private javax.swing.JPanel jPanel12;
private javax.swing.JPanel jPanel14;
private javax.swing.JPanel jPanel15;
private javax.swing.JPanel jPanel2;
private javax.swing.JPanel jPanel3;
private javax.swing.JPanel jPanel4;
private javax.swing.JPanel jPanel6;
private javax.swing.JPanel jPanel8;
private istad.swing.LabeledNumberField tfHeight;
private istad.swing.LabeledField tfName;
private istad.swing.LabeledNumberField tfWidth;
// End of variables declaration//GEN-END:variables

}
