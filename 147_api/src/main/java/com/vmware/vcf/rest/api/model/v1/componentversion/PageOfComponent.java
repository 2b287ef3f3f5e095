/*
 * Binds the generic Page to Component, giving a concrete type whose null fields Jackson leaves
 * out.
 */
package com.vmware.vcf.rest.api.model.v1.componentversion;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfComponent extends Page<Component> {}
