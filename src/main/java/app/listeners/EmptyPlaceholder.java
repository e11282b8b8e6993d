/*
 * An empty class with no members; it holds no state and runs no code.
 */
package app.listeners;

public class EmptyPlaceholder {
}
