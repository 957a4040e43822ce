/*
 * Builds the right-click menu for a page panel. Every item is routed to the shared ActionFactory
 * instance, with the panel given at construction as the target. Items are added in display order,
 * and separators divide them into four groups: reordering, box-like element inserts, line inserts,
 * and page-section inserts. Each anonymous listener only forwards to a private handler, and each
 * handler makes exactly one ActionFactory call.
 */
package valdetor.print.templates.editor;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class PagePanel_DefaultPopup extends javax.swing.JPopupMenu {

    /**
     * Target panel handed to every ActionFactory call; it is set once in the constructor and not
     * reassigned in this class.
     */
    PagePanel pp;
    
    /**
     * Builds the whole menu immediately, so the popup is complete as soon as it is constructed;
     * the panel is kept for the handlers, which read it at click time.
     */
    public PagePanel_DefaultPopup(PagePanel pp) {
        this.pp = pp;
        initComponents();
    }

    /**
     * These fields are private and are configured only in initComponents; after that they are
     * reached only through their listeners.
     */
    private javax.swing.JMenuItem MoveDown;
    private javax.swing.JMenuItem MoveUp;
    private javax.swing.JPopupMenu.Separator jSeparator1;
    private javax.swing.JPopupMenu.Separator jSeparator2;
    private javax.swing.JPopupMenu.Separator jSeparator3;
    private javax.swing.JMenuItem miAddBarcode;
    private javax.swing.JMenuItem miAddChart;
    private javax.swing.JMenuItem miAddContent;
    private javax.swing.JMenuItem miAddField;
    private javax.swing.JMenuItem miAddFill;
    private javax.swing.JMenuItem miAddFooter;
    private javax.swing.JMenuItem miAddHeader;
    private javax.swing.JMenuItem miAddLine;
    private javax.swing.JMenuItem miAddRectangle;
    private javax.swing.JMenuItem miAddVLine;

    /**
     * Creates every item first, then configures and adds them one block at a time. The order of
     * the add calls is the order shown in the menu, so moving a block changes the menu layout.
     */
    private void initComponents() {
        MoveUp = new JMenuItem();
        MoveDown = new JMenuItem();
        jSeparator1 = new Separator();
        miAddField = new JMenuItem();
        miAddRectangle = new JMenuItem();
        miAddFill = new JMenuItem();
        miAddChart = new JMenuItem();
        miAddBarcode = new JMenuItem();
        jSeparator2 = new Separator();
        miAddLine = new JMenuItem();
        miAddVLine = new JMenuItem();
        jSeparator3 = new Separator();
        miAddContent = new JMenuItem();
        miAddHeader = new JMenuItem();
        miAddFooter = new JMenuItem();

        // Ctrl+K and Ctrl+J are the reorder shortcuts, and Swing shows each accelerator beside the
        // item text.
        MoveUp.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_K, InputEvent.CTRL_MASK));
        MoveUp.setText("Move Up");
        MoveUp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MoveUpActionPerformed(evt);
            }
        });
        add(MoveUp);

        // Mirrors Move Up and differs only in the key, the text and the handler.
        MoveDown.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_J, InputEvent.CTRL_MASK));
        MoveDown.setText("Move Down");
        MoveDown.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MoveDownActionPerformed(evt);
            }
        });
        add(MoveDown);

        // Separates the reorder commands from the commands that insert elements.
        add(jSeparator1);

        // Insert items that have a shortcut use Alt plus a letter: F for Field, R for Rectangle, L
        // for Line, V for VLine and C for Content.
        miAddField.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.ALT_MASK));
        miAddField.setText("Field");
        miAddField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miAddFieldActionPerformed(evt);
            }
        });
        add(miAddField);

        miAddRectangle.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.ALT_MASK));
        miAddRectangle.setText("Rectangle");
        miAddRectangle.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miAddRectangleActionPerformed(evt);
            }
        });
        add(miAddRectangle);

        // Fill, Chart and Barcode get no accelerator here, so the menu shows no shortcut for them.
        miAddFill.setText("Fill");
        miAddFill.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miAddFillActionPerformed(evt);
            }
        });
        add(miAddFill);

        miAddChart.setText("Chart");
        miAddChart.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miAddChartActionPerformed(evt);
            }
        });
        add(miAddChart);

        miAddBarcode.setText("Barcode");
        miAddBarcode.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miAddBarcodeActionPerformed(evt);
            }
        });
        add(miAddBarcode);

        // Starts the group of line-type inserts.
        add(jSeparator2);

        miAddLine.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.ALT_MASK));
        miAddLine.setText("Line");
        miAddLine.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miAddLineActionPerformed(evt);
            }
        });
        add(miAddLine);

        miAddVLine.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.ALT_MASK));
        miAddVLine.setText("VLine");
        miAddVLine.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miAddVLineActionPerformed(evt);
            }
        });
        add(miAddVLine);

        // Starts the group of page-section inserts; of these, only Content has an accelerator.
        add(jSeparator3);

        miAddContent.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.ALT_MASK));
        miAddContent.setText("Content");
        miAddContent.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miAddContentActionPerformed(evt);
            }
        });
        add(miAddContent);

        miAddHeader.setText("Header");
        miAddHeader.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miAddHeaderActionPerformed(evt);
            }
        });
        add(miAddHeader);

        miAddFooter.setText("Footer");
        miAddFooter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miAddFooterActionPerformed(evt);
            }
        });
        add(miAddFooter);
    }

    /**
     * Each handler ignores the event and passes only the panel to the ActionFactory singleton,
     * which performs the actual move or insert. To change what an item does, change that call or
     * ActionFactory, not the listener.
     */
    private void MoveUpActionPerformed(java.awt.event.ActionEvent evt) {
        ActionFactory.getInstance().moveUp(pp);
    }

    private void MoveDownActionPerformed(java.awt.event.ActionEvent evt) {
        ActionFactory.getInstance().moveDown(pp);
    }
    /**
     * Insert handlers follow the same pattern, one ActionFactory method per element kind.
     */
    private void miAddFieldActionPerformed(java.awt.event.ActionEvent evt) {
        ActionFactory.getInstance().addField(pp);
    }
    private void miAddRectangleActionPerformed(java.awt.event.ActionEvent evt) {
        ActionFactory.getInstance().addRectangle(pp);
    }
    private void miAddFillActionPerformed(java.awt.event.ActionEvent evt) {
        ActionFactory.getInstance().addFill(pp);
    }
    private void miAddChartActionPerformed(java.awt.event.ActionEvent evt) {
        ActionFactory.getInstance().addChart(pp);
    }
    private void miAddBarcodeActionPerformed(java.awt.event.ActionEvent evt) {
        ActionFactory.getInstance().addBarcode(pp);
    }
    private void miAddLineActionPerformed(java.awt.event.ActionEvent evt) {
        ActionFactory.getInstance().addLine(pp);
    }
    private void miAddVLineActionPerformed(java.awt.event.ActionEvent evt) {
        ActionFactory.getInstance().addVLine(pp);
    }
    private void miAddContentActionPerformed(java.awt.event.ActionEvent evt) {
        ActionFactory.getInstance().addContent(pp);
    }
    /**
     * Header and Footer go through their own ActionFactory methods rather than the generic content
     * insert.
     */
    private void miAddHeaderActionPerformed(java.awt.event.ActionEvent evt) {
        ActionFactory.getInstance().addHeader(pp);
    }
    private void miAddFooterActionPerformed(java.awt.event.ActionEvent evt) {
        ActionFactory.getInstance().addFooter(pp);
    }

}
