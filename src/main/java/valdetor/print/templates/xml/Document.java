/*
 * Root of a print template: holds the document name and data, the title, author and version
 * strings, a dump flag and an ordered list of pages. The Node constructor reads these from the
 * document node's attributes and child elements. getXML writes them back as a document tag
 * wrapping title, author, an optional dump flag and each page in list order, preceded by comments
 * that name the user and creation time.
 */
package valdetor.print.templates.xml;

import java.util.ArrayList;
import java.util.Date;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Document {
    String strName, strData;

    String strTitleText, strTitleData;
    String strAuthorText, strAuthorData;
    String strVersion;

    /**
     * Initialised to false so that the unboxing in getXML has a value for documents without a dump
     * child.
     */
    Boolean bDump = false;

    ArrayList<Page> alPages = new ArrayList<Page>();

    /**
     * Only the name gets a default; the other strings stay null and the page list starts empty.
     */
    public Document() {
        strName = "New Document";
    }

    /**
     * If a Title or Author child repeats, the last one wins. Version is read from the title
     * element, not the document. A dump child sets the flag whatever its attributes, and unknown
     * children are ignored.
     */
    public Document(Node docXML) {
        strName = Util.getString(docXML, "name", null);
        strData = Util.getString(docXML, "data", null);

        NodeList list = docXML.getChildNodes();
        for (int nIndex = 0; nIndex < list.getLength(); nIndex++) {
            if (list.item(nIndex).getNodeName().compareToIgnoreCase("Title") == 0) {
                setTitleText(Util.getString(list.item(nIndex), "text", null));
                setTitleData(Util.getString(list.item(nIndex), "data", null));
                setVersion(Util.getString(list.item(nIndex), "version", null));
            } else if (list.item(nIndex).getNodeName().compareToIgnoreCase("Author") == 0) {
                setAuthorText(Util.getString(list.item(nIndex), "text", null));
                setAuthorData(Util.getString(list.item(nIndex), "data", null));
            } else if (list.item(nIndex).getNodeName().compareToIgnoreCase("dump") == 0) {
                setDump(true);
            } else if (list.item(nIndex).getNodeName().compareToIgnoreCase("Page") == 0) {
                addPage(new Page(this, list.item(nIndex)));
            }
        }
    }

    /**
     * strUser appears only in the leading comment, and the time is Date's default text form. Title
     * and author tags are written even when their values are null, while dump appears only when
     * the flag is set.
     */
    public String getXML(String strUser) {
        XMLGenerator xml = new XMLGenerator();
        Date date = new Date();

        xml.addComment("Created by: " + strUser);
        xml.addComment("Created on: " + date);
        xml.addComment("AUTO GENERATED!");

        xml.startOpeningTag("document", true);
        xml.addAttribute("name", strName);
        xml.addAttribute("data", strData);
        xml.endOpeningTag(true);

        xml.startOpeningTag("title", true);
        xml.addAttribute("text", strTitleText);
        xml.addAttribute("data", strTitleData);
        xml.addAttribute("version", strVersion);
        xml.endOpeningTag(false);

        xml.startOpeningTag("author", true);
        xml.addAttribute("text", strAuthorText);
        xml.addAttribute("data", strAuthorData);
        xml.endOpeningTag(false);

        if (bDump) xml.addFlagTag("dump");

        for (Page page : getPageList()) {
            page.getXML(xml);
        }

        // Closes the document tag opened with endOpeningTag(true). Title and author were passed
        // false, so they need no closing tag of their own.
        xml.closingTag();

        return xml.toString();
    }

    public String getData() {
        return strData;
    }

    public void setData(String data) {
        strData = data;
    }

    public String getName() {
        return strName;
    }
    public void setName(String name) {
        strName = name;
    }

    public void setTitleText(String text) {
        strTitleText = text;
    }
    public String getTitleText() {
        return strTitleText;
    }

    public void setTitleData(String data) {
        strTitleData = data;
    }
    public String getTitleData() {
        return strTitleData;
    }


    public void setAuthorText(String text) {
        strAuthorText = text;
    }
    public String getAuthorText() {
        return strAuthorText;
    }

    public void setAuthorData(String data) {
        strAuthorData = data;
    }
    public String getAuthorData() {
        return strAuthorData;
    }

    public void setVersion(String version) {
        strVersion = version;
    }
    public String getVersion() {
        return strVersion;
    }

    /**
     * dump must not be null, since the if unboxes it. Enabling the flag also prints a marker to
     * standard output.
     */
    public void setDump(Boolean dump) {
        if (dump) System.out.println("DMP! ");
        bDump = dump;
    }
    public Boolean isDump() {
        return bDump;
    }

    public void addPage(Page page) {
        alPages.add(page);
    }
    public ArrayList<Page> getPageList() {
        return alPages;
    }
}
