package com.vmware.vcf.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Element of Release: an update of a release. No member of it is read in this code base.
 */
@Schema(description = "Element of a release: an update of a release")
public class ReleaseUpdate {
}
