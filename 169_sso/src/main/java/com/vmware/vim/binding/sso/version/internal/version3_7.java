/*
 * Declares the internal version3_7 marker, the newest in this package, as an element-free
 * annotation kept at runtime.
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

/**
 * This type is what the internal versions class names as NEWEST, LTS and DOTTED, so changing its
 * id or its compatible list of public version3_5 and version3_7 affects every reader of those
 * constants.
 */
@versionId("version3_7")
@wsdlName("internalsso")
@internal
@compatible({com.vmware.vim.binding.sso.version.version3_5.class, com.vmware.vim.binding.sso.version.version3_7.class})
@service(name = "", namespace = "")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
/**
 * Version declaration for versions.
 */
public @interface version3_7 {
}
