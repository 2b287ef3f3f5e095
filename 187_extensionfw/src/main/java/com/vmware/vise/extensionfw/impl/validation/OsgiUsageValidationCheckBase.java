package com.vmware.vise.extensionfw.impl.validation;

import com.vmware.vise.extensionfw.PluginValidationListener;
import com.vmware.vise.extensionfw.ValidationWarningInfo;
import com.vmware.vise.extensionfw.impl.OsgiUsageValidationCheck;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.gemini.blueprint.service.ServiceUnavailableException;
import org.slf4j.MDC;

/**
 * Abstract base class for validation of the use of OSGI modularization
 * features in VCPP.
 * */
public abstract class OsgiUsageValidationCheckBase implements OsgiUsageValidationCheck {

	private final static String VALIDATION_CHECK_LOG_FIELD = "validationCheck";
	private final static String WARNING_MESSAGE_LOG_PATTERN = "[%s: %s; %s: %s]";
	private final static Log _logger = LogFactory.getLog(OsgiUsageValidationCheckBase.class);
	private final static Log _medicLogger = LogFactory.getLog("osgiUsageValidator.Logger");
	
	/**
	 * Proceeds with the processing of a detected validation problem.
	 * Logs the given message as an error (on a single line) and
	 * invokes listener.
	 * 
	 * @param warningInfo validation discovery info
	 * @param message the error message to log
	 * @param listener a validation listener that will be notified
	 * */
	protected void logError(final ValidationWarningInfo warningInfo, final String message,
			final PluginValidationListener listener) {
		Validate.notNull(warningInfo);
                Validate.notNull(message);
                
                //use MDC for logging details about the
                //current check
                String oldValidationParam = MDC.get(VALIDATION_CHECK_LOG_FIELD);
                MDC.put(VALIDATION_CHECK_LOG_FIELD, warningInfo.getValidationMessage());
                
                // Each CR or LF is replaced by one space.
                String errorMessage = message.replaceAll("[\n\r]", " ");
                _medicLogger.error(errorMessage);

                //restore MDC stored parameter
                MDC.put(VALIDATION_CHECK_LOG_FIELD, oldValidationParam);
        
                // The listener is notified after logging, even when the message is empty.
                notifyListener(listener, warningInfo);
               
	}

	
	/**
	 * Proceeds with the processing of detected usage of restricted or 
	 * discouraged features of the OSGI platform. Logs warning and
	 * invokes listener. 
	 * The form of the log message is:
	 * <pre>
	 * {@code [SourceType: SourceRef; <targetDescription>: TargeRefs]}, e.g.
	 * {@code [Bundle: org.acme.hr.employee.beans; Required bundle: com.company.foo, edu.bar.baz]}
	 * </pre>
	 * 
	 * 
	 * @param warningInfo validation discovery info
	 * @param targetDescription a String describing the name of the warning's
	 * target type
	 * @param listener a validation listener that will be notified
	 * */
	protected void logWarning(final ValidationWarningInfo warningInfo, 
			final String targetDescription, 
			final PluginValidationListener listener) {
            Validate.notNull(warningInfo);
			
            //use MDC for logging details about the
            //current check
            String oldValidationParam = MDC.get(VALIDATION_CHECK_LOG_FIELD);
            MDC.put(VALIDATION_CHECK_LOG_FIELD, warningInfo.getValidationMessage());
			
            // For example: "[BUNDLE: my.bundle; Required bundles: a.b, c.d]".
            String message = String.format(WARNING_MESSAGE_LOG_PATTERN,
                    warningInfo.getSourceType(),
                    warningInfo.getSourceRef(),
                    targetDescription,
                    warningInfo.getTargetRefs());
			
            //ensure the warning message is not multi-line
            message = message.replaceAll("[\n\r]", " ");
			
            _medicLogger.warn(message);
			
            //restore MDC stored parameter
            MDC.put(VALIDATION_CHECK_LOG_FIELD, oldValidationParam);
			
            notifyListener(listener, warningInfo);
            
            
	}

	/**
	 * A null listener is skipped. Listener failures are logged and swallowed so one faulty
	 * listener cannot abort the validation run.
	 */
	private void notifyListener(final PluginValidationListener listener,
			final ValidationWarningInfo warningInfo) {
		if (listener != null) {
            try {
                listener.logValidationWarning(warningInfo);
            } catch (ServiceUnavailableException exMissingListener) {
                //ignore
                _logger.debug("There is no wired listener for validation warnings");
            } catch (RuntimeException ex) {
                //log and continue
                _logger.error("Error notifying validation check listener for plugin " 
                        + warningInfo.getPluginPackageRef(), ex);
            }
        }
	}  
}
