package com.vmware.vim.binding.vmodl.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionKind;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Tag for the version identifier 'vmodl.version.version0.class'.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@service(namespace = "vim25", name = "vmodl")
@versionKind(versionKind.Value.LTS)
@compatible({com.vmware.vim.binding.vmodl.version.version0.class})
@internal
public @interface version0 {}
