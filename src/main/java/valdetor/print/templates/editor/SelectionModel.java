/*
 * Holds one selected object, compared by identity, plus a dirty flag that setSelection raises and
 * callers reset through setDirty; clearSelection leaves the flag unchanged.
 */
package valdetor.print.templates.editor;

public class SelectionModel {
    Object selection;
    boolean bDirty = false;

    public void setSelection(Object selection) {
        this.selection = selection;
        this.bDirty = true;
    }

    public boolean isSelection(Object selection) {
        return this.selection == selection;
    }

    public void clearSelection() {
        selection = null;
    }
    
    public Object getSelection() {
        return selection;
    }

    public boolean isDirty() {
        return bDirty;
    }
    public void setDirty(boolean b) {
        bDirty = b;
    }
    
}
