package com.vmware.vim.binding.sms.auth;

import com.vmware.vim.binding.sms.fault.InvalidLogin;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The SessionManager managed object exports login and logout operations, used
 * to create an authenticated session with the SMS.
 */
@fullyQualifiedVmodlName("sms.auth.SessionManager")
@managed
@versionClass(version5.class)
@wsdlName("SmsSessionManager")         
public interface SessionManager extends ManagedObject {

    /**
     * Create an authenticated session using a delegated token.
     * @param delegatedTokenXml Delegated token passed by a client.
     * 
     * @throws InvalidLogin
     */
    @versionClass(version5.class)
    @wsdlName("SmsLoginByToken")     
    @privilege("System.Anonymous")     
    @internal
    @faults("SmsInvalidLogin")     
    void                                loginByToken(@name("delegatedTokenXml")
                                            @versionClass(version5.class)
                                            String delegatedTokenXml,
                                            Future<Void> _future);


    /**
     * @see #loginByToken(String, Future)
     * @param delegatedTokenXml see {@link #loginByToken(String, Future)}
     * @throws InvalidLogin
     */
    @wsdlName("SmsLoginByToken")     
    void                                loginByToken(String delegatedTokenXml)
                                            throws InvalidLogin;



    /**
     * End an authenticated session.
     */
    @versionClass(version5.class)
    @wsdlName("SmsLogout")     
    @privilege("StorageViews.View")     
    @internal
    void                                logout(Future<Void> _future);


    /**
     * @see #logout(Future)
     */
    @wsdlName("SmsLogout")     
    void                                logout();



}
