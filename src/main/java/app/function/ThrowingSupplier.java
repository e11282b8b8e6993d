/*
 * Single-method supplier of a T, also parameterized by a Throwable type E.
 */
package app.function;

public interface ThrowingSupplier<T, E extends Throwable> {

    T get();

}
