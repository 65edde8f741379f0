// Stand-in for play-services-fitness (com.google.android.gms.fitness.data): the value of one
// field of a data point.
package com.google.android.gms.fitness.data;

public final class Value {
    private final int format;
    private boolean set;
    private int intValue;
    private float floatValue;

    Value(int format) {
        this.format = format;
    }

    public void setInt(int value) {
        intValue = value;
        floatValue = value;
        set = true;
    }

    /**
     * Accepts any format here; the real Value throws unless the field is a float.
     */
    public void setFloat(float value) {
        floatValue = value;
        intValue = (int) value;
        set = true;
    }

    public boolean isSet() { return set; }
    public int asInt() { return intValue; }
    public float asFloat() { return floatValue; }

    @Override
    public String toString() {
        if (!set) return "unset";
        return format == Field.FORMAT_INT32 ? Integer.toString(intValue) : Float.toString(floatValue);
    }
}
