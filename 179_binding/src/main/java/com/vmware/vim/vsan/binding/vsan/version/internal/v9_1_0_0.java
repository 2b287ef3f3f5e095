/*
 * Declares v9_1_0_0 as an internal LTS version marker for the vsan service: an empty annotation
 * type kept at runtime so reflection can find it.
 */
package com.vmware.vim.vsan.binding.vsan.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("9.1.0.0.rc3")
@wsdlName("internalvsan")
@internal
@compatible({com.vmware.vim.binding.vim.version.v9_1_0_0.class, com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0.class, com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0.class})
@versionKind(versionKind.Value.LTS)
@service(name = "vsan", namespace = "vsan")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v9_1_0_0 {
}
