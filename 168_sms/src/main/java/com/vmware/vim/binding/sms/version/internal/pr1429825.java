/*
 * Runtime-retained, FEATURE-kind version marker named pr1429825 for the internalsms WSDL name of
 * the sms service, whose compatible list links it to the public markers of the same name.
 */
package com.vmware.vim.binding.sms.version.internal;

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

@versionId("f6C57AD62")
@displayName("sms pr1429825 version")
@wsdlName("internalsms")
@internal
@compatible({
// The comma after the last entry is legal in a Java array initializer, so a new entry can be
// appended without editing the previous line.
com.vmware.vim.binding.sms.version.MultipleClustersPerVsphereZone.class,
com.vmware.vim.binding.sms.version.pr1429825.class,
com.vmware.vim.binding.vim.version.pr1429825.class,
})
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface pr1429825 {
}
