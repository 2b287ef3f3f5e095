package com.vmware.vise.vim.cm.healthstatus;

import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vise.vim.cm.HealthStatusCode;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang.Validate;

/**
 * Represents Health Status for data retrieved from WebClient that are exposed via
 * Cloud Management API.  Will be used to return Health Status data for
 * WebClient's server components as well as WebClient's dependent services.
 */
public class WebClientHealthStatus {

    private final HealthStatusCode _statusCode;
    private final List<LocalizableMessage> _messages;
    private final Exception _exception;

    /**
     * Used to return a Health Status with optional messaging and no exception
     *
     * @param statusCode : taken from Cloud Management API enum HealthStatusCode
     */
    public WebClientHealthStatus(@Nonnull HealthStatusCode statusCode,
            @Nullable  List<LocalizableMessage> messages) {
        this(statusCode, messages, null);
    }

    /**
     * Used to return Health Status which may indicate non-GREEN status and will
     * include messaging in the status.  Optionally may encapsulate an exception.
     * @param statusCode : taken from Cloud Management API enum HealthStatusCode
     */
    public WebClientHealthStatus(@Nonnull HealthStatusCode statusCode,
            @Nullable  List<LocalizableMessage> messages,
            @Nullable Exception exception) {
        // Only the status code is required. Messages and exception may be null, and the list is
        // kept as given, not copied.
        Validate.notNull(statusCode);
        _statusCode = statusCode;
        _messages = messages;
        _exception = exception;
    }

    public HealthStatusCode getStatusCode() {
        return _statusCode;
    }

    public List<LocalizableMessage> getMessages() {
        return _messages;
    }

    public Exception getException() {
        return _exception;
    }

    @Override
    public String toString() {
        // A status with no messages and no exception prints as the bare code, for example "GREEN".
        // Otherwise the format is "CODE: [messages]", with the exception on a new line.
        if (_exception == null && (_messages == null || _messages.isEmpty())) {
            return _statusCode.toString();
        }

        StringBuilder sb = new StringBuilder(200);
        sb.append(_statusCode.toString()).append(": ");

        if (_messages != null && _messages.size() > 0) {
            sb.append(_messages.toString());
        }

        if (_exception != null) {
            sb.append('\n').append(_exception.toString());
        }

        return sb.toString();
    }
}
