/*
 * Declares the internal version1_5 marker, an element-free annotation kept at runtime. It differs
 * from the public version1_5 by the internal tag and the internalsso WSDL name, and its compatible
 * list pairs public version1 with public version1_5.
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

@versionId("version1_5")
@wsdlName("internalsso")
@internal
@compatible({com.vmware.vim.binding.sso.version.version1.class, com.vmware.vim.binding.sso.version.version1_5.class})
@service(name = "", namespace = "")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
/**
 * Version declaration for versions.
 */
public @interface version1_5 {
}
