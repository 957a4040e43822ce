// Stand-in for the maker's istad library (not served by any registry): only what this project calls.
package istad.swing;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDropEvent;
import java.util.List;

/** Makes the component a drop target and hands each dropped file to process */
public abstract class Dropper
{
  public Dropper( Component cmp )
  {
    new DropTarget( cmp, new DropTargetAdapter()
    {
      public void drop( DropTargetDropEvent dtde )
      {
        dtde.acceptDrop( DnDConstants.ACTION_COPY );
        try
        {
          for( Object o:(List<?>)dtde.getTransferable().getTransferData( DataFlavor.javaFileListFlavor ) )
            process(o);
          dtde.dropComplete(true);
        }
        catch( Exception ex )
        {
          dtde.dropComplete(false);
        }
      }
    } );
  }

  public abstract void process( Object o ) throws Exception;
}
