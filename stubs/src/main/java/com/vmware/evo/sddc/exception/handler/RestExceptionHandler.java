// Stand-in for the platform's common REST exception handler: answers controller errors with the
// project's ErrorResponse body; a LocalizableRuntimeException keeps its own status and code, a
// malformed or incomplete request is 400 REST_INVALID_API_INPUT, anything else 500.
package com.vmware.evo.sddc.exception.handler;

import com.vmware.evo.sddc.common.core.error.ErrorResponse;
import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.common.core.error.rest.RestErrorCodes;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.web.HttpMediaTypeNotSupportedException;
import org.springframework.web.HttpRequestMethodNotSupportedException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.MissingRequestHeaderException;
import org.springframework.web.bind.MissingServletRequestParameterException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.method.annotation.MethodArgumentTypeMismatchException;
import org.springframework.web.multipart.MultipartException;
import org.springframework.web.multipart.support.MissingServletRequestPartException;
import org.springframework.web.servlet.resource.NoResourceFoundException;

@RestControllerAdvice
public class RestExceptionHandler {

    private static final Logger log = LoggerFactory.getLogger(RestExceptionHandler.class);

    @ExceptionHandler(LocalizableRuntimeException.class)
    public ResponseEntity<ErrorResponse> handleLocalizable(LocalizableRuntimeException ex) {
        log.error("Request failed with {}: {}", ex.getStatusCode(), ex.getMessage(), ex);
        ErrorResponse body = ex.getErrorResponse(locale());
        if (body.getMessage() == null) {
            body.setMessage(describe(body.getErrorCode(), body.getArguments()));
        }
        return respond(ex.getStatusCode(), body);
    }

    @ExceptionHandler({HttpMessageNotReadableException.class, MethodArgumentNotValidException.class,
            MissingServletRequestParameterException.class, MissingRequestHeaderException.class,
            MissingServletRequestPartException.class, MethodArgumentTypeMismatchException.class,
            HttpMediaTypeNotSupportedException.class, MultipartException.class})
    public ResponseEntity<ErrorResponse> handleBadRequest(Exception ex) {
        log.warn("Invalid request: {}", ex.getMessage());
        InvalidInputException error = new InvalidInputException(RestErrorCodes.REST_INVALID_API_INPUT, ex);
        return respond(HttpStatus.BAD_REQUEST.value(), withMessage(error.getErrorResponse(locale()),
                "Invalid request: " + rootMessage(ex)));
    }

    @ExceptionHandler(HttpRequestMethodNotSupportedException.class)
    public ResponseEntity<ErrorResponse> handleMethodNotAllowed(HttpRequestMethodNotSupportedException ex) {
        InvalidInputException error = new InvalidInputException(RestErrorCodes.REST_INVALID_API_INPUT, ex);
        return respond(HttpStatus.METHOD_NOT_ALLOWED.value(), withMessage(error.getErrorResponse(locale()),
                ex.getMessage()));
    }

    @ExceptionHandler(NoResourceFoundException.class)
    public ResponseEntity<ErrorResponse> handleNotFound(NoResourceFoundException ex) {
        InvalidInputException error = new InvalidInputException(RestErrorCodes.RESOURCE_NOT_FOUND, ex);
        return respond(HttpStatus.NOT_FOUND.value(), withMessage(error.getErrorResponse(locale()),
                "No resource at " + ex.getResourcePath()));
    }

    @ExceptionHandler(Exception.class)
    public ResponseEntity<ErrorResponse> handleOther(Exception ex) {
        log.error("Request failed", ex);
        return respond(HttpStatus.INTERNAL_SERVER_ERROR.value(), withMessage(
                new InternalServerErrorException(ex).getErrorResponse(locale()), "Internal error: " + rootMessage(ex)));
    }

    /**
     * The message from the error's bundle, or else this text.
     */
    private static ErrorResponse withMessage(ErrorResponse body, String text) {
        if (body.getMessage() == null) {
            body.setMessage(text);
        }
        return body;
    }

    /**
     * Text for an error code whose bundle has no message: the code in words, then its arguments,
     * e.g. "Download service task not found: 42".
     */
    private static String describe(String errorCode, String[] arguments) {
        if (errorCode == null) {
            return null;
        }
        String words = errorCode.replace('_', ' ').toLowerCase(Locale.ROOT);
        words = Character.toUpperCase(words.charAt(0)) + words.substring(1);
        return arguments == null || arguments.length == 0 ? words : words + ": " + String.join(", ", arguments);
    }

    private static String rootMessage(Throwable ex) {
        Throwable root = ex;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        String message = root.getMessage() != null ? root.getMessage() : root.getClass().getSimpleName();
        int newline = message.indexOf('\n');
        return newline > 0 ? message.substring(0, newline) : message;
    }

    private static ResponseEntity<ErrorResponse> respond(int status, ErrorResponse body) {
        return ResponseEntity.status(status).contentType(MediaType.APPLICATION_JSON).body(body);
    }

    private static Locale locale() {
        return LocaleContextHolder.getLocale();
    }
}
