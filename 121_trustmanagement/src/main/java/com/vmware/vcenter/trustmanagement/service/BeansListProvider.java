/*
 * Gives static code access to the trust-management API beans. Spring injects its
 * ApplicationContext through setApplicationContext, and getBeansList then looks up seven beans by
 * name and returns them as ApiInterface instances. getBeansList must run only after that
 * injection, because it reads the context from a static field.
 */
package com.vmware.vcenter.trustmanagement.service;

import com.vmware.vapi.provider.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class BeansListProvider implements ApplicationContextAware
{
    /**
     * The field is static so the static getBeansList can reach the context Spring gave an
     * instance. A later injection replaces the earlier one.
     */
    private static ApplicationContext _applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext)
            throws BeansException
    {
        _applicationContext = applicationContext;
    }

    /**
     * Builds a new list in the order of the lookups below. An unknown bean name makes getBean
     * throw, and a bean of another type fails the cast.
     */
    public static List<ApiInterface> getBeansList()
    {
        List<ApiInterface> list = new ArrayList<ApiInterface>();
        // Bean definition in trust mgmt
        list.add((ApiInterface) _applicationContext.getBean("VcTrustsApiInterface"));
        list.add((ApiInterface) _applicationContext.getBean("VcIdentityApiInterface"));
        list.add((ApiInterface) _applicationContext.getBean("VcIdentityProvidersApiInterface"));
        list.add((ApiInterface) _applicationContext.getBean("ForeignSecurityPrincipalsApiInterface"));
        list.add((ApiInterface) _applicationContext.getBean("SigningCertificateApiInterface"));
        list.add((ApiInterface) _applicationContext.getBean("AuthBrokerIdpApiInterface"));
        list.add((ApiInterface) _applicationContext.getBean("KeySetApiInterface"));
        return list;
    }
}
