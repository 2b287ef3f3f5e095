/*
 * Marks the internal pbm alias for the vdcs feature as a FEATURE-kind version readable through
 * reflection at run time. It is not added to PBM_VERSIONS_LIST, yet pbm's unstable alias names the
 * public vdcs marker in its compatible set.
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
 * with the vdcs feature.
 */
@versionId("f549591BC")
@displayName("pbm vdcs version")
@wsdlName("internalpbm")
@internal
@compatible({
   // Names the public MultipleClustersPerVsphereZone marker, then the public pbm and vim markers
   // that share this feature's name, the same pattern the other feature aliases here follow.
   com.vmware.vim.binding.pbm.version.MultipleClustersPerVsphereZone.class,
   com.vmware.vim.binding.pbm.version.vdcs.class,
   com.vmware.vim.binding.vim.version.vdcs.class,
})
@service(name="pbm", namespace="pbm")
@versionKind(versionKind.Value.FEATURE)
@java.lang.annotation.Documented
@java.lang.annotation.Retention(RetentionPolicy.RUNTIME)
public @interface vdcs {
}
