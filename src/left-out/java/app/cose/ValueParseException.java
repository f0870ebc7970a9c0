/*
 * Message-only checked exception; TypedParcelCreator rethrows it as IllegalArgumentException for
 * type 24.
 */
package app.cose;

public final class ValueParseException extends Exception {
    public ValueParseException(String message) {
        super(message);
    }
}
