/*
 * Wraps several exceptions in one MutableMessageException, held as an array that either
 * constructor or setExceptions sets. getMessage builds its text from the superclass message, or
 * the fallback "CompositeException" when that is null, plus one line per non-null exception. Each
 * call to getMessage also writes the stack traces of those exceptions' causes to the error log.
 */
package com.vmware.vise.core.model;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CompositeException extends MutableMessageException {

	private static final long serialVersionUID = 1L;
	/**
	 * Passed to Collection.toArray so the result is typed Exception[]. Because it has zero length,
	 * toArray allocates a new array of the right size.
	 */
	private static final Exception[] EMPTY_EXCEPTION_ARR = new Exception[0];

	private static final Log _logger = LogFactory
			.getLog(CompositeException.class);

	private Exception[] _exceptions;

	public CompositeException(Exception[] exceptions) {
		_exceptions = exceptions;
	}

	public CompositeException(Collection<? extends Exception> exceptions) {
		_exceptions = exceptions.toArray(EMPTY_EXCEPTION_ARR);
	}

	public Exception[] getExceptions() {
		return _exceptions;
	}

	public void setExceptions(Exception[] exceptions) {
		_exceptions = exceptions;
	}

	@Override
	public String getMessage() {
		/*
		 * Message format: <Message of CompositeException (parent class)>
		 * followed by the messages of all non-null exceptions, e.g.
		 * <Message of CompositeException(parent class)>
		 * <line_separator><message of exception-1><line_separator><message of
		 * exception-2><line_separator>...
		 */

		String lineSeparator = System.getProperty("line.separator");
		StringBuilder messageBuilder = new StringBuilder();
		String superMessage = super.getMessage();
		if (superMessage != null) {
			messageBuilder.append(superMessage);
		} else {
			// having some default message
			messageBuilder.append("CompositeException");
		}

		// logging individual exceptions for diagnostics
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		// The log text starts with the header alone, written before any per-exception messages are
		// appended to messageBuilder. It ends the header with "\n", while the returned message
		// separates lines with the platform line separator.
		printWriter.append(messageBuilder.toString() + "\n");
		for (Exception exception : _exceptions) {
			if (exception != null) {
				if (exception.getCause() != null) {
					exception.getCause().printStackTrace(printWriter);
				}

				messageBuilder.append(lineSeparator + exception.getMessage());
			}
		}

		_logger.error(stringWriter.toString());
		printWriter.close();

		return messageBuilder.toString();
	}
}
