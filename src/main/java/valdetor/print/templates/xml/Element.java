/*
 * Abstract base for items placed on a template line, such as Barcode and Chart. It holds the
 * owning Line and turns subclass geometry into drawing values. Subclasses supply name, position,
 * size, colour, glue and XML output. This class adds fallbacks: a null x or y draws at 0, a null
 * height uses the line's height, and a null width uses the line's width and then the page's
 * content width. It also picks display text and colour, and forwards removal and reordering to the
 * line.
 */
package valdetor.print.templates.xml;

import istad.util.StringExtras;

import java.awt.Color;
import java.awt.Font;
import java.math.BigDecimal;

public abstract class Element implements IObject {
    Line line;

    public Element(Line line) {
        this.line = line;
    }

    public abstract String getName();
    public abstract boolean isOnce();
    abstract void addXML(XMLGenerator xml);

    public abstract BigDecimal getX();
    public abstract BigDecimal getY();
    public abstract BigDecimal getWidth();
    public abstract BigDecimal getHeight();
    
    public abstract void setX(BigDecimal x);
    public abstract void setY(BigDecimal y);
    public abstract void setWidth(BigDecimal width);
    public abstract void setHeight(BigDecimal height);
    
    public Line getLine() {
        return line;
    }

    /**
     * intValue truncates, so an x of 12.9 draws at 12.
     */
    public int getDrawX() {
        return (getX() == null ? 0 : getX().intValue());
    }
    public int getDrawY() {
        return (getY() == null ? 0 : getY().intValue());
    }

    public int getDrawHeight() {
        BigDecimal height = getHeight();
        if (height == null) {
            height = line.getHeight();
        }

        // If both the element and its line lack a height, the element draws with height 0.
        return (height == null ? 0 : height.intValue());
    }
    /**
     * The fallback walks line, then content, then page. So when both widths are null, the line
     * must belong to a content that has a page.
     */
    public int getDrawWidth() {
        BigDecimal width = getWidth();
        if (width == null) {
            width = line.getWidth();
        }
        if (width == null) {
            return line.getContent().getPage().getContentWidth();
        } 
        
        return width.intValue();
    }

    public String getText() {
        return null;
    }

    public String getData() {
        return null;
    }


    public abstract String getElementKind();
    /**
     * Each later check overrides the earlier ones, so the priority is data, then text, then name,
     * then the kind. A Barcode named "b1" with data "123" shows "123".
     */
    public String getDrawText() {
        String text = getElementKind();

        if (!StringExtras.isBlankNULL(getName())) {
            text = getName();
        }

        if (!StringExtras.isBlankNULL(getText())) {
            text = getText();
        }

        if (!StringExtras.isBlankNULL(getData())) {
            text = getData();
        }

        return text;       
    }

    public abstract BigDecimal getColor();
    /**
     * Every element gets the same 10-point italic font unless a subclass overrides this.
     */
    public Font getJavaFont() {
        return new Font("default", Font.ITALIC, 10);
    }
    /**
     * The colour value is read as a packed RGB integer through Color(int), with alpha fixed
     * opaque. A null colour, as Barcode and Chart return, means black.
     */
    public Color getJavaColor() {
        Color color = Color.black;

        if (getColor() != null) {
            color = new Color(getColor().intValue());
        }
        
        return color;
    }

    public void remove() {
        line.removeElement(this);
    }
    public void moveUp() {
        line.moveUp(this);
    }
    public void moveDown() {
        line.moveDown(this);
    }

    public abstract String getGlue();
    public abstract void setGlue(String glue);
}
