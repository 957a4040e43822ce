/*
 * Main window of a print template editor, holding at most one Document in the field doc and
 * spawning a fresh DocumentFrame whenever New or Open is used while a document is already loaded.
 * Menu items built in initComponents call small private handlers, which forward to public methods;
 * these check doc (and usually its selected page panel) before delegating to the ActionFactory or
 * EditorFactory singletons. Window and menu closing both end in close(), which consults
 * doc.isDirty and a Question dialog before disposing. Failures are shown with Message.msg rather
 * than thrown, except from open(File), which lets the caller report them.
 */
package valdetor.print.templates.editor;

import istad.swing.Dropper;
import istad.swing.Message;
import istad.swing.Question;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

import valdetor.print.templates.editor.oe.EditorFactory;

/**
 * A frame that starts empty and gets its content only when open(File) or newDocument runs; the
 * menu bar and window listener are wired once, in the constructor.
 */
public class DocumentFrame extends JFrame 
{

    /**
     * Stays null until a document is loaded or created; no shown code sets it back, so once filled
     * every later open or new request goes to a new frame.
     */
    Document doc = null;
    
    /** Creates new form DocumentFrame */
    public DocumentFrame() 
    {
        // initComponents must run first because it assigns mbar; calling setJMenuBar before it
        // would install a null menu bar.
        initComponents();
        setJMenuBar(mbar);
        // The Dropper subclass is built with this frame and not stored; each object handed to its
        // process override is checked and, if it is a File, opened through open(File).
        new Dropper( this )
        {
            public void process( Object o ) throws Exception 
            {
                // Objects that are not File instances are ignored without any message.
                if( o instanceof File )
                {
                    try
                    {
                        open( (File) o );
                    }catch( Exception ex )
                    {
                        // open(File) may throw, for example when the file cannot be loaded; the
                        // error is shown here instead of escaping process, even though process
                        // declares throws Exception.
                        Message.msg( DocumentFrame.this, "Error opening document", ex );
                    }
                }
            }
        };
    }
    
    /**
     * Shows a file chooser and opens the chosen file; if this frame already holds a document,
     * open(File) puts the file in a new frame instead.
     */
    public void open()
    {
        try
        {
            JFileChooser chooser = new JFileChooser();
            chooser.setDialogTitle("Open Printer Template");
            chooser.setDialogType(JFileChooser.OPEN_DIALOG);
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            try
            {
                // Preselects a relative file name as a suggestion; any failure in this step is
                // swallowed so the dialog still appears.
                File fileModel = new File( "Untitle.xml" );
                chooser.setSelectedFile(fileModel);
                
            } catch( Exception e ) {}

            // Cancelling or closing the dialog gives a value other than APPROVE_OPTION, and then
            // nothing is opened.
            int returnVal = chooser.showOpenDialog(this);
            if(returnVal == JFileChooser.APPROVE_OPTION)
            {
                open( chooser.getSelectedFile() );
            }       
        }catch( Exception ex )
        {
            // Catches failures from open(File), including ones already rethrown from a spawned
            // frame, so this menu path never throws.
            Message.msg( this, "Error opening file.", ex );
        }
    }
    
    /**
     * Loads a file into this frame if it is empty, otherwise into a new frame; exceptions are
     * passed to the caller, who reports them.
     */
    public void open( File file ) throws Exception
    {
        if( doc == null )
        {
            // The file is loaded into a local Document first and only assigned to doc after
            // setDocument succeeds, so a failed load leaves this frame empty with doc still null
            // and ready for another try.
            Document docOpened = new Document();
            docOpened.setDocument( file );
            doc = docOpened;
            setTitle( "Printer Template: " + file.getName() );
            // Replaces the GroupLayout set in initComponents with a BorderLayout so the document
            // fills the centre of the content pane.
            getContentPane().setLayout( new BorderLayout() );
            getContentPane().add( doc, BorderLayout.CENTER );
            // The content pane changed after the frame may already be visible, so the container is
            // invalidated, laid out again and repainted.
            invalidate();
            validate();
            repaint();
        }
        else
        {
            // This frame already holds a document, so a new frame gets the file; it is made
            // visible only after the load succeeds.
            DocumentFrame df = new DocumentFrame();
            try
            {
                df.open( file );
            }catch( Exception ex )
            {
                // On failure the hidden new frame is disposed so it does not linger, and the
                // exception is rethrown for the caller to report.
                df.dispose();
                throw ex;
            }
            df.setVisible( true );
        }
    }
    
    /**
     * Saves the template if it was previously created and returns true. 
     * False otherwise. 
     */
    public boolean save()
    {
        // Stays false when there is no document, when doc.save() returns false, or when saving
        // throws; close() relies on this to keep the window open after a failed save.
        boolean bSaved = false;
        try
        {
            if( doc != null )
            {
                bSaved = doc.save();
            }
        } catch( Exception ex )
        {
            Message.msg( this, "Error saving document", ex );
        }
        return bSaved;
    }
    
    /**
     * Disposes at once when there is no document or no unsaved change; otherwise asks whether to
     * save first.
     */
    public void close()
    {
        if( doc == null )
        {
            dispose();
        }
        else
        if( doc.isDirty() )
        {
            // The reply is compared with the button labels passed here, so changing a label means
            // changing the checks below; a null reply or Cancel leaves the window open.
            String strRC = Question.question( this, "Save changes?", "There have been changes - want to save them?", "Yes", "No", "Cancel" );
            if( strRC != null && !strRC.equals( "Cancel" ) )
            {
                if( strRC.equals( "Yes" ) )
                {
                    // The window is disposed only when saving reports success, so a failed or
                    // refused save keeps the unsaved document on screen.
                    if( save() )
                    {
                        dispose();
                    }
                }
                else
                {
                    // Any reply other than Yes, null or Cancel (here "No") discards the changes
                    // and disposes.
                    dispose();
                }
            }
        }
        else
        {
            dispose();
        }
    }
    
    /**
     * Passes null to doc.saveAs and ignores any result; errors are shown in a dialog instead of
     * thrown.
     */
    public void saveAs()
    {
        try
        {
            if( doc != null )
            {
                doc.saveAs( null );
            }
        }catch( Exception ex )
        {
            Message.msg( this, "Error saving document", ex );
        }
    }
    
    /**
     * This method and the edit and add methods below share one guard: they do nothing unless a
     * document is loaded and it reports a selected page panel, which is then handed to the
     * ActionFactory singleton.
     */
    public void removeSelected()
    {
        if( doc != null && doc.getSelectedPagePanel() != null )
        {
            ActionFactory.getInstance().removeSelected( doc.getSelectedPagePanel() );
        }
    }
    
    /**
     * Same guard as removeSelected; ActionFactory moves the element on the selected page panel.
     */
    public void moveUp()
    {
        if( doc != null && doc.getSelectedPagePanel() != null )
        {
            ActionFactory.getInstance().moveUp( doc.getSelectedPagePanel() );
        }
    }
    
    /**
     * Same guard as removeSelected; ActionFactory.moveDown works on the selected page panel.
     */
    public void moveDown()
    {
        if( doc != null && doc.getSelectedPagePanel() != null )
        {
            ActionFactory.getInstance().moveDown( doc.getSelectedPagePanel() );
        }
    }
    
    /**
     * Each add method from here on differs only in which ActionFactory method receives the
     * selected page panel.
     */
    public void addField()
    {
        if( doc != null && doc.getSelectedPagePanel() != null )
        {
            ActionFactory.getInstance().addField( doc.getSelectedPagePanel() );
        }
    }
    
    public void addFill()
    {
        if( doc != null && doc.getSelectedPagePanel() != null )
        {
            ActionFactory.getInstance().addFill( doc.getSelectedPagePanel() );
        }
    }
    
    public void addRectangle()
    {
        if( doc != null && doc.getSelectedPagePanel() != null )
        {
            ActionFactory.getInstance().addRectangle( doc.getSelectedPagePanel() );
        }
    }
    
    public void addChart()
    {
        if( doc != null && doc.getSelectedPagePanel() != null )
        {
            ActionFactory.getInstance().addChart( doc.getSelectedPagePanel() );
        }
    }
    
    public void addBarcode()
    {
        if( doc != null && doc.getSelectedPagePanel() != null )
        {
            ActionFactory.getInstance().addBarcode( doc.getSelectedPagePanel() );
        }
    }
    
    public void addImage()
    {
        if( doc != null && doc.getSelectedPagePanel() != null )
        {
            ActionFactory.getInstance().addImage( doc.getSelectedPagePanel() );
        }
    }
    
    
    /**
     * Reached from the Line menu item, bound to Alt+L.
     */
    public void addLine()
    {
        if( doc != null && doc.getSelectedPagePanel() != null )
        {
            ActionFactory.getInstance().addLine( doc.getSelectedPagePanel() );
        }
    }
    
    /**
     * Reached from the VLine menu item, bound to Alt+V, which does not clash with Ctrl+V for
     * Paste.
     */
    public void addVLine()
    {
        if( doc != null && doc.getSelectedPagePanel() != null )
        {
            ActionFactory.getInstance().addVLine( doc.getSelectedPagePanel() );
        }
    }
    
    /**
     * Reached from the Content menu item, bound to Alt+C, which does not clash with Ctrl+C for
     * Copy.
     */
    public void addContent()
    {
        if( doc != null && doc.getSelectedPagePanel() != null )
        {
            ActionFactory.getInstance().addContent( doc.getSelectedPagePanel() );
        }
    }
    
    public void addFooter()
    {
        if( doc != null && doc.getSelectedPagePanel() != null )
        {
            ActionFactory.getInstance().addFooter( doc.getSelectedPagePanel() );
        }
    }
    
    public void addHeader()
    {
        if( doc != null && doc.getSelectedPagePanel() != null )
        {
            ActionFactory.getInstance().addHeader( doc.getSelectedPagePanel() );
        }
    }
    
    /**
     * Creates an empty document in this frame if it holds none, otherwise in a new frame; unlike
     * open(File), doc is assigned and added to the content pane before createNew runs.
     */
    public void newDocument()
    {
        if( doc == null )
        {
            doc = new Document();
            setTitle( "Printer Template: New Document" );
            // Same switch from the generated GroupLayout to a BorderLayout as in open(File).
            getContentPane().setLayout( new BorderLayout() );
            getContentPane().add( doc, BorderLayout.CENTER );
            doc.createNew();
            invalidate();
            validate();
            repaint();
        }
        else
        {
            // The new frame makes its own empty document, since its doc is still null, and is
            // shown afterwards.
            DocumentFrame df = new DocumentFrame();
            df.newDocument();
            df.setVisible( true );
        }
    }
    
    /**
     * Needs only a loaded document, not a selected page panel, unlike pageProperties.
     */
    public void documentProperties()
    {
        if( doc != null )
        {
            doc.editDocumentProperties();
        }
    }
    
    public void pageProperties()
    {
        if( doc != null && doc.getSelectedPagePanel() != null )
        {
            // Page properties go to the EditorFactory singleton, not ActionFactory, but use the
            // same selected page panel guard.
            EditorFactory.getInstance().editPageProperties( doc.getSelectedPagePanel() );
        }
    }
    
    public void copy()
    {
        if( doc != null && doc.getSelectedPagePanel() != null )
        {
            // Reached from the Copy item (Ctrl+C) through the copy(ActionEvent) overload below.
            ActionFactory.getInstance().copy( doc.getSelectedPagePanel() );
        }
    }
    
    public void paste()
    {
        if( doc != null && doc.getSelectedPagePanel() != null )
        {
            // Reached from the Paste item (Ctrl+V) through the paste(ActionEvent) overload below.
            ActionFactory.getInstance().paste( doc.getSelectedPagePanel() );
        }
    }
    
    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) 
    {
        // Swing components should be created on the event dispatch thread, so the frame is built
        // inside invokeLater; it opens empty, with doc null until New or Open is used.
        java.awt.EventQueue.invokeLater(new Runnable() 
        {
            public void run() 
            {
                new DocumentFrame().setVisible(true);
            }
        });
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds three menus (File, Edit, Add) whose items each forward through a private handler
        // to a public method of this frame.
        mbar = new javax.swing.JMenuBar();
        jMenu1 = new javax.swing.JMenu();
        miNew = new javax.swing.JMenuItem();
        miOpen = new javax.swing.JMenuItem();
        miSave = new javax.swing.JMenuItem();
        miSaveAs = new javax.swing.JMenuItem();
        jSeparator3 = new javax.swing.JPopupMenu.Separator();
        miClose = new javax.swing.JMenuItem();
        jMenu3 = new javax.swing.JMenu();
        miCopy = new javax.swing.JMenuItem();
        miPaste = new javax.swing.JMenuItem();
        jSeparator5 = new javax.swing.JPopupMenu.Separator();
        miRemove = new javax.swing.JMenuItem();
        miMoveUp = new javax.swing.JMenuItem();
        miMoveDown = new javax.swing.JMenuItem();
        jSeparator4 = new javax.swing.JPopupMenu.Separator();
        miDocumentProperties = new javax.swing.JMenuItem();
        miPageProperties = new javax.swing.JMenuItem();
        jMenu2 = new javax.swing.JMenu();
        miAddField = new javax.swing.JMenuItem();
        miAddRectangle = new javax.swing.JMenuItem();
        miImage = new javax.swing.JMenuItem();
        miAddFill = new javax.swing.JMenuItem();
        miAddChart = new javax.swing.JMenuItem();
        miAddBarcode = new javax.swing.JMenuItem();
        jSeparator1 = new javax.swing.JPopupMenu.Separator();
        miAddLine = new javax.swing.JMenuItem();
        miAddVLine = new javax.swing.JMenuItem();
        jSeparator2 = new javax.swing.JPopupMenu.Separator();
        miAddContent = new javax.swing.JMenuItem();
        miAddHeader = new javax.swing.JMenuItem();
        miAddFooter = new javax.swing.JMenuItem();

        jMenu1.setText("File");

        // Ctrl+N for New; CTRL_MASK is the older modifier constant for the Control key.
        miNew.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_N, java.awt.event.InputEvent.CTRL_MASK));
        miNew.setText("New");
        miNew.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miNewActionPerformed(evt);
            }
        });
        jMenu1.add(miNew);

        miOpen.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_O, java.awt.event.InputEvent.CTRL_MASK));
        miOpen.setText("Open");
        miOpen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miOpenActionPerformed(evt);
            }
        });
        jMenu1.add(miOpen);

        miSave.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_S, java.awt.event.InputEvent.CTRL_MASK));
        miSave.setText("Save");
        miSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miSaveActionPerformed(evt);
            }
        });
        jMenu1.add(miSave);

        miSaveAs.setText("Save As");
        miSaveAs.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miSaveAsActionPerformed(evt);
            }
        });
        jMenu1.add(miSaveAs);
        jMenu1.add(jSeparator3);

        // Ctrl+W runs the same close() path as closing the window, including the save prompt.
        miClose.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_W, java.awt.event.InputEvent.CTRL_MASK));
        miClose.setText("Close");
        miClose.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miCloseActionPerformed(evt);
            }
        });
        jMenu1.add(miClose);

        mbar.add(jMenu1);

        jMenu3.setText("Edit");

        miCopy.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C, java.awt.event.InputEvent.CTRL_MASK));
        miCopy.setText("Copy");
        miCopy.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                copy(evt);
            }
        });
        jMenu3.add(miCopy);

        miPaste.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_V, java.awt.event.InputEvent.CTRL_MASK));
        miPaste.setText("Paste");
        miPaste.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                paste(evt);
            }
        });
        jMenu3.add(miPaste);
        jMenu3.add(jSeparator5);

        // Delete with no modifier removes the selected element, through removeSelected.
        miRemove.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_DELETE, 0));
        miRemove.setText("Remove");
        miRemove.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miRemoveActionPerformed(evt);
            }
        });
        jMenu3.add(miRemove);

        // Ctrl+K and Ctrl+J (below) move the selected element up and down.
        miMoveUp.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_K, java.awt.event.InputEvent.CTRL_MASK));
        miMoveUp.setText("Move Up");
        miMoveUp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miMoveUpActionPerformed(evt);
            }
        });
        jMenu3.add(miMoveUp);

        miMoveDown.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_J, java.awt.event.InputEvent.CTRL_MASK));
        miMoveDown.setText("Move Down");
        miMoveDown.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miMoveDownActionPerformed(evt);
            }
        });
        jMenu3.add(miMoveDown);
        jMenu3.add(jSeparator4);

        miDocumentProperties.setText("Document Properties");
        miDocumentProperties.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miDocumentPropertiesActionPerformed(evt);
            }
        });
        jMenu3.add(miDocumentProperties);

        miPageProperties.setText("Page Properties");
        miPageProperties.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miPagePropertiesActionPerformed(evt);
            }
        });
        jMenu3.add(miPageProperties);

        mbar.add(jMenu3);

        jMenu2.setText("Add");

        // Items in the Add menu use Alt shortcuts, so letters such as C and V can mean different
        // things here than with Ctrl in the Edit menu.
        miAddField.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F, java.awt.event.InputEvent.ALT_MASK));
        miAddField.setText("Field");
        miAddField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miAddFieldActionPerformed(evt);
            }
        });
        jMenu2.add(miAddField);

        miAddRectangle.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_R, java.awt.event.InputEvent.ALT_MASK));
        miAddRectangle.setText("Rectangle");
        miAddRectangle.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miAddRectangleActionPerformed(evt);
            }
        });
        jMenu2.add(miAddRectangle);

        // Image, Fill, Chart, Barcode, Header and Footer have no keyboard shortcut and are reached
        // only through the menu.
        miImage.setText("Image");
        miImage.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miImageActionPerformed(evt);
            }
        });
        jMenu2.add(miImage);

        miAddFill.setText("Fill");
        miAddFill.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miAddFillActionPerformed(evt);
            }
        });
        jMenu2.add(miAddFill);

        miAddChart.setText("Chart");
        miAddChart.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miAddChartActionPerformed(evt);
            }
        });
        jMenu2.add(miAddChart);

        miAddBarcode.setText("Barcode");
        miAddBarcode.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miAddBarcodeActionPerformed(evt);
            }
        });
        jMenu2.add(miAddBarcode);
        jMenu2.add(jSeparator1);

        miAddLine.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_L, java.awt.event.InputEvent.ALT_MASK));
        miAddLine.setText("Line");
        miAddLine.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miAddLineActionPerformed(evt);
            }
        });
        jMenu2.add(miAddLine);

        miAddVLine.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_V, java.awt.event.InputEvent.ALT_MASK));
        miAddVLine.setText("VLine");
        miAddVLine.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miAddVLineActionPerformed(evt);
            }
        });
        jMenu2.add(miAddVLine);
        jMenu2.add(jSeparator2);

        miAddContent.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C, java.awt.event.InputEvent.ALT_MASK));
        miAddContent.setText("Content");
        miAddContent.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miAddContentActionPerformed(evt);
            }
        });
        jMenu2.add(miAddContent);

        miAddHeader.setText("Header");
        miAddHeader.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miAddHeaderActionPerformed(evt);
            }
        });
        jMenu2.add(miAddHeader);

        miAddFooter.setText("Footer");
        miAddFooter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miAddFooterActionPerformed(evt);
            }
        });
        jMenu2.add(miAddFooter);

        mbar.add(jMenu2);

        // The window is not closed automatically; windowClosing calls close(), which may keep the
        // window open when the user cancels or the save fails.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("XML Print Template Editor");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                close(evt);
            }
        });

        // A placeholder layout with a 400 by 300 preferred size, used only until open(File) or
        // newDocument swaps in a BorderLayout.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );

        // Sizes the frame from the placeholder layout's preferred gaps before any document exists.
        pack();
    }// </editor-fold>//GEN-END:initComponents

/**
 * The handlers below take the event and ignore it, calling the matching public method so the menus
 * and other callers share one code path.
 */
private void miOpenActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miOpenActionPerformed
    open();
}//GEN-LAST:event_miOpenActionPerformed

private void miCloseActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miCloseActionPerformed
    close();
}//GEN-LAST:event_miCloseActionPerformed

/**
 * Overload of close used by the window listener; it ignores the WindowEvent and runs the same save
 * prompt as the Close menu item.
 */
private void close(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_close
    close();
}//GEN-LAST:event_close

private void miSaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miSaveActionPerformed
    save();
}//GEN-LAST:event_miSaveActionPerformed

private void miSaveAsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miSaveAsActionPerformed
    saveAs();
}//GEN-LAST:event_miSaveAsActionPerformed

private void miRemoveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miRemoveActionPerformed
    removeSelected();
}//GEN-LAST:event_miRemoveActionPerformed

private void miMoveUpActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miMoveUpActionPerformed
    moveUp();
}//GEN-LAST:event_miMoveUpActionPerformed

private void miMoveDownActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miMoveDownActionPerformed
    moveDown();
}//GEN-LAST:event_miMoveDownActionPerformed

private void miAddFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miAddFieldActionPerformed
    addField();
}//GEN-LAST:event_miAddFieldActionPerformed

private void miAddRectangleActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miAddRectangleActionPerformed
    addRectangle();
}//GEN-LAST:event_miAddRectangleActionPerformed

private void miAddFillActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miAddFillActionPerformed
    addFill();
}//GEN-LAST:event_miAddFillActionPerformed

private void miAddChartActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miAddChartActionPerformed
    addChart();
}//GEN-LAST:event_miAddChartActionPerformed

private void miAddBarcodeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miAddBarcodeActionPerformed
    addBarcode();
}//GEN-LAST:event_miAddBarcodeActionPerformed

private void miAddLineActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miAddLineActionPerformed
    addLine();
}//GEN-LAST:event_miAddLineActionPerformed

private void miAddVLineActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miAddVLineActionPerformed
    addVLine();
}//GEN-LAST:event_miAddVLineActionPerformed

private void miAddContentActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miAddContentActionPerformed
    addContent();
}//GEN-LAST:event_miAddContentActionPerformed

private void miAddHeaderActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miAddHeaderActionPerformed
    addHeader();
}//GEN-LAST:event_miAddHeaderActionPerformed

private void miAddFooterActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miAddFooterActionPerformed
    addFooter();
}//GEN-LAST:event_miAddFooterActionPerformed

private void miNewActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miNewActionPerformed
    newDocument();
}//GEN-LAST:event_miNewActionPerformed

private void miDocumentPropertiesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miDocumentPropertiesActionPerformed
    documentProperties();
}//GEN-LAST:event_miDocumentPropertiesActionPerformed

private void miPagePropertiesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miPagePropertiesActionPerformed
    pageProperties();
}//GEN-LAST:event_miPagePropertiesActionPerformed

private void miImageActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_miImageActionPerformed
    addImage();
}//GEN-LAST:event_miImageActionPerformed

/**
 * Overload taking the event so the Paste menu item can reach paste(); Java selects the method by
 * its parameter list.
 */
private void paste(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_paste
    paste();
}//GEN-LAST:event_paste

/**
 * Overload used by the Copy menu item; the no-argument copy() it calls holds the selection guard.
 */
private void copy(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_copy
    copy();
}//GEN-LAST:event_copy

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPopupMenu.Separator jSeparator1;
    private javax.swing.JPopupMenu.Separator jSeparator2;
    private javax.swing.JPopupMenu.Separator jSeparator3;
    private javax.swing.JPopupMenu.Separator jSeparator4;
    private javax.swing.JPopupMenu.Separator jSeparator5;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenu jMenu2;
    private javax.swing.JMenu jMenu3;
    /**
     * Assigned in initComponents and installed as the frame's menu bar by the constructor.
     */
    private javax.swing.JMenuBar mbar;
    private javax.swing.JMenuItem miNew;
    private javax.swing.JMenuItem miOpen;
    private javax.swing.JMenuItem miSave;
    private javax.swing.JMenuItem miDocumentProperties;
    private javax.swing.JMenuItem miCopy;
    private javax.swing.JMenuItem miPaste;
    private javax.swing.JMenuItem miRemove;
    private javax.swing.JMenuItem miPageProperties;
    private javax.swing.JMenuItem miClose;
    private javax.swing.JMenuItem miMoveUp;
    private javax.swing.JMenuItem miSaveAs;
    private javax.swing.JMenuItem miImage;
    private javax.swing.JMenuItem miAddFooter;
    private javax.swing.JMenuItem miAddField;
    private javax.swing.JMenuItem miAddChart;
    private javax.swing.JMenuItem miAddContent;
    private javax.swing.JMenuItem miMoveDown;
    private javax.swing.JMenuItem miAddLine;
    private javax.swing.JMenuItem miAddHeader;
    private javax.swing.JMenuItem miAddFill;
    private javax.swing.JMenuItem miAddRectangle;
    private javax.swing.JMenuItem miAddVLine;
    private javax.swing.JMenuItem miAddBarcode;
    // End of variables declaration//GEN-END:variables

}
