package sun.io;

import java.io.CharConversionException;

/**
 * Stand-in for the JDK-internal sun.io.MalformedInputException, which modern JDKs no longer ship.
 * Bto and FinanceBto name it in their throws clauses; it means bytes that do not decode.
 */
public class MalformedInputException extends CharConversionException {

	private static final long serialVersionUID = 1L;
}
