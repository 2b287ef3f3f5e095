package com.vmware.evo.sddc.orchestrator.model.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableErrorResponse;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.common.core.error.logger.LocalizableRuntimeExceptionLogger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory class to create errors out of errorcodes or exceptions
 */
public class ErrorFactory {
	
	/**
	 * Shared by all calls; exceptionLogger below wraps this same logger.
	 */
	private static Logger logger = LoggerFactory.getLogger(ErrorFactory.class);
    private static LocalizableRuntimeExceptionLogger exceptionLogger = new LocalizableRuntimeExceptionLogger(logger);
    
    /**
	 * Create error from an error code
	 * @param errorCode
	 * @return error
	 */
	public static ExecutionError createError(ErrorCode errorCode) {
		return new ExecutionError(errorCode);
	}
    
	/**
	 * Create error from an error response
	 * @param localizableErrorResponse
	 * @return error
	 */
	public static ExecutionError createError(LocalizableErrorResponse localizableErrorResponse) {
        return createError(localizableErrorResponse, null);
    }
	
	/**
	 * Create error from an error response and an error signature
	 * @param localizableErrorResponse
	 * @param signature
	 * @return error
	 */
	public static ExecutionError createError(LocalizableErrorResponse localizableErrorResponse, String signature) {
		return new ExecutionError(localizableErrorResponse, signature);
	}
    
	/**
	 * Create error from an exception
	 * @param ex
	 * @return error
	 */
	public static ExecutionError createError(LocalizableRuntimeException ex) {
        return createError(ex, null);
    }
	
	/**
	 * Create error from an exception and a locale
	 * @param ex
	 * @param locale
	 * @return error
	 */
    public static ExecutionError createError(LocalizableRuntimeException ex, Locale locale) {
    	// Logging is on by default; callers that already logged the exception should use the
    	// three-argument overload with false.
    	return createError(ex, locale, true);
    }
    
    /**
     * Create error from an exception and a locale, and a flag to log the exception or not.
     * @param ex
     * @param locale
     * @param logException
     * @return error
     */
    public static ExecutionError createError(LocalizableRuntimeException ex, Locale locale, boolean logException) {
    	
    	// Logging happens before the response is built, so the exception is recorded even if
    	// building the response throws.
    	if(logException) {
            exceptionLogger.log(ex);
        }
        LocalizableErrorResponse localizableErrorResponse;
        // A null locale falls back to the exception's own default localization.
        if(locale != null) {
            localizableErrorResponse = ex.getLocalizableErrorResponse(locale);
        }
        else {
            localizableErrorResponse = ex.getLocalizableErrorResponse();
        }
        
        //Compute the signature
        String stackTraceSignature = buildStackTraceSig(ex);
        
		// Every error built from an exception carries a signature, while errors built from a bare
		// response may carry null.
		return createError(localizableErrorResponse, stackTraceSignature);
	}

	/**
	 * Distinguishes errors that share a code but come from different throw sites or causes. The
	 * full printed trace, including message and causes, is hashed, so two exceptions differing
	 * only in message text get different signatures.
	 */
	private static String buildStackTraceSig(LocalizableRuntimeException ex) {
		StringWriter stackTraceWriter = new StringWriter();
		PrintWriter printStackTraceWriter = new PrintWriter(stackTraceWriter);

		ex.printStackTrace(printStackTraceWriter);
		String stackTrace = stackTraceWriter.getBuffer().toString();
		
    	// String.hashCode is 32 bits, so distinct traces can collide. For example, hash -1 becomes
    	// "ffffffff".
    	return Integer.toHexString(stackTrace.hashCode());
	}

}
