/*
 * Mutable holder for a user name, password and domain to verify.
 */
package com.vmware.vise.vim.security.certificates;

public class PasswordVerifySpec {
    public String  user;
    public String  password;
    public String  domain;
}
