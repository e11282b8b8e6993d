/*
 * Keeps a tree of nodes in which each container owns an ordered child list and passes its canvas
 * and content size down to every child. Resizing or refreshing a container resizes each child to
 * the container's content width and height. refreshAll then recurses into nested containers, while
 * page nodes are left to refresh themselves. findTopPage climbs parent links to find the outermost
 * page.
 */
package app.scene;

import android.graphics.Canvas;

import java.util.ArrayList;

public class ContainerNode extends Node{
    public ArrayList<Node> children=new ArrayList<>();
    @Override
    public void reset() {
        children.clear();
        super.reset();
    }

    @Override
    public void refresh() {
        super.refresh();
        if(children==null){
            return;
        }
        int childrenSize=children.size();
        for(int i=0;i<childrenSize;i++){
            Node node=children.get(i);
            // Children get the content size here, as in resize.
            node.resize(getContentWidth(),getContentHeight());
            // pages refresh themselves
            if(!(node instanceof PageNode)){
                node.refresh();
            }
        }
    }
    /**
     * Walks parent links up to the root, keeping the last PageNode it meets. The result is the
     * outermost page enclosing this node, or this node itself if it is the only page, or null if
     * there is none.
     */
    public PageNode findTopPage(){
        PageNode lastPage=null;
        Node node=getParent();
        if(this instanceof PageNode){
            lastPage=(PageNode)this;
        }
        while(node!=null){
            Node n=node.getParent();
            if(node instanceof PageNode){
                lastPage=(PageNode)node;
            }
            node=n;
        }
        return lastPage;
    }
    public void refreshAll(){
        refresh();
        if(children==null){
            return;
        }
        int childrenSize=children.size();
        for(int i=0;i<childrenSize;i++){
            Node node=children.get(i);
            if(node instanceof ContainerNode){
                ((ContainerNode)node).refreshAll();
            }
        }
    }
    public void clearChildren(){
        children.clear();
    }
    @Override
    public void setCanvas(Canvas c2) {
        super.setCanvas(c2);
        int childrenSize=children.size();
        for(int i=0;i<childrenSize;i++){
            Node node=children.get(i);
            node.setCanvas(c2);
        }
    }
    /**
     * The node's current parent must be a ContainerNode for the cast. Re-adding an existing child
     * still works: the list briefly holds it twice, removeChild drops the first copy, and the node
     * ends up last in the list with this as its parent.
     */
    public void addChild(Node node){
        children.add(node);
        if(node.getParent()!=null){
            ((ContainerNode)node.getParent()).removeChild(node);
        }
        node.setParent(this);
    }
    public void removeChild(Node node){
        children.remove(node);
        node.setParent((Node)null);
    }
    @Override
    public void resize(int w, int h) {
        super.resize(w, h);
        int childrenSize=children.size();
        for(int i=0;i<childrenSize;i++){
            Node node=children.get(i);
            // Children get the content size, not w and h, so a container's own insets are taken
            // off before the size reaches them.
            node.resize(getContentWidth(),getContentHeight());
        }
    }
    
}
