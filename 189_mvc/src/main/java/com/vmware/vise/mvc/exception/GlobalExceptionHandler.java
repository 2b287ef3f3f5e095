package com.vmware.vise.mvc.exception;

import com.vmware.vise.data.query.DataException;
import com.vmware.vise.usersession.UserSessionService;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Provides the following functionality:
 * <ul>
 *     <li>handling any exception relating to processing a request</li>
 *     <li>deciding what details of the exception will be available to the client</li>
 *     <li>translating the exception into a {@link Map} of data, which will be returned as JSON</li>
 * </ul>
 */
@ControllerAdvice
public class GlobalExceptionHandler {

   @Autowired
   void setConfigurationService(final ConfigurationService configurationService) {
      _configurationService = configurationService;
   }

   @Autowired
   void setUserSessionService(final UserSessionService userSessionService) {
      _userSessionService = userSessionService;
   }

   @ExceptionHandler
   @ResponseStatus
   @ResponseBody
   public Map<String, Object> handle(Throwable throwable, HttpServletRequest request) {
      Map<String, Object> errorMap = new HashMap<>();

      // The throwable object itself goes into the response, so its serialized stack trace reaches
      // the client unless it is cleared further down.
      errorMap.put("error", throwable);
      errorMap.put("message", throwable.getMessage());
      if (throwable.getCause() != null) {
         Throwable cause = throwable.getCause();

         // Prefer the nested cause one level further down when present.
         if (cause.getCause() != null) {
            cause = cause.getCause();
         }
         errorMap.put("cause", cause.toString());
      }

      // When the root-cause trace is empty, nothing is logged and the trace handling below is
      // skipped.
      String[] rootCauseStack = ExceptionUtils.getRootCauseStackTrace(throwable);
      if (rootCauseStack.length > 0) {
         String queryString = request.getQueryString();
         if (queryString == null) {
            queryString = "";
         } else {
            queryString = "?" + queryString;
         }

         // Printing the error should happen regardless of whether the user is authorized.
         _logger.error(String.format("Exception handled while processing request for %s: ",
               request.getRequestURI() + queryString), throwable);

         // A trace is returned only when the flag parses as true and a user session exists. A
         // missing property parses as false, so by default no trace is returned.
         String flag = _configurationService.getProperty(ERROR_STACK_TRACE_FLAG);
         boolean isLoggedInUser = _userSessionService.getUserSession() != null;
         if (Boolean.parseBoolean(flag) && isLoggedInUser) {
            // We have a stack trace, and it should be returned to the client.
            StringBuilder stackTrace = new StringBuilder(rootCauseStack[0]);
            for (int i = 1; i < rootCauseStack.length; i++) {
               stackTrace.append('\n');
               stackTrace.append(rootCauseStack[i]);
            }
            errorMap.put("stackTrace", stackTrace.toString());
         }

         if (!(Boolean.parseBoolean(flag) && isLoggedInUser)) {
            // Do not return the stack trace unless it is enabled and a user session exists
            for (Throwable t : ExceptionUtils.getThrowableList(throwable)) {
               t.setStackTrace(new StackTraceElement[0]);
            }
         }
      }
      // The de_objects and de_properties keys are added only when non-empty, so clients must treat
      // them as optional.
      if (throwable instanceof DataException) {
         DataException de = (DataException) throwable;
         // Add the objects in the exception as a separate parameters.
         if (!ArrayUtils.isEmpty(de.objects)) {
            errorMap.put("de_objects", de.objects);
         }
         // Add the properties in the exception as a separate parameters.
         if (!ArrayUtils.isEmpty(de.properties)) {
            errorMap.put("de_properties", de.properties);
         }
      }
      return errorMap;
   }

   private static final String ERROR_STACK_TRACE_FLAG = "error.stackTrace.show";
   private static final Log _logger = LogFactory.getLog(GlobalExceptionHandler.class);

   private ConfigurationService _configurationService;
   private UserSessionService _userSessionService;
}
