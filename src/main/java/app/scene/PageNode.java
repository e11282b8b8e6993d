package app.scene;

/**
 * A container that stands for a whole page; a parent's refresh leaves it to refresh itself.
 */
public class PageNode extends ContainerNode {
}
