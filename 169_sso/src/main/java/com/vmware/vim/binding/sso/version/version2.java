/*
 * Declares the public version2 marker, an element-free annotation kept at runtime, listing only
 * version1_5 as compatible; the internal version2 names this type together with version1_5.
 */
package com.vmware.vim.binding.sso.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("version2")
@wsdlName("sso")
@compatible(version1_5.class)
@service(name = "", namespace = "")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
/**
 * Version declaration for versions.
 */
public @interface version2 {
}
