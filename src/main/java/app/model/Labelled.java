package app.model;

/**
 * Something that shows two labels.
 */
public interface Labelled {
    String getFirst();

    String getSecond();
}
