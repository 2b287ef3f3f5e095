/*
 * Declares the internal vcint feature version vdcs as an empty annotation type kept at run time.
 */
package com.vmware.vim.binding.vcint.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("f26905721")
@displayName("vcint vdcs version")
@wsdlName("internalvcint")
@internal
@compatible({com.vmware.vim.binding.vcint.version.v8_0_1_0.class, com.vmware.vim.binding.vcint.version.vdcs.class, com.vmware.vim.binding.vim.version.vdcs.class})
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vdcs {
}
