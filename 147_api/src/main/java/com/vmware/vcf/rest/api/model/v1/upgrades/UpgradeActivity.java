package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * An upgrade activity of a single logging event during an upgrade.
 */
@Schema(name = "UpgradeActivity", description = "An upgrade activity of a single logging event during an upgrade.")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@FieldDefaults(makeFinal = false, level = AccessLevel.PRIVATE)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpgradeActivity {

	// Information about the upgrade this activity is related to.
	@Schema(description = "Information about the upgrade this activity is related to", accessMode = Schema.AccessMode.READ_ONLY)
	UpgradeReference upgrade;

	// The content of the update activity
	@Schema(description = "Details of the upgrade activity", accessMode = Schema.AccessMode.READ_ONLY)
	String activity;

	// The timestamp of the update activity
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
	@Schema(description = "Timestamp of the upgrade activity", accessMode = Schema.AccessMode.READ_ONLY)
	Instant timestamp;
}
