/*
 * Single-method contract that yields a value of type T on each call.
 */
package app.function;

public interface ValueSupplier<T> {

    T get();

}
