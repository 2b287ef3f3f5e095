package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

/**
 * Represents a page of Hosts.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfHost extends Page<Host> { }
