/*
 * Empty annotation type that carries only metadata: it marks a feature-kind version of the pbm
 * service, and its RUNTIME retention lets reflection read these annotations when the program runs.
 */
package com.vmware.vim.binding.pbm.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The class literals in the compatible list tie this version to pbm MultipleClustersPerVsphereZone
 * and to the vim type with the same simple name, so renaming or removing either type stops this
 * file compiling.
 */
@versionId("f954BF020")
@displayName("pbm VVOL_VASA5VH_FQDN_SUPPORT version")
@wsdlName("pbm")
@compatible({ com.vmware.vim.binding.pbm.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vim.version.VVOL_VASA5VH_FQDN_SUPPORT.class})
@service(name="pbm", namespace="pbm")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface VVOL_VASA5VH_FQDN_SUPPORT {
}
