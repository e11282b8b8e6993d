package app.ui;

/**
 * Empty interface that declares no methods, so implementing it adds no code.
 */
public interface PlaceholderInterface {
}
