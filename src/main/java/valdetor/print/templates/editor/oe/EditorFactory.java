/*
 * Routes an edit request for a page element to the matching editor dialog, then asks the page
 * panel to lay itself out again. One shared factory is reached through getInstance, which creates
 * a default factory on first use unless setFactory installed another. A subclass installed that
 * way can override individual edit methods. editSelected takes the element from the panel's
 * selection model and hands it to edit, which picks the editor by the element's runtime type.
 */
package valdetor.print.templates.editor.oe;

import java.awt.Component;

import valdetor.print.templates.editor.PagePanel;
import valdetor.print.templates.xml.Barcode;
import valdetor.print.templates.xml.Chart;
import valdetor.print.templates.xml.Content;
import valdetor.print.templates.xml.Document;
import valdetor.print.templates.xml.Field;
import valdetor.print.templates.xml.Fill;
import valdetor.print.templates.xml.Image;
import valdetor.print.templates.xml.Line;
import valdetor.print.templates.xml.Rectangle;
import valdetor.print.templates.xml.VLine;

/**
 * EditorFactory - Object Editor Factory
 */
public class EditorFactory {
    /**
     * Shared instance, which stays null until getInstance or setFactory assigns it.
     */
    static EditorFactory one;
    /**
     * Passing null makes the next getInstance call create a fresh default factory.
     */
    public static void setFactory(EditorFactory o) {
        one = o;
    }
    public static EditorFactory getInstance() {
        if (one == null) {
            one = new EditorFactory();
        }
        return one;
    }

    public void editSelected(PagePanel pp) {
        Object o = pp.getSelectionModel().getSelection();
        edit(pp,o);
    }
    
    /**
     * The first matching instanceof test wins, so a class tested earlier takes precedence over any
     * supertype tested later. Null or an unlisted type matches nothing, and the call does nothing.
     */
    public void edit(PagePanel pp,Object o) {
        if (o instanceof Field) {
            Field f = (Field)o;
            editField(pp,f);
        } else if (o instanceof Fill) {
            Fill f = (Fill)o;
            editFill(pp,f);
        } else if (o instanceof Rectangle) {
            Rectangle f = (Rectangle)o;
            editRectangle(pp,f);
        } else if (o instanceof Image) {
            Image f = (Image)o;
            editImage(pp,f);
        } else if (o instanceof VLine) {
            VLine f = (VLine)o;
            editVLine(pp,f);
        } else if (o instanceof Line) {
            Line f = (Line)o;
            editLine(pp,f);
        } else if (o instanceof Content) {
            Content f = (Content)o;
            editContent(pp,f);
        } else if (o instanceof Barcode) {
            Barcode f = (Barcode)o;
            editBarcode(pp,f);
        } else if (o instanceof Chart) {
            Chart f = (Chart)o;
            editChart(pp,f);
        }

    }
    /**
     * adjustLayout runs after activate returns, whether the user pressed Ok or Cancel, so the page
     * is laid out again even when nothing changed.
     */
    public void editField(PagePanel pp, Field f) {
        valdetor.print.templates.editor.oe.FieldEditor.activate(pp, f);
        pp.adjustLayout();

    }
    public void editFill(PagePanel pp, Fill f) {
        valdetor.print.templates.editor.oe.FillEditor.activate(pp, f);
        pp.adjustLayout();
    }
    public void editBarcode(PagePanel pp, Barcode f) {
        valdetor.print.templates.editor.oe.BarcodeEditor.activate(pp, f);
        pp.adjustLayout();
    }
    public void editChart(PagePanel pp, Chart f) {
        valdetor.print.templates.editor.oe.ChartEditor.activate(pp, f);
        pp.adjustLayout();
    }
    public void editRectangle(PagePanel pp, Rectangle f) {
        valdetor.print.templates.editor.oe.RectangleEditor.activate(pp, f);
        pp.adjustLayout();
    }
    public void editImage(PagePanel pp, Image f) {
        valdetor.print.templates.editor.oe.ImageEditor.activate(pp, f);
        pp.adjustLayout();
    }
    public void editVLine(PagePanel pp, VLine f) {
        valdetor.print.templates.editor.oe.VLineEditor.activate(pp, f);
        pp.adjustLayout();
    }
    public void editLine(PagePanel pp, Line f) {
        valdetor.print.templates.editor.oe.LineEditor.activate(pp, f);
        pp.adjustLayout();
    }
    /**
     * ContentEditor is modal, so by the time adjustLayout runs, any new width, span or origin has
     * already been written to the element.
     */
    public void editContent(PagePanel pp, Content f) {
        valdetor.print.templates.editor.oe.ContentEditor.activate(pp, f);
        pp.adjustLayout();
    }
    /**
     * Page and document edits do not call adjustLayout after their dialog closes.
     */
    public void editPageProperties(PagePanel pp) {
        PageEditor.activate(pp,pp.getPage());
    }
    /**
     * Takes any component rather than a page panel, so the document dialog can be opened from
     * outside a page view. The component is used to find the owning window and to position the
     * dialog.
     */
    public void editDocument(Component cmp, Document doc) {
        DocumentEditor.activate(cmp, doc);
    }
}
