package valdetor.print.templates.editor;

/**
 * A mutable position that starts at 0,0 and only moves by relative adds. There is no bounds or
 * overflow check.
 */
public class DrawLocation 
{
    int nX;
    int nY;
    
    /**
     * Returns the x location to print at
     */
    public int getX()
    {
        return nX;
    }
    
    /**
     * Adds n to the current x location
     */
    public void addX( int n )
    {
        nX += n;
    }
    
    /**
     * Returns the y location
     */
    public int getY()
    {
        return nY;
    }
    
    /**
     * Adds n to the current y location
     */
    public void addY( int n )
    {
        nY += n;
    }
    
    
}
