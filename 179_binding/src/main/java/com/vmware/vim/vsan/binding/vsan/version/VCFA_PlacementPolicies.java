package com.vmware.vim.vsan.binding.vsan.version;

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
 * Version marker VCFA_PlacementPolicies.
 */
@versionId("VCFA_PlacementPolicies")
@displayName("vsan VCFA_PlacementPolicies version")
@wsdlName("vsan")
@compatible({ version3.class })
@service(name = "vsan",
   namespace = "vsan")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface VCFA_PlacementPolicies {
}
