package app.ui;

/**
 * Empty class with no fields or methods besides the default constructor.
 */
public class PlaceholderStub {
}
