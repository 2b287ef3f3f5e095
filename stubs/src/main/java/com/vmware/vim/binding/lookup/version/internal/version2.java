// Stand-in for the SOAP binding's API version marker lookup.version.internal.version2 (only the marker; callers name it in annotations).
package com.vmware.vim.binding.lookup.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("version2")
@displayName("lookup version2 version")
@wsdlName("internallookup")
@internal
@compatible({com.vmware.vim.binding.lookup.version.version2.class})
@service(name = "lookup", namespace = "lookup")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {
}
