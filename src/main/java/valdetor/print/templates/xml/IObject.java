/*
 * Common operations for template objects: removal, a label for display, and moving among siblings.
 */
package valdetor.print.templates.xml;

public interface IObject {
	void remove();
	String getDrawText();
	void moveUp();
	void moveDown();
}
