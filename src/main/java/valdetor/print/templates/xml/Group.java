/*
 * A Content that also holds an ordered list of child Content objects. Its constructor builds one
 * child for each "Content" element under the node and passes this group as the parent. getXML
 * writes a "group" tag with the inherited attributes, then each child's XML in list order, then
 * the closing tag.
 */
package valdetor.print.templates.xml;

import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Group extends Content {
	ArrayList<Content> alContent = new ArrayList<>();

	public Group (Page pageTMPL, Node node) {
		super(pageTMPL, node);
		// because this is a Group, we have to load all member Content objects
		NodeList nodelist = node.getChildNodes();
		
		for (int nIndex = 0; nIndex < nodelist.getLength(); nIndex++) {
			// The name test ignores case, so "content" and "CONTENT" both match; text nodes and
			// other elements are skipped.
			if (nodelist.item(nIndex).getNodeName().compareToIgnoreCase("Content") == 0) {
				addContent(new Content(pageTMPL, this, nodelist.item(nIndex)));
			}
		}
		
	}
	public void addContent(Content e) { alContent.add(e); }
	public ArrayList<Content> getContentList() { return alContent; }
	public void removeContent(Content content) { alContent.remove(content); }

	/**
	 * Moves the child one place toward the front; the first child stays where it is.
	 */
	public void moveUp(Content content) {
		int n = alContent.indexOf(content);
		if (n > 0) {
			alContent.remove(content);
			alContent.add(n - 1, content);
		}
	}
	
	/**
	 * Moves the child one place toward the end; the last child stays where it is.
	 */
	public void moveDown(Content content) {
		int n = alContent.indexOf(content);
		if (n < alContent.size()-1) {
			alContent.remove(content);
			alContent.add(n + 1, content);
		}
	}
	
	void getXML(XMLGenerator xml, boolean bStartingTag) {
		xml.startOpeningTag("group", true);
		// strName, strData, strSort, bSpan, nWidth and bOrigin are not declared here, so they come
		// from Content.
		xml.addAttribute("name", strName);
		xml.addAttribute("data", strData);
	
		xml.addAttribute("sort", strSort);
		xml.addAttribute("span", bSpan);
		xml.addAttribute("width", nWidth);
		xml.addAttribute("origin", bOrigin);
				
		xml.endOpeningTag(true);
		
	for (Content c : getContentList())
			c.getXML(xml, true);
	
		xml.closingTag();
	}
	
}
