// Stand-in for the maker's istad library (not served by any registry): only what this project calls.
package istad.swing;

import istad.math.BDMath;

import java.math.BigDecimal;

/** A labeled field that holds a number */
public class LabeledNumberField extends LabeledField
{
  public void setValue( BigDecimal n )
  {
    setValue( n==null ? null : n.toPlainString() );
  }

  /** The number in the text, null when it holds none */
  public BigDecimal getBigDecimalValue()
  {
    return BDMath.convert( getValue() );
  }
}
