package com.vmware.vcf.rest.api.model.v1.credentials.tasks;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

/**
 * Represents a paginated view of the credentials task objects.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfCredentialsTask extends Page<CredentialsTask> {}
