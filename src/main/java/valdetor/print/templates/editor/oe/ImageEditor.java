/*
 * Edits an Image from the template model in a modal dialog. activate picks a parent window,
 * setValues copies name, data, position, size and hint into the fields, and setVisible blocks
 * until the dialog closes. Ok copies the fields back into the same Image through getValues before
 * disposing; Cancel or the window close button leave the Image untouched. Data and hint are plain
 * text fields and are stored exactly as typed.
 */
package valdetor.print.templates.editor.oe;

import istad.swing.GUI;
import istad.swing.Message;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JFrame;

import valdetor.print.templates.xml.Image;

public class ImageEditor extends javax.swing.JDialog {

	/**
	 * The Image passed to setValues; getValues writes into this object, so the caller sees the
	 * edits without a return value.
	 */
	Image image;

	/** Activate form */
	public static void activate(Component cmp, Image image) {
		// A frame parent is tried before a dialog parent; if the component sits in neither,
		// nothing is shown and no error is given.
		ImageEditor dlg = null;  
		if (GUI.locateJFrame(cmp) != null) {
			dlg = new ImageEditor(GUI.locateJFrame(cmp));
		} else if (GUI.locateJDialog(cmp) != null) {
				dlg = new ImageEditor(GUI.locateJDialog(cmp)); 
		}
		if (dlg!=null) {
			try {
				// setValues here only fills fields, so the size used for centering is the one
				// fixed by pack() in initComponents; setVisible then blocks until Ok or Cancel
				// disposes the modal dialog.
				dlg.getRootPane().setDefaultButton(dlg.cmdOk);
				GUI.addESCListener(dlg, dlg.cmdCancel);
				dlg.setValues(image);
				GUI.centerWindowOnWindow(dlg, cmp);
				dlg.setVisible(true);
			} catch (Exception ex) {
				dlg = null;
				// Setup failures are shown to the user rather than thrown to the caller, such as a
				// null image reaching image.getName().
				Message.msg(cmp, "Error activating form", ex);
			}
		}
	}

	/** Set values to the form */
	void setValues(Image image) {		
		// Stored first so getValues later writes into the same Image the fields were read from.
		this.image = image;
		tfName.setValue(image.getName());
		tfData.setValue(image.getData());
		tfX.setValue(image.getX());
		tfY.setValue(image.getY());
		tfWidth.setValue(image.getWidth());
		tfHeight.setValue(image.getHeight());
		tfHint.setValue(image.getHint());
	}

	/** Get values from the form */
	void getValues() {
		image.setName(tfName.getValue());
		image.setData(tfData.getValue());
		image.setX(tfX.getBigDecimalValue());
		image.setY(tfY.getBigDecimalValue());
		// Only a positive width or height is kept; a blank, 0 or negative entry becomes null, so
		// -1 clears the width while 40 is stored. X and Y are copied unchecked.
		if (tfWidth.getBigDecimalValue() != null && tfWidth.getBigDecimalValue().signum() > 0) image.setWidth(tfWidth.getBigDecimalValue());
		else image.setWidth(null);
		if (tfHeight.getBigDecimalValue() != null && tfHeight.getBigDecimalValue().signum() > 0) image.setHeight(tfHeight.getBigDecimalValue());
		else image.setHeight(null);
		image.setHint(tfHint.getValue());
	}
	/** Creates new form  */
	public ImageEditor(JFrame parent) {
		// The true flag makes the dialog modal, which lets activate wait on setVisible.
		super(parent, true);
		initComponents();
	}

	public ImageEditor(JDialog parent) {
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
	jPanel4 = new javax.swing.JPanel();
	tfData = new istad.swing.LabeledField();
	jPanel8 = new javax.swing.JPanel();
	jPanel6 = new javax.swing.JPanel();
	tfX = new istad.swing.LabeledNumberField();
	tfY = new istad.swing.LabeledNumberField();
	tfWidth = new istad.swing.LabeledNumberField();
	tfHeight = new istad.swing.LabeledNumberField();
	jPanel12 = new javax.swing.JPanel();
	tfHint = new istad.swing.LabeledField();

	// Closing the window disposes without calling getValues, which has the same effect as Cancel.
	setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
	setTitle("Image Editor");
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

	jPanel4.setBorder(javax.swing.BorderFactory.createTitledBorder("Showing"));
	jPanel4.setLayout(new javax.swing.BoxLayout(jPanel4, javax.swing.BoxLayout.Y_AXIS));

	tfData.setCaption("Data:  ");
	jPanel4.add(tfData);

	jPanel15.add(jPanel4);

	jPanel8.setBorder(javax.swing.BorderFactory.createTitledBorder("Positioning"));
	jPanel8.setLayout(new javax.swing.BoxLayout(jPanel8, javax.swing.BoxLayout.Y_AXIS));

	// A two-by-two grid puts X and Y on the first row and width and height on the second.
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

	tfHint.setCaption("Hint:  ");
	jPanel12.add(tfHint);

	jPanel15.add(jPanel12);

	jPanel14.add(jPanel15);

	jPanel3.add(jPanel14);

	jPanel2.add(jPanel3);

	getContentPane().add(jPanel2, java.awt.BorderLayout.CENTER);

	pack();
}
// </editor-fold>//GEN-END:initComponents

private void cmdOkActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmdOkActionPerformed
	// getValues runs before dispose, so the Image holds the edits by the time activate returns.
	getValues();
	dispose();
}//GEN-LAST:event_cmdOkActionPerformed

private void cmdCancelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmdCancelActionPerformed
	// Closes without copying anything back into the Image.
	dispose();
}//GEN-LAST:event_cmdCancelActionPerformed


// Variables declaration//GEN-BEGIN:variables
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
private istad.swing.LabeledField tfData;
private istad.swing.LabeledNumberField tfHeight;
private istad.swing.LabeledField tfHint;
private istad.swing.LabeledField tfName;
private istad.swing.LabeledNumberField tfWidth;
private istad.swing.LabeledNumberField tfX;
private istad.swing.LabeledNumberField tfY;
// End of variables declaration//GEN-END:variables

}
