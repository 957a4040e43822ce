/*
 * Shows a print template as a tabbed Swing panel with one PagePanel per page, and creates, loads
 * and saves the template as an XML file. setDocument rebuilds the tabs from the model's page list,
 * and the file field remembers where the document came from or was last saved. save reuses that
 * file, and when it is null, saveAs asks the user for a location through a file chooser. The dirty
 * state combines this panel's own flag with the flag of each page panel.
 */
package valdetor.print.templates.editor;

import istad.swing.Question;
import istad.util.StringExtras;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JFileChooser;

import valdetor.print.templates.editor.oe.DocumentEditor;
import valdetor.print.templates.editor.oe.EditorFactory;
import valdetor.print.templates.editor.oe.PageEditor;
import valdetor.print.templates.xml.Page;
import valdetor.print.templates.xml.Parser;

public class Document extends javax.swing.JPanel
  {
  
  public Document()
    {
    initComponents();
    }
  
  /**
   * Removing all tabs first discards the previous page panels together with their dirty flags;
   * each tab's title is its page name.
   */
  public void setDocument(valdetor.print.templates.xml.Document doc)
    {
    tabs.removeAll();
    this.doc=doc;
    for (Page p : doc.getPageList())
      {
      tabs.addTab(p.getName(), new PagePanel(p));
      }
    }

  public valdetor.print.templates.xml.Document getDocument()
    {
    return(doc);
    }

  /**
   * The page is added to the model before setDocument, so it gets a tab; clearing file makes the
   * next save ask for a location.
   */
  public void createNew()
    {
    valdetor.print.templates.xml.Document doc=new valdetor.print.templates.xml.Document();
    Page p=new Page(doc);
    p.setName("New Page");
    DocumentEditor.activate(this, doc);
    PageEditor.activate(this, p);
    doc.addPage(p);
    setDocument(doc);
    file=null;
    } // createNew

  public boolean save() throws Exception
    {
    return(saveAs(file));
    } // save

  /**
   * Returns true only when the file was written, and false when there is no document or the
   * chooser is cancelled. The parameter shadows the field, and the field is updated only after a
   * successful write.
   */
  public boolean saveAs(File file) throws Exception
    {
    boolean bSaved=false;

    if (doc!=null)
      {
      if (file==null)
        {
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle("Save Printer Template");
        chooser.setDialogType(JFileChooser.SAVE_DIALOG);
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

        File fileModel=new File("Untitle.xml");
        chooser.setSelectedFile(fileModel);

        int returnVal=chooser.showSaveDialog(this);
        if (returnVal==JFileChooser.APPROVE_OPTION)
          {
          file=chooser.getSelectedFile();
          }
        }
      if (file!=null)
        {
        // The XML is produced with the login name, or "ANONYMOUS" when that name is blank or
        // missing.
        String strUser=System.getProperty("user.name");
        if (StringExtras.isBlankNULL(strUser))
          strUser="ANONYMOUS";

        String strXML=doc.getXML(strUser);

        // If this write throws, the stored file and the dirty state stay unchanged.
        istad.io.File.save(file, strXML.getBytes("UTF-8"));
        this.file=file;
        setDirty(false);

        bSaved=true;
        } // if
      } // if

    return(bSaved);
    } // saveAs

  File file;
  
  /**
   * The parser may return several documents. None offers an empty document bound to this file, one
   * loads directly, and more than one loads only the first after confirmation. Declining any
   * question leaves the current document and file as they were.
   */
  public void setDocument(File file) throws Exception
    {
    ArrayList<valdetor.print.templates.xml.Document> al=Parser.getInstance().parse(file);

    if (al==null || al.isEmpty())
      {
      String strRC=Question.question(this, "Empty or wrong file", "File is empty or formatted improperly. Open anyway (contents will be destroyed!)", "Yes", "No");
      if (strRC!=null && strRC.equals("Yes"))
        {
        this.file=file;
        setDocument(new valdetor.print.templates.xml.Document());
        }
      }
    else
      {
      if (al.size()==1)
        {
        this.file=file;
        setDocument(al.get(0));
        }
      else
        {
        String strRC=Question.question(this, "Multiple document file!", "File has multiple documents - NOT SUPPORTED! Open anyway? First docuemtn will be editable; others will be destroyed!", "Yes", "No");
        if (strRC!=null && strRC.equals("Yes"))
          {
          this.file=file;
          setDocument(al.get(0));
          }
        } 
      }
    }
  
  public void editDocumentProperties()
    {
    if (doc!=null)
      {
      EditorFactory.getInstance().editDocument(this, doc);
      }
    }
  
  /**
   * Returns null when no tab is selected or the selected tab is not a PagePanel.
   */
  public PagePanel getSelectedPagePanel()
    {
    PagePanel pp=null;
    
    if (tabs.getSelectedComponent() instanceof PagePanel)
      pp=(PagePanel)tabs.getSelectedComponent();
    
    return(pp);
    }
  
  boolean bDirty=false;

  /**
   * Reports dirty when this panel's flag is set or any page panel reports dirty.
   */
  public boolean isDirty()
    {
    boolean bDirty=this.bDirty;
    
    if (!bDirty)
      {
      for (Component c : tabs.getComponents())
        {
        if (c instanceof PagePanel)
          {
          PagePanel pp=(PagePanel)c;
          if (pp.isDirty())
            bDirty=true;
          }
        }
      }
    return (bDirty);
    }
  
  /**
   * Passing true marks only this panel's flag, while false also clears every page panel.
   */
  public void setDirty(boolean b)
    {
    if (b)
      bDirty=true;
    else
      {
      bDirty=false;
      for (Component c : tabs.getComponents())
        {
        if (c instanceof PagePanel)
          {
          PagePanel pp=(PagePanel)c;
          pp.setDirty(false);
          }
        }
      }
    }
  
  valdetor.print.templates.xml.Document doc;
  
  // Variables declaration - do not modify//GEN-BEGIN:variables
  private javax.swing.JTabbedPane tabs;
  // End of variables declaration//GEN-END:variables
  
  private void initComponents()
    {//GEN-BEGIN:initComponents
    tabs = new javax.swing.JTabbedPane();

    setLayout(new java.awt.BorderLayout());

    add(tabs, java.awt.BorderLayout.CENTER);

    }//GEN-END:initComponents
}
