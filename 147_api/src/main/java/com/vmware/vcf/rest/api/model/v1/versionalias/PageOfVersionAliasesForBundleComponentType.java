package com.vmware.vcf.rest.api.model.v1.versionalias;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

/**
 * The <code>PageOfVersionAliasesForBundleComponentType</code> holds the paginated sub-list of the complete list
 * of {@link VersionAliasesForBundleComponentType} resources.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfVersionAliasesForBundleComponentType extends Page<VersionAliasesForBundleComponentType> {
}
