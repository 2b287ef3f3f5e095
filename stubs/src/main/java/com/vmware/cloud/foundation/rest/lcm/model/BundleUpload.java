// Stand-in for the generated REST client model of the appliance's lifecycle service API: the
// upload record of a bundle, with its status as the client's enum.
package com.vmware.cloud.foundation.rest.lcm.model;

public class BundleUpload {

    public enum StatusEnum {
        VALIDATING, SCHEDULED, INPROGRESS, SUCCESS, FAILED
    }

    private String uploadId;

    private String bundleId;

    private StatusEnum status;

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }
}
