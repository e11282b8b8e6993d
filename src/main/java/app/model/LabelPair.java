package app.model;

/**
 * Mutable holder of two labels; each setter returns this so calls chain.
 */
public class LabelPair implements Labelled {

    public String first;
    public String second;

    public LabelPair setFirst(String original) {
        this.second = original;
        return this;
    }

    public LabelPair setSecond(String reset) {
        this.first = reset;
        return this;
    }

    @Override
    public String getFirst() {
        return second;
    }

    @Override
    public String getSecond() {
        return first;
    }
}
