// Stand-in for the telemetry (phone-home) client library: the upload service's environments.
package com.vmware.ph.upload.service;

public final class UploadServiceBuilder {

    public enum Environment {
        TESTING, PRODUCTION
    }

    private UploadServiceBuilder() {
    }
}
