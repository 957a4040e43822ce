/*
 * Holds one selected object, compared by identity, and a dirty flag that setSelection always
 * raises and only setDirty lowers.
 */
package valdetor.print.templates.sce;

public class SelectionModel {
    Object selection;
    boolean dirty = false;
    
    public void setSelection(Object selection) {
        this.selection = selection;
        this.dirty = true;
    }
    
    public boolean isSelection(Object selection) {
        return this.selection == selection;
    }
    
    /**
     * Clearing the selection leaves the dirty flag unchanged.
     */
    public void clearSelection() {
        this.selection = null;
    }
    
    public Object getSelection() {
        return selection;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
