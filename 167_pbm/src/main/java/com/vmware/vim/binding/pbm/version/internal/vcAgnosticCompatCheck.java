/*
 * Marks the internal pbm alias for the vcAgnosticCompatCheck feature as a FEATURE-kind version
 * whose annotations can be read through reflection at run time. It is not one of the classes added
 * to PBM_VERSIONS_LIST, but pbm's unstable alias lists the public vcAgnosticCompatCheck marker
 * among its compatible versions.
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
 * with the vcAgnosticCompatCheck feature.
 */
@versionId("f28E1F71E")
@displayName("pbm vcAgnosticCompatCheck version")
@wsdlName("internalpbm")
@internal
@compatible({
   // As with the other feature aliases in this package, three entries appear: the public
   // MultipleClustersPerVsphereZone marker, the public pbm marker for this feature, and the vim
   // marker of the same name.
   com.vmware.vim.binding.pbm.version.MultipleClustersPerVsphereZone.class,
   com.vmware.vim.binding.pbm.version.vcAgnosticCompatCheck.class,
   com.vmware.vim.binding.vim.version.vcAgnosticCompatCheck.class,
})
@service(name="pbm", namespace="pbm")
@versionKind(versionKind.Value.FEATURE)
@java.lang.annotation.Documented
@java.lang.annotation.Retention(RetentionPolicy.RUNTIME)
public @interface vcAgnosticCompatCheck {
}
