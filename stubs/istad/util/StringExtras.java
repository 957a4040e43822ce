// Stand-in for the maker's istad library (not served by any registry): only what this project calls.
package istad.util;

public class StringExtras
{
  /** True for null or text of only blanks */
  public static boolean isBlankNULL( String str )
  {
    return str==null || str.isBlank();
  }

  /** Equal texts, two nulls counting as equal */
  public static boolean isEqualNULL( String str1, String str2 )
  {
    return str1==null ? str2==null : str1.equals(str2);
  }

  /** The text without any of that character */
  public static String removeChar( String str, char ch )
  {
    return str.replace( String.valueOf(ch), "" );
  }
}
