// Stand-in for the SOAP binding's API version marker sca.version.version1 (only the marker; callers name it in annotations).
package com.vmware.vim.binding.sca.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("version1")
@displayName("sca version1 version")
@wsdlName("sca")
@compatible({})
@service(name = "sca", namespace = "sca")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
