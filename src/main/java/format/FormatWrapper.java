package format;

/**
 * Anything that carries a Format.
 */
public interface FormatWrapper {
    Format getFormat();
}
