// Stand-in for the maker's istad library (not served by any registry): only what this project calls.
package istad.io;

import java.io.IOException;
import java.nio.file.Files;

public class File
{
  /** Writes the bytes to the file, replacing it */
  public static void save( java.io.File file, byte[] ab ) throws IOException
  {
    Files.write( file.toPath(), ab );
  }
}
