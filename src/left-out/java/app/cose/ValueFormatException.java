/*
 * Message-only checked exception; TypedParcelCreator rethrows it unchecked for type 7.
 */
package app.cose;

public final class ValueFormatException extends Exception {
    public ValueFormatException(String message) {
        super(message);
    }
}
