/*
 * Declares the internal version2_5 marker, an annotation with no elements that stays visible at
 * runtime. Under the internalsso WSDL name and the internal tag, its compatible list pairs the
 * public version2 with the public version2_5.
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

@versionId("version2_5")
@wsdlName("internalsso")
@internal
@compatible({com.vmware.vim.binding.sso.version.version2.class, com.vmware.vim.binding.sso.version.version2_5.class})
@service(name = "", namespace = "")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
/**
 * Version declaration for versions.
 */
public @interface version2_5 {
}
