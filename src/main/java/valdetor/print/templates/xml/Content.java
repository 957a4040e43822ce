/*
 * Models a content block of a template page: a few named attributes plus an ordered list of Line
 * and VLine children. The block can parse this list from XML, write it back, reorder it and search
 * it. A block belongs either to a Group or directly to a Page. When group is non-null, remove,
 * moveUp and moveDown go to the group; otherwise they go to the page. Elements reach the page's
 * content width through getPage, and glue lookups visit every line in list order.
 */
package valdetor.print.templates.xml;

import istad.util.StringExtras;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Content implements IObject {
    /**
     * Set even when a group owns this content, so getPage works in both cases.
     */
    Page page;
    Group group;

    String strName, strData, strSort;
    Boolean bSpan, bOrigin;
    BigDecimal   nWidth;
    ArrayList<Line> alLines = new ArrayList<Line>();

    public Content(Page pageTMPL) {
        page = pageTMPL;
    }

    public Content(Page pageTMPL, Group group) {
        page = pageTMPL;
        this.group = group;
    }

    public Content(Page pageTMPL, Node node) {
        this(pageTMPL, null, node);
    }

    /**
     * Children are matched case-insensitively by tag name, and lines keep document order. Text
     * nodes and other tags are skipped.
     */
    public Content(Page pageTMPL, Group group, Node node) {
        page = pageTMPL;
        this.group = group;

        strName = Util.getString(node, "name", null);
        strData = Util.getString(node, "data", null);
        strSort = Util.getString(node, "sort", null);
        bSpan   = Util.getBoolean(node, "span", null);
        nWidth  = Util.getInteger(node, "width", null);
        bOrigin = Util.getBoolean(node, "origin", null);

        NodeList list = node.getChildNodes();
        for (int nIndex = 0; nIndex < list.getLength(); nIndex++) {
            // The whole name is compared, so a VLine node does not match this first test and
            // reaches the VLine branch.
            if (list.item(nIndex).getNodeName().compareToIgnoreCase("Line") == 0) {
                addLine(new Line(this, list.item(nIndex)));
            } else if (list.item(nIndex).getNodeName().compareToIgnoreCase("VLine") == 0) {
                addLine(new VLine(this, list.item(nIndex)));
            }
        }
    }

    /**
     * Get XML code
     * @param xml
     */
    void getXML(XMLGenerator xml, boolean bStartingTag) {
        // With bStartingTag false, only the lines are written, with no content wrapper, so they
        // land inside whatever tag the caller has open.
        if (bStartingTag) {
            xml.startOpeningTag("content", true);
            xml.addAttribute("name", strName);
            xml.addAttribute("data", strData);
            xml.addAttribute("sort", strSort);
            xml.addAttribute("span", bSpan);
            xml.addAttribute("width", nWidth);
            xml.addAttribute("origin", bOrigin);
            // Passing true leaves the tag open for the line children; the closingTag below must
            // pair with it.
            xml.endOpeningTag(true);
        }

        for (Line line : getLineList()) {
            line.addXML(xml);
        }

        if (bStartingTag) {
            xml.closingTag();
        }
    }

    public void addLine(Line line) {
        alLines.add(line);
    }

    public ArrayList<Line> getLineList() {
        return alLines;
    }

    /**
     * Returns the first match in list order, or null if no line's name matches by
     * StringExtras.isEqualNULL.
     */
    public Line getFirstLineWithName(String name) {
        Line result = null;
        for (Line line : alLines) {
            if (StringExtras.isEqualNULL(line.getName(),name)) {
                result = line;
                break;
            }
        }
        return result;
    }

    public void removeLine (Line line) {
        alLines.remove(line);
    }

    /**
     * Shifts the line one place earlier: in [a,b,c], moveUp(c) finds index 2, removes c and
     * reinserts it at 1, giving [a,c,b]. The first line, at index 0, stays put.
     */
    public void moveUp (Line line) {
        int nLoc = alLines.indexOf(line);
        if (nLoc > 0) {
            alLines.remove(line);
            alLines.add(nLoc-1, line);
        }
    }

    /**
     * Shifts the line one place later: in [a,b,c], moveDown(a) gives [b,a,c]. The last line, at
     * index size-1, is left where it is.
     */
    public void moveDown (Line line) {
        int nLoc = alLines.indexOf(line);
        if (nLoc < (alLines.size()-1)) {
            alLines.remove(line);
            alLines.add(nLoc+1, line);
        }
    }

    public void remove() {
        if (group != null) {
            group.removeContent(this);
        } else {
            page.removeContent(this);
        }
    }
    public void moveUp() {
        if (group != null) {
            group.moveUp(this);
        } else {
            page.moveUp(this);
        }
    }
    public void moveDown() {
        if (group != null) {
            group.moveDown(this);
        } else {
            page.moveDown(this);
        }
    }

    public Page getPage() {
        return page;
    }

    public void setName(String name) {
        strName = name;
    }
    public String getName() {
        return strName;
    }

    public void setData(String data) {
        strData = data;
    }
    public String getData() {
        return strData;
    }

    public void setSort(String sort) {
        strSort = sort;
    }
    public String getSort() {
        return strSort;
    }

    public void setSpan(Boolean span) {
        bSpan = span;
    }
    public Boolean getSpan() {
        return bSpan;
    }

    public void setWidth(BigDecimal width) {
        nWidth = width;
    }
    public BigDecimal getWidth() {
        return nWidth;
    }

    public void setOrigin(Boolean origin) {
        bOrigin = origin;
    }
    public Boolean getOrigin() {
        return bOrigin;
    }

    /**
     * Shows data when it is not blank, otherwise the name, which may be null.
     */
    public String getDrawText() {
        String result = strName;
        if (!StringExtras.isBlankNULL(strData)) {
            result = strData;
        }
        return result;
    }

    /**
     * A null or blank glue returns an empty list without visiting any line.
     */
    public ArrayList<Element> getGlued(String glue) {
        ArrayList<Element> elements = new ArrayList<Element>();

        if (!StringExtras.isBlankNULL(glue)) {
            getGlued(elements, glue);
        }

        return elements;
    }
    /**
     * Appends into a list the caller owns, so matches from several contents can be gathered into
     * one result.
     */
    public void getGlued(ArrayList<Element> elements, String glue) {
        for (Line line : alLines) {
            line.getGlued(elements, glue);
        }
    }
}
