// Stand-in for the SOAP binding's API version marker integrity.version.version1 (only the marker; callers name it in annotations).
package com.vmware.vim.binding.integrity.version;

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
@displayName("integrity version1 version")
@wsdlName("integrity")
@compatible({})
@service(name = "integrity", namespace = "integrity")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
