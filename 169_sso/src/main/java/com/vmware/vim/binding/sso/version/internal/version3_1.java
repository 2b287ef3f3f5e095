/*
 * Declares the internal version3_1 marker, an element-free annotation kept at runtime. Like the
 * other internal markers it uses the internalsso WSDL name and the internal tag, and its
 * compatible list holds the public version3 and public version3_1.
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

@versionId("version3_1")
@wsdlName("internalsso")
@internal
@compatible({com.vmware.vim.binding.sso.version.version3.class, com.vmware.vim.binding.sso.version.version3_1.class})
@service(name = "", namespace = "")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
/**
 * Version declaration for versions.
 */
public @interface version3_1 {
}
