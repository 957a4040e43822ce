/*
 * Runs the page editor's editing commands against the page panel's current selection. Each command
 * changes the template model and then calls adjustLayout on the panel. The add commands start from
 * the selection and move up to the nearest container that can hold the new object: an element
 * moves up to its line, and for new lines a line moves up to its content. The new object is then
 * opened in the editor and selected. A shared instance lives in a static field and can be replaced
 * with setFactory, and the copy buffer is also static, so copy and paste share it across all
 * instances.
 */
package valdetor.print.templates.editor;

import istad.swing.Message;
import istad.swing.Question;

import valdetor.print.templates.editor.oe.EditorFactory;
import valdetor.print.templates.xml.Barcode;
import valdetor.print.templates.xml.Chart;
import valdetor.print.templates.xml.Content;
import valdetor.print.templates.xml.Element;
import valdetor.print.templates.xml.Field;
import valdetor.print.templates.xml.Fill;
import valdetor.print.templates.xml.IObject;
import valdetor.print.templates.xml.Image;
import valdetor.print.templates.xml.Line;
import valdetor.print.templates.xml.Rectangle;
import valdetor.print.templates.xml.VLine;

public class ActionFactory
  {
  /**
   * Holds a reference to the last selection copied, not a duplicate of it, and paste acts on it
   * only when it is a Field.
   */
  static Object oClip=null;
  
  static ActionFactory one;
  
  /**
   * Replaces the shared instance, so any subclass passed here is what getInstance returns from
   * then on.
   */
  static public void setFactory(ActionFactory o)
    {
    one=o;
    }
  
  /**
   * Lazily creates a plain ActionFactory on the first call only if none was set before.
   */
  static public ActionFactory getInstance()
    {
    if (one==null)
      one=new ActionFactory();
    
    return(one);
    }
  
  public ActionFactory()
    {
    }
  
  /**
   * Only an IObject selection can be deleted, and only when the dialog returns exactly "Yes"; any
   * other answer, including a null result, keeps the object, and the panel is relaid out in every
   * case.
   */
  public void removeSelected(PagePanel pp)
    {
    Object o=pp.getSelectionModel().getSelection();
    if (o instanceof IObject)
      {
      IObject io=(IObject)o;
      String strRC=Question.question(pp, "Ok to delete?", "Ok to delete: "+io.getDrawText(), "Yes", "No");
      if (strRC!=null && strRC.equals("Yes"))
        {
        io.remove();
        }
      }
    pp.adjustLayout();
    } // removeSelected
  
  /**
   * Delegates the reordering to the selected IObject; with any other selection or none, only the
   * relayout happens.
   */
  public void moveUp(PagePanel pp)
    {
    Object o=pp.getSelectionModel().getSelection();
    if (o instanceof IObject)
      {
      IObject io=(IObject)o;
      io.moveUp();
      }
    pp.adjustLayout();
    } // moveUp
  
  public void moveDown(PagePanel pp)
    {
    Object o=pp.getSelectionModel().getSelection();
    if (o instanceof IObject)
      {
      IObject io=(IObject)o;
      io.moveDown();
      }
    pp.adjustLayout();
    } // moveDown
  
  /**
   * A selected element redirects the target to its own line, so the new field joins the same line
   * as that element; a selected line is used directly, and any other selection adds nothing.
   */
  public void addField(PagePanel pp)
    {
    Object o=pp.getSelectionModel().getSelection();
    if (o instanceof Element)
      {
      Element e=((Element)o);
      o=e.getLine();
      }
    if (o instanceof Line)
      {
      Line line=(Line)o;
      Field f=new Field(line);
      line.addElement(f);
      // The editor is opened on the new field before the selection moves to it.
      EditorFactory.getInstance().edit(pp, f);
      pp.getSelectionModel().setSelection(f);
      }
    pp.adjustLayout();
    } // addField
  
  /**
   * Uses the same target resolution as addField, here creating a Fill.
   */
  public void addFill(PagePanel pp)
    {
    Object o=pp.getSelectionModel().getSelection();
    if (o instanceof Element)
      {
      Element e=((Element)o);
      o=e.getLine();
      }
    if (o instanceof Line)
      {
      Line line=(Line)o;
      Fill f=new Fill(line);
      line.addElement(f);
      EditorFactory.getInstance().edit(pp, f);
      pp.getSelectionModel().setSelection(f);
      }
    pp.adjustLayout();
    } // addFill
  
  public void addRectangle(PagePanel pp)
    {
    Object o=pp.getSelectionModel().getSelection();
    if (o instanceof Element)
      {
      Element e=((Element)o);
      o=e.getLine();
      }
    if (o instanceof Line)
      {
      Line line=(Line)o;
      Rectangle f=new Rectangle(line);
      line.addElement(f);
      EditorFactory.getInstance().edit(pp, f);
      pp.getSelectionModel().setSelection(f);
      }
    pp.adjustLayout();
    } // addRectangle
  
  public void addChart(PagePanel pp)
    {
    Object o=pp.getSelectionModel().getSelection();
    if (o instanceof Element)
      {
      Element e=((Element)o);
      o=e.getLine();
      }
    if (o instanceof Line)
      {
      Line line=(Line)o;
      Chart f=new Chart(line);
      line.addElement(f);
      EditorFactory.getInstance().edit(pp, f);
      pp.getSelectionModel().setSelection(f);
      }
    pp.adjustLayout();
    } // addChart
  
  public void addBarcode(PagePanel pp)
    {
    Object o=pp.getSelectionModel().getSelection();
    if (o instanceof Element)
      {
      Element e=((Element)o);
      o=e.getLine();
      }
    if (o instanceof Line)
      {
      Line line=(Line)o;
      Barcode f=new Barcode(line);
      line.addElement(f);
      EditorFactory.getInstance().edit(pp, f);
      pp.getSelectionModel().setSelection(f);
      }
    pp.adjustLayout();
    } // addBarcode
  
  public void addImage(PagePanel pp)
    {
    Object o=pp.getSelectionModel().getSelection();
    if (o instanceof Element)
      {
      Element e=((Element)o);
      o=e.getLine();
      }
    if (o instanceof Line)
      {
      Line line=(Line)o;
      Image f=new Image(line);
      line.addElement(f);
      EditorFactory.getInstance().edit(pp, f);
      pp.getSelectionModel().setSelection(f);
      }
    pp.adjustLayout();
    } // addImage
  
  /**
   * Moves up two levels: an element goes to its line, and that line goes to its content. The new
   * line is therefore appended to the content holding the selection, while a selected content is
   * used as is.
   */
  public void addLine(PagePanel pp)
    {
    Object o=pp.getSelectionModel().getSelection();
    if (o instanceof Element)
      {
      Element e=((Element)o);
      o=e.getLine();
      }
    if (o instanceof Line)
      {
      Line e=((Line)o);
      o=e.getContent();
      }
    if (o instanceof Content)
      {
      Content content=(Content)o;
      Line f=new Line(content);
      content.addLine(f);
      EditorFactory.getInstance().edit(pp, f);
      pp.getSelectionModel().setSelection(f);
      }
    pp.adjustLayout();
    } // addLine
  
  /**
   * The vertical line is stored through the content's addLine, next to ordinary lines, and uses
   * the same two-level target resolution as addLine.
   */
  public void addVLine(PagePanel pp)
    {
    Object o=pp.getSelectionModel().getSelection();
    if (o instanceof Element)
      {
      Element e=((Element)o);
      o=e.getLine();
      }
    if (o instanceof Line)
      {
      Line e=((Line)o);
      o=e.getContent();
      }
    if (o instanceof Content)
      {
      Content content=(Content)o;
      VLine f=new VLine(content);
      content.addLine(f);
      EditorFactory.getInstance().edit(pp, f);
      pp.getSelectionModel().setSelection(f);
      }
    pp.adjustLayout();
    } // addVLine
  
  /**
   * Ignores the selection and always appends a new content to the panel's page.
   */
  public void addContent(PagePanel pp)
    {
    Content c=new Content(pp.getPage());
    pp.getPage().addContent(c);
    EditorFactory.getInstance().edit(pp, c);
    pp.getSelectionModel().setSelection(c);
    pp.adjustLayout();
    } // addContent 
  
  /**
   * A page can have at most one header; if one exists, only a message is shown and no relayout
   * follows.
   */
  public void addHeader(PagePanel pp)
    {
    if (pp.getPage().getHeader()!=null)
      Message.msg(pp, "Header already available.");
    else
      {
      Content c=new Content(pp.getPage());
      pp.getPage().setHeader(c);
      EditorFactory.getInstance().edit(pp, c);
      pp.getSelectionModel().setSelection(c);
      pp.adjustLayout();
      } 
    } // addHeader 
  
  /**
   * Keeps the same single-instance rule as addHeader, here for the footer.
   */
  public void addFooter(PagePanel pp)
    {
    if (pp.getPage().getFooter()!=null)
      Message.msg(pp, "Footer already available.");
    else
      {
      Content c=new Content(pp.getPage());
      pp.getPage().setFooter(c);
      EditorFactory.getInstance().edit(pp, c);
      pp.getSelectionModel().setSelection(c);
      pp.adjustLayout();
      } 
    } // addFooter 
  
  /**
   * Stores whatever is selected, including null or a non-Field, so copying with nothing selected
   * empties the buffer.
   */
  public void copy(PagePanel pp)
    {
    Object o=pp.getSelectionModel().getSelection();
    oClip=o;
    pp.adjustLayout();
    } // copy
  
  /**
   * The paste target is the selected line itself, or the line of the selected element; with any
   * other selection nothing is pasted.
   */
  public void paste(PagePanel pp)
    {
    Line l=null;
    Object o=pp.getSelectionModel().getSelection();
    if (o instanceof Line)
      l=(Line)o;
    else if (o instanceof Element)
      {
      Element e=(Element)o;
      l=e.getLine();
      }
    if (l!=null)
      {
      // Only a Field in the buffer is pasted, as a new Field built property by property on the
      // target line. X and Y are copied too, so the pasted field takes the same coordinates as the
      // original, and the relayout runs only in this branch.
      if (oClip instanceof Field)
        {
        Field fOld=(Field)oClip;
        Field fNew=new Field(l);
        
        fNew.setColor(fOld.getColor());
        fNew.setData(fOld.getData());
        fNew.setDownSizeFont(fOld.getDownSizeFont());
        fNew.setFont(fOld.getFont());
        fNew.setFontSize(fOld.getFontSize());
        fNew.setFontStyle(fOld.getFontStyle());
        fNew.setGlue(fOld.getGlue());
        fNew.setHAlign(fOld.getHAlign());
        fNew.setHeight(fOld.getHeight());
        fNew.setLineWrap(fOld.getLineWrap());
        fNew.setLink(fOld.getLink());
        fNew.setNLChar(fOld.getNLChar());
        fNew.setName(fOld.getName());
        
        fNew.setOnce(fOld.getOnce());
        
        fNew.setText(fOld.getText());
        fNew.setVAlign(fOld.getVAlign());
        fNew.setWidth(fOld.getWidth());
        fNew.setX(fOld.getX());
        fNew.setY(fOld.getY());
        l.addElement(fNew);
        
        pp.adjustLayout();
        }
      }
    } // paste
  
  }
