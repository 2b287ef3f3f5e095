/*
 * Marks the internal pbm alias for the vmodlVasaDataService feature as a FEATURE-kind version
 * whose annotations can be read through reflection at run time. It is not added to
 * PBM_VERSIONS_LIST, but pbm's unstable alias lists the public vmodlVasaDataService marker among
 * its compatible versions.
 */
package com.vmware.vim.binding.pbm.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.RetentionPolicy;

/**
 * This is an alias of the latest version of pbm
 * with the vmodlVasaDataService feature.
 */
@versionId("f757F7CDC")
@displayName("pbm vmodlVasaDataService version")
@wsdlName("internalpbm")
@internal
@compatible({
   // Names the public MultipleClustersPerVsphereZone marker, then the public pbm and vim markers
   // that share this feature's name, matching the three-entry pattern of the other feature aliases
   // in this package.
   com.vmware.vim.binding.pbm.version.MultipleClustersPerVsphereZone.class,
   com.vmware.vim.binding.pbm.version.vmodlVasaDataService.class,
   com.vmware.vim.binding.vim.version.vmodlVasaDataService.class,
})
@service(name="pbm", namespace="pbm")
@versionKind(versionKind.Value.FEATURE)
@java.lang.annotation.Documented
@java.lang.annotation.Retention(RetentionPolicy.RUNTIME)
public @interface vmodlVasaDataService {
}
