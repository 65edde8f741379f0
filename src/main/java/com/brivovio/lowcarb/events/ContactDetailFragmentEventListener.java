/*
 * WRAPS ONE RESULT AND SORTS IT: AN APIEXCEPTION ALSO FILLS APIEXCEPTION, WHILE NULL SETS
 * EMPTYFLAG.
 */
package com.brivovio.lowcarb.events;

import io.swagger.client.ApiException;

public class ContactDetailFragmentEventListener {

    public Object result;

    public ApiException apiException;
    /**
     * STAYS NULL, NOT FALSE, FOR ANY NON-NULL RESULT.
     */
    public Boolean emptyFlag;

    public ContactDetailFragmentEventListener(Object result) {
        this.result = result;
        if (result instanceof ApiException){
            apiException = (ApiException)result;
        }else if(result == null){
            emptyFlag = true;
        }
    }
}
