/*
 * Data holder for a diabetes type with an id, a label, a sort order and a diabetic flag. It sorts
 * by its order field, either naturally through compareTo or with the OrderById comparator.
 */
package com.brivovio.lowcarb.model;

import androidx.annotation.NonNull;

import java.util.Comparator;

public class DiabetesTypeModel implements Comparable<DiabetesTypeModel> {

    private int diabetes_type_id;
    private String diabetes_type;
    private int order;
    private boolean is_diabetic;


    public String getDiabetes_type() {
        return diabetes_type;
    }

    public int getDiabetes_type_id() {
        return diabetes_type_id;
    }

    public int getOrder() {
        return order;
    }

    public boolean is_diabetic() {
        return is_diabetic;
    }

    public void setDiabetes_type(String diabetes_type) {
        this.diabetes_type = diabetes_type;
    }

    public void setDiabetes_type_id(int diabetes_type_id) {
        this.diabetes_type_id = diabetes_type_id;
    }

    public void setIs_diabetic(boolean is_diabetic) {
        this.is_diabetic = is_diabetic;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Returns the label alone, for display in lists and spinners.
     */
    public String toString() {
        return diabetes_type ;
    }

    @Override
    public int compareTo(@NonNull DiabetesTypeModel CompareObj) {
        // Integer.compare avoids the overflow that subtracting could hit; e.g. orders 2 and 5 give
        // a negative result, so 2 sorts first. Equal orders compare as 0, and ids play no part.
        return Integer.compare(this.order, CompareObj.order);
    }

    public static int extractOrder(DiabetesTypeModel d) {
        return d.order;
    }

    /**
     * Compares by the order field, read through extractOrder, not by diabetes_type_id, so it
     * yields the same ordering as compareTo.
     */
    public static class OrderById implements Comparator<DiabetesTypeModel> {

        @Override
        public int compare(DiabetesTypeModel a, DiabetesTypeModel b) {
            return Integer.compare(extractOrder(a), extractOrder(b));
        }
    }
}
