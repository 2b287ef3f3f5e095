/*
 * Declares the internal version3_2 marker, an annotation with no elements retained at runtime. Its
 * compatible list follows the same pattern as its neighbours: the previous public version,
 * version3_1, and the public version of the same name, version3_2.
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

@versionId("version3_2")
@wsdlName("internalsso")
@internal
@compatible({com.vmware.vim.binding.sso.version.version3_1.class, com.vmware.vim.binding.sso.version.version3_2.class})
@service(name = "", namespace = "")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
/**
 * Version declaration for versions.
 */
public @interface version3_2 {
}
