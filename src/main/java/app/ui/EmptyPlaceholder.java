/*
 * Empty class with no members; it holds no state or behaviour.
 */
package app.ui;

public class EmptyPlaceholder {
}
