// Stand-in for the maker's istad library (not served by any registry): only what this project calls.
package istad.util;

public class Debug
{
  /** Reports the exception on stderr */
  public static void log( Exception ex )
  {
    ex.printStackTrace();
  }
}
