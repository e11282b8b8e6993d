package app.function;

public interface Converter2<I, O> {

    O convert(I input);

}
