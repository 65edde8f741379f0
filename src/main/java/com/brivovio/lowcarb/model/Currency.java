/*
 * Holds a currency code and symbol. toString returns the symbol, which can be set but has no
 * getter.
 */
package com.brivovio.lowcarb.model;

public class Currency {

   private String currencyCode;
   private String symble;


    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

   public void setSymble(String symble) {
        this.symble = symble;
    }
    @Override
    public  String toString(){
        return symble;
    }
}
