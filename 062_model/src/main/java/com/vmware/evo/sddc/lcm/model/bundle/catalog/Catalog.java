/*
 * Value describing one element of a bundle catalog, built with the builder or the all-args
 * constructor; validation rejects a blank type, version, checksum or file path with an
 * error-severity message key, while vendor, size and details go unchecked.
 */
package com.vmware.evo.sddc.lcm.model.bundle.catalog;

import com.vmware.evo.sddc.lcm.model.error.Severity;

import jakarta.validation.constraints.NotBlank;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

/**
 * Catalog for a bundle
 */
@Value
@Builder
@AllArgsConstructor
public class Catalog {
	@NotBlank(message = "{lcm.ELEMENT_TYPE_BLANK}", payload = Severity.Error.class)
	String elementType;

	@NotBlank(message = "{lcm.ELEMENT_VERSION_BLANK}", payload = Severity.Error.class)
	String elementVersion;

	String elementVendor;

	/**
	 * As a primitive long, a size left unset in the builder is 0, not null.
	 */
	long elementSize;

	Collection<String> details;

	@NotBlank(message = "{lcm.ELEMENT_CHECKSUM_BLANK}", payload = Severity.Error.class)
	String elementChecksum;

	@NotBlank(message = "{lcm.FILEPATH_BLANK}", payload = Severity.Error.class)
	String filePath;
}
