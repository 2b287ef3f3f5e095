package com.vmware.vise.core.model;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CompositeException extends MutableMessageException{

	private static final long serialVersionUID = 1L;

	private static final Exception[] EMPTY_EXCEPTION_ARR = new Exception[0];
	private static final Log _logger = LogFactory.getLog(CompositeException.class);
	private Exception [] _exceptions;

	public CompositeException(Exception[] exceptions) {
		_exceptions = exceptions;
	}

	public CompositeException(Collection<? extends Exception> exceptions) {
		// With an empty Exception array, toArray returns a new Exception[] sized to the
		// collection.
		_exceptions = exceptions.toArray(EMPTY_EXCEPTION_ARR);
	}

	public Exception[] getExceptions() {
		return _exceptions;
	}

	public void setExceptions(Exception[] exceptions) {
		_exceptions = exceptions;
	}

	/**
	 * Each call also logs, at error level, the stack trace of every entry's cause, so reading the
	 * message repeatedly logs repeatedly.
	 */
	@Override
	public String getMessage() {
		String NEW_LINE = System.getProperty("line.separator");

		StringBuilder strBuilder = new StringBuilder();

		//If this is a wrapped exception, get and print its own message.
		String msg = super.getMessage();
		if(msg != null) {
			strBuilder.append(msg);
		}else{
			strBuilder.append("CompositeException");
		}

		//For each underlying exception: if it has a cause, get its stack trace + its message.
		//If it is a normal exception get only its message.
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);

		printWriter.append(strBuilder.toString() + "\n");

		// Expects a non-null array. Null entries are skipped, and an entry without a message adds
		// the text null. Stack traces go only to the log, never into the returned text.
		for (Exception exception : _exceptions) {
			if(exception != null){
				if(exception.getCause() != null) {
					exception.getCause().printStackTrace(printWriter);
				}
				strBuilder.append(NEW_LINE + exception.getMessage());
			}
		}

		_logger.error(stringWriter.toString());
		printWriter.close();

		return strBuilder.toString();
	}
	
}
