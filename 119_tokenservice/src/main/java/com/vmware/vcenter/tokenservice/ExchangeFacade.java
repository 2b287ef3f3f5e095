package com.vmware.vcenter.tokenservice;

import com.vmware.vcenter.tokenservice.exceptions.EndUserException;
import com.vmware.vcenter.tokenservice.structures.ExchangeInfo;
import com.vmware.vcenter.tokenservice.structures.TokenInfo;

/**
 * Token exchange flow implementation.
 */
public interface ExchangeFacade {

    /**
     * Executes token exchange and returns the requested token.
     * @param exchangeData - all the data for the exchange operation.
     * @return the requested token.
     * @throws EndUserException
     */
    TokenInfo exchange(ExchangeInfo exchangeData) throws EndUserException;
}
