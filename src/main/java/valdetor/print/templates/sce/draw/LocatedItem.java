/*
 * Pairs a hit object with the zone where a point met it. The WHERE_ constants name the zones.
 */
package valdetor.print.templates.sce.draw;

public class LocatedItem
{
	public static final int WHERE_NONE = 0;
	public static final int WHERE_LEFT = 1;
	public static final int WHERE_CENTER = 2;
	public static final int WHERE_RIGHT = 3;
	public static final int WHERE_INTERLINE = 4;
	public static final int WHERE_TOP = 5;
	public static final int WHERE_BOTTOM = 6;
	
	/**
	 * Stays WHERE_NONE when the one-argument constructor is used.
	 */
	public int		nWhere = WHERE_NONE;
	public Object	o = null;
	
	public LocatedItem(Object o) {
		this.o = o;
	}

	public LocatedItem(Object o, int n) {
		this.o = o;
		nWhere = n;
	}
	
}
