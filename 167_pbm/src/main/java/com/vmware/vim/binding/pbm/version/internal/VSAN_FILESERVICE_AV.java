package com.vmware.vim.binding.pbm.version.internal;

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
 * Internal twin of the version marker VSAN_FILESERVICE_AV, compatible with its public version.
 */
@versionId("VSAN_FILESERVICE_AV")
@displayName("pbm VSAN_FILESERVICE_AV version")
@wsdlName("internalpbm")
@internal
@compatible({ com.vmware.vim.binding.pbm.version.VSAN_FILESERVICE_AV.class })
@service(name = "pbm", namespace = "pbm")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface VSAN_FILESERVICE_AV {
}
