/*
 * Mutable pair of two strings exposed through Labelled, with setters that return this so calls can
 * be chained.
 */
package app.model;

public class LabelPair implements Labelled {

    public String second;
    public String first;

    public LabelPair setFirst(String original) {
        this.first = original;
        return this;
    }

    public LabelPair setSecond(String reset) {
        this.second = reset;
        return this;
    }

    @Override
    public String getFirst() {
        return first;
    }

    @Override
    public String getSecond() {
        return second;
    }
}
