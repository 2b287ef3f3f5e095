/*
 * Declares the public version3_1 marker, an annotation with no elements retained at runtime;
 * version3 is its only compatible entry, and the internal version3_1 lists this type beside
 * version3.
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

@versionId("version3_1")
@wsdlName("sso")
@compatible(version3.class)
@service(name = "", namespace = "")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
/**
 * Version declaration for versions.
 */
public @interface version3_1 {
}
