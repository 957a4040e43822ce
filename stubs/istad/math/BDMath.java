// Stand-in for the maker's istad library (not served by any registry): only what this project calls.
package istad.math;

import istad.util.StringExtras;

import java.math.BigDecimal;

public class BDMath
{
  /** The number in the text; null for null, blank or text that is no number */
  public static BigDecimal convert( String str )
  {
    if( StringExtras.isBlankNULL(str) )
      return null;
    try
    {
      return new BigDecimal( str.trim() );
    }
    catch( NumberFormatException ex )
    {
      return null;
    }
  }

  /** The first less the others, null operands after the first counting as zero; null when the first is null */
  public static BigDecimal subtract( BigDecimal n, BigDecimal... an )
  {
    if( n==null )
      return null;
    for( BigDecimal nOther:an )
      if( nOther!=null )
        n=n.subtract(nOther);
    return n;
  }
}
