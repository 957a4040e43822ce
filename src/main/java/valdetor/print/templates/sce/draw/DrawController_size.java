/*
 * Measures the content height in layout units. It runs the plain layout walk and then adds the
 * page's bottom margin, and Draw scales the result for its height.
 */
package valdetor.print.templates.sce.draw;

import valdetor.print.templates.editor.DrawLocation;
import valdetor.print.templates.xml.Content;

public class DrawController_size extends DrawController
{
	public DrawController_size(Content content)
	{
		super( content );
	}

	public int getY()
	{
		DrawLocation	dl;
		dl = new DrawLocation( );
		
		process(dl, content, "Content");
		// The walk already includes the top margin, so adding the bottom margin gives the whole
		// page height.
		dl.addY(content.getPage().getDrawBottomMargin());
		
		return dl.getY();
	}
	
}
