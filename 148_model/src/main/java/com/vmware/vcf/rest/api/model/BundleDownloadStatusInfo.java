/*
 * Holds the download progress of one release component's bundle as a plain data object that Gson
 * maps to and from JSON using the names in each @SerializedName, while the @Schema notes feed the
 * published API description. Every field starts as null, and it is filled either through chained
 * fluent methods that return this or through void setters, which write the same field. equals,
 * hashCode and toString all read the same twelve fields, so a field added to one of them must be
 * added to the other two. No method here checks any value; this class only stores them.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Model for download status for the bundle of a release component.")
public class BundleDownloadStatusInfo {
    /**
     * Gson reads and writes the field under the key given in the annotation, so renaming the Java
     * field alone leaves the JSON key unchanged.
     */
    @SerializedName("componentType")
    private String componentType = null;

    @SerializedName("version")
    private String version = null;

    @SerializedName("bundleId")
    private String bundleId = null;

    @SerializedName("downloadId")
    private String downloadId = null;

    @SerializedName("downloadStatus")
    private String downloadStatus = null;

    /**
     * The numeric fields use the boxed Long type, so "never reported" stays null and is not
     * confused with 0.
     */
    @SerializedName("downloadedSize")
    private Long downloadedSize = null;

    /**
     * The three time fields are stored exactly as given, and no unit or time zone is applied or
     * converted here.
     */
    @SerializedName("downloadStartTime")
    private Long downloadStartTime = null;

    @SerializedName("downloadEndTime")
    private Long downloadEndTime = null;

    @SerializedName("downloadScheduledTime")
    private Long downloadScheduledTime = null;

    /**
     * The JSON key comes from this annotation, not from the isIsDownloadCancellable getter name,
     * so the doubled prefix does not reach the wire format.
     */
    @SerializedName("isDownloadCancellable")
    private Boolean isDownloadCancellable = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("isDownloadable")
    private Boolean isDownloadable = null;

    /**
     * Leaves all twelve fields null, so a freshly built object prints every field as null in
     * toString.
     */
    public BundleDownloadStatusInfo() {
    }

    /**
     * This fluent method and setComponentType write the same field; the fluent form returns this
     * so calls can be chained, for example new
     * BundleDownloadStatusInfo().componentType(a).version(b).
     */
    public BundleDownloadStatusInfo componentType(String componentType) {
        this.componentType = componentType;
        return this;
    }

    @Schema(description = "The type of the component that the bundle represents.")
    public String getComponentType() {
        return componentType;
    }
    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public BundleDownloadStatusInfo version(String version) {
        this.version = version;
        return this;
    }

    @Schema(description = "The version (patch version) of the component.")
    public String getVersion() {
        return version;
    }
    public void setVersion(String version) {
        this.version = version;
    }

    public BundleDownloadStatusInfo bundleId(String bundleId) {
        this.bundleId = bundleId;
        return this;
    }

    @Schema(description = "The bundle ID associated with a component version.")
    public String getBundleId() {
        return bundleId;
    }
    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public BundleDownloadStatusInfo downloadId(String downloadId) {
        this.downloadId = downloadId;
        return this;
    }

    @Schema(description = "The task ID of the download.")
    public String getDownloadId() {
        return downloadId;
    }
    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public BundleDownloadStatusInfo downloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
        return this;
    }

    /**
     * The required flag only marks the field in the API description; the field can still be null
     * here, and nothing in this class rejects that.
     */
    @Schema(required = true, description = "The current status of the download.")
    public String getDownloadStatus() {
        return downloadStatus;
    }
    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public BundleDownloadStatusInfo downloadedSize(Long downloadedSize) {
        this.downloadedSize = downloadedSize;
        return this;
    }

    @Schema(description = "The size of the file part that was downloaded so far.")
    public Long getDownloadedSize() {
        return downloadedSize;
    }
    public void setDownloadedSize(Long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public BundleDownloadStatusInfo downloadStartTime(Long downloadStartTime) {
        this.downloadStartTime = downloadStartTime;
        return this;
    }

    @Schema(description = "The time when the download started.")
    public Long getDownloadStartTime() {
        return downloadStartTime;
    }
    public void setDownloadStartTime(Long downloadStartTime) {
        this.downloadStartTime = downloadStartTime;
    }

    public BundleDownloadStatusInfo downloadEndTime(Long downloadEndTime) {
        this.downloadEndTime = downloadEndTime;
        return this;
    }

    @Schema(description = "The time when the download finished or interrupted.")
    public Long getDownloadEndTime() {
        return downloadEndTime;
    }
    public void setDownloadEndTime(Long downloadEndTime) {
        this.downloadEndTime = downloadEndTime;
    }

    public BundleDownloadStatusInfo downloadScheduledTime(Long downloadScheduledTime) {
        this.downloadScheduledTime = downloadScheduledTime;
        return this;
    }

    @Schema(required = true, description = "The time when the download was scheduled to start.")
    public Long getDownloadScheduledTime() {
        return downloadScheduledTime;
    }
    public void setDownloadScheduledTime(Long downloadScheduledTime) {
        this.downloadScheduledTime = downloadScheduledTime;
    }

    public BundleDownloadStatusInfo isDownloadCancellable(Boolean isDownloadCancellable) {
        this.isDownloadCancellable = isDownloadCancellable;
        return this;
    }

    /**
     * Returns the boxed Boolean, which can be null; assigning the result straight to a primitive
     * boolean would then throw a NullPointerException.
     */
    @Schema(required = true, description = "True if download can be cancelled.")
    public Boolean isIsDownloadCancellable() {
        return isDownloadCancellable;
    }
    public void setIsDownloadCancellable(Boolean isDownloadCancellable) {
        this.isDownloadCancellable = isDownloadCancellable;
    }

    public BundleDownloadStatusInfo message(String message) {
        this.message = message;
        return this;
    }

    @Schema(description = "In case of failed download, the error message.")
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    public BundleDownloadStatusInfo isDownloadable(Boolean isDownloadable) {
        this.isDownloadable = isDownloadable;
        return this;
    }

    /**
     * Null here means the flag was never set, which is different from an explicit false.
     */
    @Schema(description = "Indicates whether the bundle for this component version is downloadable currently or not.")
    public Boolean isIsDownloadable() {
        return isDownloadable;
    }
    public void setIsDownloadable(Boolean isDownloadable) {
        this.isDownloadable = isDownloadable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares runtime classes rather than using instanceof, so an instance of a subclass is
        // never equal to an instance of this class, which keeps the method symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BundleDownloadStatusInfo bundleDownloadStatusInfo = (BundleDownloadStatusInfo) o;
        // Objects.equals treats two nulls as equal, so two freshly constructed objects compare
        // equal. A null and an empty string do not.
        return Objects.equals(this.componentType, bundleDownloadStatusInfo.componentType) &&
               Objects.equals(this.version, bundleDownloadStatusInfo.version) &&
               Objects.equals(this.bundleId, bundleDownloadStatusInfo.bundleId) &&
               Objects.equals(this.downloadId, bundleDownloadStatusInfo.downloadId) &&
               Objects.equals(this.downloadStatus, bundleDownloadStatusInfo.downloadStatus) &&
               Objects.equals(this.downloadedSize, bundleDownloadStatusInfo.downloadedSize) &&
               Objects.equals(this.downloadStartTime, bundleDownloadStatusInfo.downloadStartTime) &&
               Objects.equals(this.downloadEndTime, bundleDownloadStatusInfo.downloadEndTime) &&
               Objects.equals(this.downloadScheduledTime, bundleDownloadStatusInfo.downloadScheduledTime) &&
               Objects.equals(this.isDownloadCancellable, bundleDownloadStatusInfo.isDownloadCancellable) &&
               Objects.equals(this.message, bundleDownloadStatusInfo.message) &&
               Objects.equals(this.isDownloadable, bundleDownloadStatusInfo.isDownloadable);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, which keeps equal objects on equal hash
        // codes; the argument order changes the hash value but not which objects are equal.
        return Objects.hash(
            componentType,
            version,
            bundleId,
            downloadId,
            downloadStatus,
            downloadedSize,
            downloadStartTime,
            downloadEndTime,
            downloadScheduledTime,
            isDownloadCancellable,
            message,
            isDownloadable
        );
    }

    @Override
    public String toString() {  
        // Writes one "name: value" line per field inside a class-name header, and nested values
        // are passed through toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class BundleDownloadStatusInfo {\n");
        
        sb.append("    componentType: ").append(toIndentedString(componentType)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("    bundleId: ").append(toIndentedString(bundleId)).append("\n");
        sb.append("    downloadId: ").append(toIndentedString(downloadId)).append("\n");
        sb.append("    downloadStatus: ").append(toIndentedString(downloadStatus)).append("\n");
        sb.append("    downloadedSize: ").append(toIndentedString(downloadedSize)).append("\n");
        sb.append("    downloadStartTime: ").append(toIndentedString(downloadStartTime)).append("\n");
        sb.append("    downloadEndTime: ").append(toIndentedString(downloadEndTime)).append("\n");
        sb.append("    downloadScheduledTime: ").append(toIndentedString(downloadScheduledTime)).append("\n");
        sb.append("    isDownloadCancellable: ").append(toIndentedString(isDownloadCancellable)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
        sb.append("    isDownloadable: ").append(toIndentedString(isDownloadable)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints the literal text null for an unset field instead of calling toString on a null
        // reference.
        if (o == null) {
            return "null";
        }
        // Indents every embedded line break by four spaces. For example, "a\nb" becomes "a\n
        // b", so a multi-line nested value stays aligned under its field name.
        return o.toString().replace("\n", "\n    ");
    }

}
