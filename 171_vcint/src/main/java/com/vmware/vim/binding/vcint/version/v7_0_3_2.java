/*
 * Marks the last 7.0 vcint LTS release in the chain; v8_0_0_0 names it as its predecessor.
 */
package com.vmware.vim.binding.vcint.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * vCenter 7.0.3.2 LTS Release.
 */
@versionId("7.0.3.2")
@wsdlName("vcint")
@compatible({
   // Lists v7_0_3_1, the entry directly below it in versions.VCINT_VERSIONS_LIST, followed by the
   // same-named vim type.
   v7_0_3_1.class,
   com.vmware.vim.binding.vim.version.v7_0_3_2.class
})
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0_3_2 {

}
