package com.brivovio.lowcarb.listener;

/*
Interface to trigger add click event on nutrition card
 */
public interface OnNutritionCardAddClick {
    /**
     * Carries no card data; listeners learn only that the tap happened.
     */
    void onAddClick();
}
