/*
 * Concrete lock-details model that adds no fields, so it carries exactly the inherited attributes
 * and the NotNull rule on resourceType.
 */
package com.vmware.evo.sddc.locking.rest.api.model;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(name = "ResourceDetails", description = "Locking Resource details Model. " )
@Since(1.0)
public class ResourceDetails extends AbstractLockDetails {
}
