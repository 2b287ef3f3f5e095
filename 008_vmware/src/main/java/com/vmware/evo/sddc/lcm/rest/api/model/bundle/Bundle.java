/*
 * Holds the REST model of one LCM bundle, which describes an installable package together with its
 * download and upgrade tracking state, on top of the inherited Resource fields. Every field is a
 * protected value that plain getters and setters read and write; no setter checks or converts its
 * input. Swagger Schema annotations document each field for the API, and Gson Since annotations
 * leave newer fields out when a Gson instance is set to an older version. The four list fields are
 * created lazily by their getters and have no setters, so callers fill them by changing the list
 * they get back. The boolean "is" flags use explicit JsonProperty names, so their JSON keys keep
 * the prefix.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.bundle;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.Since;
import com.vmware.evo.sddc.lcm.rest.api.model.bundle.download.DownloadProgressIndicator;
import com.vmware.evo.sddc.lcm.rest.api.model.common.BundleDependency;
import com.vmware.evo.sddc.lcm.rest.api.model.common.BundleElement;
import com.vmware.evo.sddc.lcm.rest.api.model.common.InstallationMetaData;
import com.vmware.evo.sddc.lcm.rest.api.model.common.Resource;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

/**
 * The class-level Since(1.0) makes Gson, when set to a version below 1.0, skip Bundle values
 * entirely, while field-level Since values such as 1.2 and 1.3 below only drop those single
 * fields.
 */
@Schema(name = "Bundle", description = 
	      "A Bundle represents a set of installables that can be applied to a resource within a rack." + 
	      "Bundles can be associated with different types: VMware software bundle, Low level bundle." + 
	      "A bundle contains the bundle elements which can be of different software types. A logical set " + 
	      "of bundle elements will be grouped together into a bundle. " +
	      "A bundle has the following:" + 
	      "Bundle manifest file which contains the details of the bundle." + 
	      "Bundle TAR or compressed file which contains the distributable." + 
	      "The bundle manifest would contain: Bundle dependencies and " + 
	      "bundle element dependencies."
	    )
@Since(1.0)
public class Bundle extends Resource {
	
	/**
	 * String representation of bundle type.
	 * Valid types: EVORACK, VMWARE_SOFTWARE
	 */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              allowableValues = {
                "EVORACK",
                "VMWARE_SOFTWARE"
              },
              description = "Type of the bundle"
            )
	protected String								bundleType;
	
	/**
	 * Description of the bundle. It's mainly used for UI. Length of the 
	 * description should not exceed 600 characters.
	 */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "Description of the bundle, this is mainly for UI (length should not exceed 600 characters)"
            )
	protected String 								description;
	
	/**
	 * Bundle version. Version should be 
	 * in the format of {major}.{minor}.{patch}-{build}. Examples are shown 
	 * as below: 
	 * 1. 8.4.0-9212584 
	 * 2. 8.5.0-123456 
	 */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "Version of the bundle in {major}.{minor}.{patch}-{build} format."
            )
	protected String 								bundleVersion;

	/**
     * Bundle version of the previous Bundle.
     */
    @Since(1.3)
    @Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "Version of the previous bundle in {major}.{minor}.{patch}-{build} format"
            )
    protected String                                previousBundleVersion;

	/**
	 * Bundle manifest version (an integer), it's used for bundle model backward 
	 * compatibility. LCM needs to know the version of the bundle manifest to 
	 * act accordingly. LCM treats a bundle manifest as version 1 if the manifest 
	 * does not contain manifestVersion.
	 */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "Integer version of the bundle manifest, "
                  + "it's used for bundle model backward compatibility. "
                  + "LCM needs to know the version of the bundle manifest "
                  + "to act accordingly, LCM treats a bundle manifest as "
                  + "version 1 if manifestversion is not present"
            )
	protected int									manifestVersion;

	/**
	 * Bundle vendor
	 */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "Vendor of the bundle"
            )
	protected String 								bundleVendor;

	/**
	 * The file size in bytes
	 */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "The file size of the bundle in bytes"
            )
	protected long									bundleSize;
	
	/**
	 * Security patch ID (For future use only)
	 */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "Security patch ID of the bundle (For future use only)"
            )
	protected String								securityPatchId; 
	
	/**
	 * Bundle details. It can include bundle internal notes, release notes, 
	 * bundle details of fixed bugs, or anything that is not covered by other 
	 * fields
	 */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "Details of the bundle (Optional), it can include internal notes, release notes, details of"
                  + "fixed bugs, or anything that is not covered by other fields"
            )
	protected List<String> 							details;

	/**
	 * List of bundle elements, it contains "bundle element dependencies"
	 */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "List of bundle elements"
            )
	protected List<BundleElement> 					bundleElements;

	/**
	 * List of bundle dependencies (For future use only)
	 */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "List of bundle dependencies (For future use only)"
            )
	protected List<BundleDependency> 				bundleDependencies;

	/**
	 * Meta data for installation
	 */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "Meta data for installation"
            )
	protected InstallationMetaData 					installationMetaData;

	/**
	 * List of reason release types
	 */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "Reasons for releasing the bundle"
            )
	protected List<String> 							reasonTypes;

	/**
	 * Bundle downtime is required
	 */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "Bundle downtime is required"
            )
	protected boolean 								bundleDowntimeRequired;

	/**
	 * Summary justification for the update (For future use only)
	 */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "Justification for the bundle (For future use only)"
            )
	protected String 								summaryJustification;

	/**
	 * Check sum for the bundle file. Only SHA256 checksum is supported for now.
	 */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "SHA256 checksum of the bundle file"
            )
	protected String								bundleChecksum;
	
	/**
	 * Source of the Bundle
	 */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "Source of the Bundle"
            )
	protected String								source;
	
	/**
	 * The release date of the bundle. Date format is mm/dd/yyyy and stored in epoch format 
	 * e.g 05/19/2018 is stored as 1526688000000
	 */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "Release date of the bundle in mm/dd/yyyy format, it is stored in epoch format"
            )
	protected String                                releaseDate;
	
	/**
	 * The name of the tar file associated with the bundle
	 */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "Name of the bundle tar file"
            )
	protected String								tarFile;

	/**
	 * The status of the overall upgrade of the bundle (LCM internal use)
	 */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "Upgrade status of the bundle (LCM internal use)"
            )
	protected String								updateStatus;

	/**
     * The VMware product that applies this bundle
     */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "The VMware product that applies this bundle"
            )
    protected String                                sku;
	
	/**
     * The time of the bundle creation
     */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "Creation time of the bundle"
            )
	protected long									creationTime;
	
	/**
	 * Free-form download status string; this class defines no set of values for it and no link to
	 * downloadProgress or the start and end times, so callers must keep those consistent
	 * themselves.
	 */
	@Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "Bundle download status (LCM internal use)"
    )
	protected String downloadStatus;
	
	/**
     * Unix epoch time representation of time of bundle download start
     */	
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "Bundle download start time"
            )
    protected long																											downloadStartTime;
    
	/**
     * Unix epoch time representation of time of bundle download end
     */	
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "Bundle download end time"
           )
    protected long																											downloadEndTime;
      
    /**
     * Holds a reference to a separate progress object that the setter stores as given, so changes
     * made to that object later show through this bundle.
     */
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "Bundle download progress"
    )
	protected DownloadProgressIndicator 											downloadProgress;
	
	/**
	 * Since(1.2) drops severity from Gson output when the Gson version is set below 1.2, in the
	 * same way that Since(1.3) drops previousBundleVersion below 1.3. The four levels are only
	 * listed in the Schema text; the field itself takes any string.
	 */
	@Since(1.2)
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "1. Critical - A problem which  may severely impact the customer's production systems (including the loss of production data). Such impacts could be system down or HA not functioning. A workaround is not in place. (Recommendation - apply immediately) 2. Important - A problem may affect functionality, or cause a system to function in a severely reduced capacity. The situation causes significant impact to portions of the business operations and productivity. The system is exposed to potential loss or interruption of services. A change to support hardware enablement (for example, a driver update), or a new feature for an important product capability. (Recommendation - schedule maintenance window immediately) 3. Moderate - A problem may affect partial non-critical functionality loss. This may be a  minor issue with limited loss, no loss of functionality, or impact to the client's operations and issues in which there is an easy circumvention or avoidance by the end user. This includes documentation errors. (Recommendation - schedule during your new maintenance window)4. Low - A problem is considered low or no impact to a product's functionality or a client's operations. There is no impact on quality, performance, or functionality of the product. (Recommendation - schedule at your convenience)"
            )
	protected String                                severity;
	
	/**
     * VCF product version the bundle belongs to, example 4.0, 4.1 etc.
     */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "The VCF product version this bundle belongs to."
           )
    protected String                                productVersion;
	
	/**
	 * Gson serializes this field under its own name, isCumulative, and the JsonProperty on its
	 * getter gives Jackson the same key, so both serializers agree on it.
	 */
	@Schema(
              accessMode = Schema.AccessMode.READ_WRITE,
              description = "This flag indicates if this bundle is cumulative or not."
                  + "Cumulative bundles allow the user to cumulate multiple patches to be applied as part of a single upgrade"
           )
	protected boolean                               isCumulative;
	
    /**
     * Like isCumulative, its JSON key comes from the field name for Gson and from the getter's
     * JsonProperty for Jackson. It defaults to false when never set.
     */
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "This flag indicates if this bundle needs an input while scheduling it for upgrade."          
         )
    protected boolean                               isUserInputRequired;
	
    /**
     * Defaults to false, so a bundle that never had this set is treated as not third-party only.
     */
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "This flag indicates if this bundle has LCM upgrade element with only TPU bits in it"          
         )
    protected boolean                               isThirdpartyOnlyBundle;

	/**
	 * Defaults to false when never set. Its JSON key for both serializers is isDriftBundle,
	 * matching the annotation on its getter.
	 */
	@Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "This flag indicates if this bundle has content that will be used for release drift update"
         )
	protected boolean						        isDriftBundle;

	/**
	 * Getters and setters
	 */
	public String getBundleType() {
		return bundleType;
	}

	/**
	 * Accepts any string, null included; the allowableValues EVORACK and VMWARE_SOFTWARE only
	 * appear in the API schema and are not checked here.
	 */
	public void setBundleType(String value) {
		this.bundleType = value;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * The 600-character limit described for this field is not enforced, so a longer text is stored
	 * as it is.
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	public String getBundleVersion() {
		return bundleVersion;
	}

	/**
	 * The major.minor.patch-build format is not checked; the string is stored verbatim, so any
	 * parsing or comparison of versions happens elsewhere.
	 */
	public void setBundleVersion(String value) {
		this.bundleVersion = value;
	}

    public String getPreviousBundleVersion() {
        return previousBundleVersion;
    }

    /**
     * Same format rules as bundleVersion and likewise unchecked; older Gson versions leave this
     * field out of their output.
     */
    public void setPreviousBundleVersion(String previousBundleVersion) {
        this.previousBundleVersion = previousBundleVersion;
    }

    /**
     * Returns the stored int as is; a Bundle whose manifestVersion was never set holds Java's
     * default of 0, and this class does no mapping of that value to version 1.
     */
    public int getManifestVersion() {
		return manifestVersion;
	}

	public void setManifestVersion(int manifestVersion) {
		this.manifestVersion = manifestVersion;
	}

	public String getBundleVendor() {
		return bundleVendor;
	}

	public void setBundleVendor(String value) {
		this.bundleVendor = value;
	}

	public long getBundleSize() {
		return bundleSize;
	}

	/**
	 * Stores the size as a long, so bundles larger than about 2 GiB fit; no range check is done,
	 * so negative values are kept as they are.
	 */
	public void setBundleSize(long value) {
		this.bundleSize = value;
	}

	public String getSecurityPatchId() {
		return securityPatchId;
	}

	public void setSecurityPatchId(String value) {
		this.securityPatchId = value;
	}

	/**
	 * Creates and keeps an empty list on first call when none is set, so the result is never null
	 * and additions to it land in the bundle. Two calls on an empty bundle return the same list
	 * object.
	 */
	public List<String> getDetails() {
		if (details == null) {
			details = new ArrayList<>();
		}
		return details;
	}

	/**
	 * Same lazy pattern as getDetails; with no setter, the returned list is the only way to add or
	 * remove bundle elements.
	 */
	public List<BundleElement> getBundleElements() {
		if (bundleElements == null) {
			bundleElements = new ArrayList<>();
		}
		return bundleElements;
	}

	/**
	 * Lazily creates the dependency list so callers can add to it directly; the result is never
	 * null.
	 */
	public List<BundleDependency> getBundleDependencies() {
		if (bundleDependencies == null) {
			bundleDependencies = new ArrayList<>();
		}
		return bundleDependencies;
	}

	public InstallationMetaData getInstallationMetaData() {
		return installationMetaData;
	}

	/**
	 * Stores the reference given, null included, with no copy.
	 */
	public void setInstallationMetaData(InstallationMetaData value) {
		this.installationMetaData = value;
	}

	/**
	 * Lazily creates the list of release reasons; the entries are free-form strings with no fixed
	 * set.
	 */
	public List<String> getReasonTypes() {
		if (reasonTypes == null) {
			reasonTypes = new ArrayList<>();
		}
		return reasonTypes;
	}

	public boolean isBundleDowntimeRequired() {
		return bundleDowntimeRequired;
	}

	public void setBundleDowntimeRequired(boolean value) {
		this.bundleDowntimeRequired = value;
	}

	public String getSummaryJustification() {
		return summaryJustification;
	}

	public void setSummaryJustification(String value) {
		this.summaryJustification = value;
	}

	/**
	 * Returns the stored checksum string; this class never computes it or compares it with the
	 * bundle file.
	 */
	public String getBundleChecksum() {
		return bundleChecksum;
	}

	public void setBundleChecksum(String value) {
		this.bundleChecksum = value;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String value) {
		this.source = value;
	}

	public String getReleaseDate() {
		return releaseDate;
	}

	/**
	 * The release date is held as a String although it represents epoch time, so callers must
	 * parse it before doing any date arithmetic.
	 */
	public void setReleaseDate(String value) {
		this.releaseDate = value;
	}

	public String getTarFile() {
		return tarFile;
	}

	public void setTarFile(String value) {
		this.tarFile = value;
	}

	public String getUpdateStatus() {
		return updateStatus;
	}

	public void setUpdateStatus(String value) {
		this.updateStatus = value;
	}

	public String getSku() {
		return sku;
	}

	public void setSku(String value) {
		this.sku = value;
	}

	public long getCreationTime() {
		return creationTime;
	}

	/**
	 * Stores a raw long with no unit conversion; an unset value reads as 0.
	 */
	public void setCreationTime(long value) {
		this.creationTime = value;
	}

	public String getDownloadStatus() {
		return downloadStatus;
	}

	public void setDownloadStatus(String value) {
		this.downloadStatus = value;
	}
	
	public DownloadProgressIndicator getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(DownloadProgressIndicator downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    /**
     * Epoch-based start time kept as a long; it stays 0 until a caller sets it, so 0 means no
     * recorded start.
     */
    public long getDownloadStartTime() {
        return downloadStartTime;
    }

    public void setDownloadStartTime(long downloadStartTime) {
        this.downloadStartTime = downloadStartTime;
    }

    /**
     * Epoch-based end time; nothing here requires it to be later than downloadStartTime, so a
     * duration computed from the two can come out negative if they are set out of order.
     */
    public long getDownloadEndTime() {
        return downloadEndTime;
    }

    public void setDownloadEndTime(long downloadEndTime) {
        this.downloadEndTime = downloadEndTime;
    }

	public String getSeverity() {
		return severity;
	}

	/**
	 * Any string is accepted; the Critical, Important, Moderate and Low levels exist only in the
	 * schema description.
	 */
	public void setSeverity(String severity) {
		this.severity = severity;
	}

	public String getProductVersion() {
		return productVersion;
	}

	/**
	 * Holds the product version as a string, for example 4.0 or 4.1, with no format check.
	 */
	public void setProductVersion(String productVersion) {
		this.productVersion = productVersion;
	}

    /**
     * Jackson would derive the name cumulative from an is-prefixed boolean getter; the explicit
     * name keeps the JSON key as isCumulative so that it matches the field name Gson writes.
     */
    @JsonProperty("isCumulative")
	public boolean isCumulative() {
		return isCumulative;
	}

	/**
	 * The setter drops the "is" prefix in its name but still writes the isCumulative field, so
	 * both Jackson and plain bean access reach the same flag.
	 */
	public void setCumulative(boolean value) {
		this.isCumulative = value;
	}

    /**
     * Without this annotation Jackson would expose the property as userInputRequired instead of
     * isUserInputRequired.
     */
    @JsonProperty("isUserInputRequired")
	public boolean isUserInputRequired() {
        return isUserInputRequired;
    }

    public void setUserInputRequired(boolean value) {
        this.isUserInputRequired = value;
    }

	/**
	 * Keeps the JSON key isThirdpartyOnlyBundle for Jackson, matching the Gson field name.
	 */
	@JsonProperty("isThirdpartyOnlyBundle")
    public boolean isThirdpartyOnlyBundle() {
	    return isThirdpartyOnlyBundle;
	}

    /**
     * Assigns the field without this because the parameter name differs from the field name.
     */
    public void setThirdpartyOnlyBundle(boolean thirdpartyOnlyBundle) {
        isThirdpartyOnlyBundle = thirdpartyOnlyBundle;
    }

    /**
     * Keeps the JSON key isDriftBundle for Jackson instead of the derived driftBundle.
     */
    @JsonProperty("isDriftBundle")
	public boolean isDriftBundle() {
		return isDriftBundle;
	}

	/**
	 * The parameter shares the field's name, so this is needed to write the field rather than the
	 * parameter.
	 */
	public void setDriftBundle(boolean isDriftBundle) {
		this.isDriftBundle = isDriftBundle;
	}
}
