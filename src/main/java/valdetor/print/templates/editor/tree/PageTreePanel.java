/*
 * A Swing panel that shows the tree of a page and shares the selection model of its PagePanel.
 * Painting reads the current selection from that model. A click finds the row under the pointer,
 * stores its object as the selection and repaints the page panel, and a double left click also
 * opens the editor. Width, height and preferred size come from the tree, not from the layout's
 * bounds.
 */
package valdetor.print.templates.editor.tree;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import valdetor.print.templates.editor.PagePanel;
import valdetor.print.templates.editor.oe.EditorFactory;
import valdetor.print.templates.xml.Page;

/**
 * Editor panel, that is binded to PagePanel.
 * 
 */
public class PageTreePanel extends JPanel {
    Page page;
    PagePanel pagePanel;
    PageTree pageTree;
    
    public PageTreePanel(PagePanel pagePanel, Page page) {
        this.pagePanel = pagePanel;
        this.page = page;
        this.pageTree = new PageTree(page);
        initComponents();
    }

    /**
     * This reports the tree's height whatever bounds the layout has given the component.
     */
    @Override
    public int getHeight() {
        return pageTree.getHeight();
    }

    @Override
    public int getWidth() {
        return pageTree.getWidth();
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(getWidth(), getHeight());
    }

    @Override
    public void paint(Graphics g) {
        // This replaces the default painting completely, so the panel shows only the tree.
        pageTree.draw(g, pagePanel.getSelectionModel().getSelection());
    }
    
    /**
     * A click that misses every row stores null, which clears the selection.
     */
    public void setSelected(Point pt) {
        PageTreeController_locate locator = new PageTreeController_locate(page);
        Object selected = locator.locate(pt);
        
        pagePanel.getSelectionModel().setSelection(selected);
        pagePanel.repaint();
    }
    
    public void editSelected() {
        // The editor factory is given the page panel; the row was already selected by the click.
        EditorFactory.getInstance().editSelected(pagePanel);
    }    
    
    private void initComponents() {
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                click(evt);
            }
        });
        
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // These 400x300 gaps set only the layout's defaults; the overridden getPreferredSize
        // reports the tree size instead.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );
    }

    private void click(MouseEvent evt) {
        // The selection is set on every click, including the first click of a double-click, so the
        // clicked row is already selected when editSelected runs.
        setSelected(evt.getPoint());
        
        // double click with the left button
        if (evt.getButton() == MouseEvent.BUTTON1 && evt.getClickCount() == 2) {
            editSelected();
        }
    }
}
