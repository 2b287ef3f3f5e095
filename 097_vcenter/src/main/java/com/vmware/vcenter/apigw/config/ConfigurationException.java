package com.vmware.vcenter.apigw.config;

/**
 * A setting of the API gateway that is missing or cannot be used.
 */
public class ConfigurationException extends Exception {
    private static final long serialVersionUID = 1L;

    public ConfigurationException(String message) {
        super(message);
    }

    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
