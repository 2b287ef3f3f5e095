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

/**
 * Internal twin of the version marker VSAN_UNIFIED_MGMT_V2, compatible with its public version.
 */
@versionId("VSAN_UNIFIED_MGMT_V2")
@displayName("vcint VSAN_UNIFIED_MGMT_V2 version")
@wsdlName("internalvcint")
@internal
@compatible({ com.vmware.vim.binding.vcint.version.VSAN_UNIFIED_MGMT_V2.class })
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface VSAN_UNIFIED_MGMT_V2 {
}
