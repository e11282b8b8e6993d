package app.listener;

/**
 * Marker type that only serves as an extra constructor parameter.
 */
public class SyntheticConstructorTag {
}
