/*
 * Hit-test result: the item that was hit and where on it, as one of the WHERE constants.
 */
package valdetor.print.templates.editor.draw;

/*
 * Handle location of mouse relative to an item
 */

public class LocatedItem {
    static public final int WHERE_NONE = 0;
    static public final int WHERE_LEFT = 1;
    static public final int WHERE_CENTER = 2;
    static public final int WHERE_RIGHT = 3;

    public int nWhere = WHERE_NONE;
    public Object o = null;

    /**
     * Leaves nWhere at WHERE_NONE.
     */
    public LocatedItem(Object item) {
        this.o = item;
    }


    public LocatedItem(Object item, int where) {
        this.o = item;
        nWhere = where;
    }


}
