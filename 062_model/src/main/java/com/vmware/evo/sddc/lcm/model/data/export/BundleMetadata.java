/*
 * Groups one bundle with its catalog entry and its download and upload records for export. Jakarta
 * Bean Validation requires the bundle and cascades checks into each nested object.
 */
package com.vmware.evo.sddc.lcm.model.data.export;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.catalog.BundleCatalog;
import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;
import com.vmware.evo.sddc.lcm.model.bundle.upload.BundleUpload;
import com.vmware.evo.sddc.lcm.model.error.Severity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Server model class to transform the Bundle information into an export format
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BundleMetadata {

	/**
	 * This is the only required field; a null bundle is reported under lcm.BUNDLE_NULL with an
	 * Error severity payload.
	 */
	@NotNull(message = "{lcm.BUNDLE_NULL}", payload = Severity.Error.class)
	@Valid
	private Bundle bundle;

	@Valid
	private BundleCatalog bundleCatalog;

	@Valid
	private Collection<BundleDownload> bundleDownloads;

	@Valid
	private Collection<BundleUpload> bundleUploads;

}
