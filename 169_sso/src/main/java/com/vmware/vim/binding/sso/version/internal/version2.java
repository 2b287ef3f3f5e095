/*
 * Declares the internal version2 marker, an element-free annotation retained at runtime. It
 * carries the internal tag and the internalsso WSDL name, and its compatible list names the public
 * version1_5 and the public version2, both fully qualified.
 */
package com.vmware.vim.binding.sso.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("version2")
@wsdlName("internalsso")
@internal
@compatible({com.vmware.vim.binding.sso.version.version1_5.class, com.vmware.vim.binding.sso.version.version2.class})
@service(name = "", namespace = "")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
/**
 * Version declaration for versions.
 */
public @interface version2 {
}
