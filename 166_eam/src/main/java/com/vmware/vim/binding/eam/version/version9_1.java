package com.vmware.vim.binding.eam.version;

import com.vmware.vim.binding.vim.version.v9_0_0_0;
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
 * Marks the 9.1 API, compatible with version9_0 and v9_0_0_0; it heads
 * versions.EAM_VERSIONS_LIST and is EAM_VERSION_NEWEST.
 */
@versionId("9.1.0.0")
@displayName("vEAM API 9.1")
@wsdlName("eam")
@compatible(value={version9_0.class, v9_0_0_0.class})
@service(name="eam",namespace="eam")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version9_1 {

}
