package com.vmware.vise.core.model.exception;

import com.vmware.vise.core.model.MutableMessageException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This exception should be used when it may include more than one
 * exception to an operation that may contain multiple nested operations.
 * For example, this exception can be thrown by client save operation
 * when it is calling the underlying components that perform individual
 * data mutation operations.
 */
public class CompositeException extends MutableMessageException {
  /**
   * Fixed so serialized instances stay compatible while the fields keep the same shape.
   */
  private static final long serialVersionUID = 1L;

  /**
   * A zero-length array only tells toArray the element type, so it can be shared by every instance
   * without being changed.
   */
  private static final Exception[] EMPTY_EXCEPTION_ARR = new Exception[0];
  private static final Log _logger = LogFactory
        .getLog(CompositeException.class);

  /**
   * An array of underlying exceptions.
   */
  private Exception[] _exceptions;

  /**
   * Obtain a new instance of the CompositeException class with
   * an array of exceptions that caused this exception.
   *
   * @param exceptions the underlying exceptions
   */
  public CompositeException(Exception[] exceptions) {
    // The array is kept as given, not copied, so later changes to its elements show up in
    // getMessage.
    this._exceptions = exceptions;
  }

  /**
   * Obtain a new instance of the CompositeException class with
   * a collection of exceptions that caused this exception.
   *
   * @param exceptions the underlying exceptions
   */
  public CompositeException(Collection<? extends Exception> exceptions) {
    // Copies the collection into a new array, so later changes to the collection are not seen
    // here; null elements are kept and skipped in getMessage.
    this._exceptions = exceptions.toArray(EMPTY_EXCEPTION_ARR);
  }

  public Exception[] getExceptions() {
    return this._exceptions;
  }

  public void setExceptions(Exception[] exceptions) {
    this._exceptions = exceptions;
  }

  @Override
  public String getMessage() {
    String NEW_LINE = System.getProperty("line.separator");
    StringBuilder strBuilder = new StringBuilder();

    // Print the super class message first
    String msg = super.getMessage();
    if (msg != null) {
      strBuilder.append(msg);
    } else {
      // Fallback so the text never starts with "null" when no base message was set.
      strBuilder.append("CompositeException");
    }
    StringWriter stringWriter = new StringWriter();
    PrintWriter printWriter = new PrintWriter(stringWriter);
    printWriter.append(strBuilder.toString() + "\n");
    // Null entries are skipped. Each other entry adds one line with its message, so base "save
    // failed" with entries "a" and "b" gives "save failed", "a", "b" on three lines. Cause stack
    // traces go only to the log, not into the returned text.
    for (Exception exception : _exceptions) {
      if (exception != null) {
        if (exception.getCause() != null) {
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
