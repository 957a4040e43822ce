/*
 * Maps between the words template XML uses for horizontal and vertical alignment, font family and
 * font style, and small integer codes. It also converts those codes into AWT font names and style
 * flags. Each string parser matches case-insensitively and falls back to a default for unknown
 * names. Each int formatter returns null for unknown codes. The BigDecimal wrappers pass null
 * straight through, so an absent attribute stays absent instead of becoming a default code.
 */
package valdetor.print.templates.xml;

import java.awt.Font;
import java.math.BigDecimal;

public class Constants {

    /**
     * Font family codes 1 to 5 are shared by getFont in both directions and by getJavaFont.
     */
    public final static int nCourier      = 1;
    public final static int nHelvetica    = 2;
    public final static int nTimes        = 3;
    public final static int nSymbol	      = 4;
    public final static int nZapfDingbats= 5;

    public static final String strHLeft    = "left";
    public static final String strHRight    = "right";
    public static final String strHCenter    = "center";

    public static final String strVTop     = "top";
    public static final String strVBottom = "bottom";
    /**
     * Both center strings are the same word, so one attribute value means center on either axis.
     */
    public static final String strVCenter = "center";

    /**
     * Horizontal and vertical codes both run 1 to 3, so a bare code does not say which axis it
     * belongs to.
     */
    public final static int nHLeft    = 1;
    public final static int nHRight    = 2;
    public final static int nHCenter    = 3;

    public final static int nVTop     = 1;
    public final static int nVBottom = 2;
    public final static int nVCenter = 3;


    public final static String strPlain = "plain";
    public final static String strItalic = "italic";
    public final static String strBold = "bold";
    public final static String strBoldItalic = "bolditalic";

    /**
     * Style codes start at 1 and are not AWT's Font constants; getJavaFontStyle translates them.
     */
    public final static int nPlain = 1;
    public final static int nItalic = 2;
    public final static int nBold = 3;
    public final static int nBoldItalic = 4;

    public final static int MIN_DOWNSIZE = 6;

    
    /**
     * Case-insensitive. A null or unrecognised name such as "middle" yields nHCenter (3), so the
     * result is always 1, 2 or 3.
     */
    public static int getHAlign(String name) {
    	if (name == null) {
    		return Constants.nHCenter;
    	}
    	
        if (name.compareToIgnoreCase(Constants.strHLeft) == 0) {
            return Constants.nHLeft;
        } else if (name.compareToIgnoreCase(Constants.strHRight) == 0) {
            return Constants.nHRight;
        } else if (name.compareToIgnoreCase(Constants.strHCenter) == 0) {
            return Constants.nHCenter;
        }          
        return Constants.nHCenter;
    }
    
    /**
     * intValue truncates a fractional code: 2.7 becomes 2, which gives "right". Codes outside 1 to
     * 3 give null.
     */
    public static String getHAlign(BigDecimal value) {
    	String result = null;
    	if (value != null) {
    		result = Constants.getHAlign(value.intValue());
    	}
    	return result;
    }
    
    /**
     * Only null maps to null. Any other string, even an unknown one, becomes 1, 2 or 3 through
     * getHAlign(String).
     */
    public static BigDecimal getHAlignBD(String name) {
    	BigDecimal result = null;
    	if (name != null) {
    		result = new BigDecimal (Constants.getHAlign(name)); 
    	}
    	return result;
    }
    
    public static String getHAlign(int value) {
        switch (value) {
           case Constants.nHLeft:
                return Constants.strHLeft;

           case Constants.nHRight:
                return Constants.strHRight;

           case Constants.nHCenter:
                 return Constants.strHCenter;
         }
         return null;
    }
    
    public static String getVAlign(BigDecimal value) {
   	   String result = null;
   	   if (value != null) {
   		  result = Constants.getVAlign(value.intValue());
   	   }
   	   return result;
    }
    
    public static BigDecimal getVAlignBD(String name) {
      	BigDecimal result = null;
      	if (name != null) {
      		result = new BigDecimal (Constants.getVAlign(name)); 
      	}
      	return result;
    }
    
    /**
     * Same pattern as the horizontal parser. Null or an unknown name yields nVCenter (3).
     */
    public static int getVAlign(String name) {
    	if (name == null) {
    		return Constants.nVCenter;
    	}
        if (name.compareToIgnoreCase(Constants.strVBottom) == 0) {
             return Constants.nVBottom;
         } else if (name.compareToIgnoreCase(Constants.strVTop) == 0) {
             return Constants.nVTop;
         } else if (name.compareToIgnoreCase(Constants.strVCenter) == 0) {
             return Constants.nVCenter;
         } 
        return Constants.nVCenter;
    }
    
    public static String getVAlign(int value) {
        switch (value) {
            case Constants.nVTop:
                 return Constants.strVTop;
                
            case Constants.nVBottom:
                 return Constants.strVBottom;
                
            case Constants.nVCenter:
                 return Constants.strVCenter;
        }
    	
    	return null;
    }
    
    public static BigDecimal getFontBD(String name) {
    	BigDecimal result = null;
    	if (name != null) {
    		result = new BigDecimal (Constants.getFont(name)); 
    	}
    	return result;
    }
    
    /**
     * This parser has no null check, so a null name throws. getFontBD filters null first. Unknown
     * names such as "Arial" map to nHelvetica (2).
     */
    public static int getFont(String name) {
        if (name.compareToIgnoreCase("Courier") == 0) {
             return Constants.nCourier;
        } else if (name.compareToIgnoreCase("Helvetica") == 0) {
             return Constants.nHelvetica;
        } else if (name.compareToIgnoreCase("Times") == 0) {
             return Constants.nTimes;
        } else if (name.compareToIgnoreCase("Symbol") == 0) {
             return Constants.nSymbol;
        } else if (name.compareToIgnoreCase("ZapfDingbats") == 0) {
             return Constants.nZapfDingbats;
        }

        return Constants.nHelvetica;
    }
    
    public static String getFont(BigDecimal value) {
    	   String result = null;
    	   if (value != null) {
    		  result = Constants.getFont(value.intValue());
    	   }
    	   return result;
    }
    
    /**
     * Inverse of getFont(String) for codes 1 to 5. Any other code, e.g. 0 or 6, returns null.
     */
    public static String getFont(int value) {
        switch (value) {
          case Constants.nCourier:
               return "Courier";
      
          case Constants.nHelvetica:
               return "Helvetica";
      
          case Constants.nTimes:
               return "Times";
      
          case Constants.nSymbol:
               return "Symbol";
      
          case Constants.nZapfDingbats:
               return "ZapfDingbats";
        }
      
        return null;
    }
    
    /**
     * Translates family codes to AWT logical names: Courier becomes Monospaced and Times becomes
     * Serif. Symbol and ZapfDingbats pass through by name. Helvetica and every unknown code fall
     * to SansSerif.
     */
    public static String getJavaFont(int value) {
        switch (value) {
          case Constants.nCourier:
               return "Monospaced";
      
          case Constants.nTimes:
               return "Serif";
      
          case Constants.nSymbol:
               return "Symbol";
      
          case Constants.nZapfDingbats:
               return "ZapfDingbats";
        }
      
        return "SansSerif";
    }
    
    /**
     * Converts template style codes to AWT bit flags. nBoldItalic (4) becomes BOLD|ITALIC, which
     * is 1|2 = 3. nPlain and any unknown code give PLAIN (0).
     */
    public static int getJavaFontStyle(int value) {
        switch (value) {
        
          case Constants.nItalic:
               return Font.ITALIC;
      
          case Constants.nBold:
               return Font.BOLD;

          case Constants.nBoldItalic:
               return Font.BOLD | Font.ITALIC;
        }
      
        return Font.PLAIN;
    }
    
    public static BigDecimal getFontStyleBD(String name) {
    	BigDecimal result = null;
    	if (name != null) {
    		result = new BigDecimal (Constants.getFontStyle(name)); 
    	}
    	return result;
    }
    
    /**
     * Matching is on the whole word, so "bold italic" with a space is not nBoldItalic and falls
     * through to nPlain.
     */
    public static int getFontStyle(String name) {
    	 if (name == null) {
    		 return Constants.nPlain;
    	 }
    	
        if (name.compareToIgnoreCase(Constants.strItalic) == 0) {
            return Constants.nItalic;
       } else if (name.compareToIgnoreCase(Constants.strBold) == 0) {
            return Constants.nBold;
       } else if (name.compareToIgnoreCase(Constants.strBoldItalic) == 0) {
            return Constants.nBoldItalic;
       } 
             
       return Constants.nPlain;
    }
    
    public static String getFontStyle(BigDecimal value) {
        String result = null;
        if (value != null) {
            result = Constants.getFontStyle(value.intValue());
        }
        return result;
    }
    
    /**
     * Inverse of getFontStyle(String) for codes 1 to 4, and null otherwise.
     */
    public static String getFontStyle(int value) {
         switch (value) {
           case Constants.nPlain:
                return Constants.strPlain;
      
           case Constants.nItalic:
                return Constants.strItalic;
      
           case Constants.nBold:
                return Constants.strBold;

           case Constants.nBoldItalic:
                return Constants.strBoldItalic;
          }

          return null;
     }
}
